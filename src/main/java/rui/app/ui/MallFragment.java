/*
 * Shows a paged, filterable and sortable list of sell offers for seller "自营", fetched through
 * LoginService.getBuyData. onCreate injects the services, and onCreateView binds the views and
 * runs init, which loads the first page and resets the stored filter preferences. Header clicks
 * re-sort through getSort. The search popup reports its filters back through getValue into
 * getDate, and pull-to-refresh and load-more both go through getMorelist. The filter fields,
 * sorttype and sortid, page and allresultList are shared by all these requests, and an item click
 * indexes allresultList by position to open the detail screen.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.BuyResultAdapter;
import rui.app.adapter.SelectPojo;
import rui.app.domain.GetValue;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RequestBuyPojo;
import rui.app.domain.ResponseBuy;
import rui.app.domain.ResponseResult;
import rui.app.domain.SellInfo;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.view.MegDialog;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;
import rui.app.view.SearchPopWindow;

public class MallFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener,GetValue {
    /**
     * Request code handed to the OnResult of the publish check. onActivityResult opens
     * PublishBuyActivity when RESULT_OK comes back with this code.
     */
    private final int PUBLISH_BUY_LOGIN_REQUEST=1;
    private View view;
    private BuyResultAdapter resultAdapter;
    /**
     * Both services are set by Injector.inject in onCreate. loginService serves the list queries
     * and the company check, and buyService serves the view counter.
     */
    @Inject
    LoginService loginService;
    @Inject
    BuyService buyService;
    @InjectView(R.id.refresh_view) PullToRefreshLayout refreshLayout;
    @InjectView(R.id.ruseltlist)protected PullableListView ruseltlist;
    @InjectView(R.id.view0)
    protected LinearLayout view0;
    @InjectView(R.id.showInfo)
    protected LinearLayout showInfo;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_amount)
    TextView tvAmount;
    @InjectView(R.id.iv_amount)
    ImageView ivAmount;
    @InjectView(R.id.iv_price)
    ImageView ivPrice;
    @InjectView(R.id.tv_search)
    TextView searchBtn;
    /**
     * init, getDate and getSort each replace this with a new dialog, and getMorelist dismisses
     * whichever dialog it holds at that moment.
     */
    private ProgressDialog progressDialog;

    @Inject
    SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Handler mHandler;

    /**
     * sellList holds the product list from the latest init, getDate or getSort reply, and moreList
     * holds the list from the latest getMorelist reply.
     */
    private List<SellInfo> sellList;
    private List<SellInfo> moreList=new ArrayList<SellInfo>();
    /**
     * Items accumulated across pages. The item click listener reads allresultList.get(position),
     * so it must line up with the rows the list shows.
     */
    private List<SellInfo> allresultList=new ArrayList<SellInfo>();
    /**
     * The 1-based page of the last paged request. onRefresh, getDate and getSort set it to 1, and a
     * load-more advances it once its reply brings a list.
     */
    private int page = 1;
    private int RESULT_OK= Activity.RESULT_OK;

    /**
     * Filter state that getDate, getSort and getMorelist put into every request. The request
     * builders map "全部" to a null coal type, a low bound of 0 or a null high bound. getValue sets
     * all of these fields, and it always sets etArea to 0.
     */
    String type = "全部";
    int etArea = 0;
    int etprovice = 0;
    int etgangkou = 0;
    String etHotfrom = "全部";
    String etHotend = "全部";
    String etSulfurfrom = "全部";
    String etSulfurend = "全部";
    /**
     * sorttype picks the sort field: 0 for date, 1 for amount and 2 for price, as set in
     * viewOnclick. sortid picks the direction. It is 1 after the first click on a column and 0
     * after the next click.
     */
    int sorttype = 0;
    int sortid = 0;
    /**
     * Copied from totalPages in each reply and passed to refreshLayout.setTotalPage.
     */
    private int pagetotal=0;

    /**
     * One toggle per column. false means the next click sends sortid 1 with the shanghong arrow,
     * and each click flips the flag. A date click and returnState leave both flags as they are.
     */
    private boolean blAmount ;
    private boolean blPrice ;

    /**
     * Filled by getValue with the raw strings the popup returned, and passed to each new
     * SearchPopWindow.
     */
    private SelectPojo selectPojo=new SelectPojo();

    /**
     * Both parameters are ignored; every call returns a plain new fragment.
     */
    public static MallFragment newInstance(String param1, String param2) {
        return new MallFragment();
    }

    public MallFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because init calls loginService, which is null until this
        // injection.
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mall_page, container, false);
        ButterKnife.inject(this, view);
        // On the first view creation sellList is still null here. The adapter gets real rows
        // through setData in the reply callbacks.
        resultAdapter=new BuyResultAdapter(getActivity(),sellList);
        init();
        mHandler = new Handler();
        addListener();
        return view;
    }

    /**
     * Starts the initial load behind a progress dialog that a touch outside does not cancel. The
     * request carries a default PageQueryParam with no page set, seller "自营", sort 0/0 and no coal
     * type.
     */
    private void init(){
        refreshLayout.setOnRefreshListener(this);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        RequestBuyPojo requestBuyPojo = new RequestBuyPojo();
        PageQueryParam pageQueryParam = new PageQueryParam();
        requestBuyPojo.pageQueryParam = pageQueryParam;
        requestBuyPojo.seller = "自营";
        requestBuyPojo.sorttype = 0;
        requestBuyPojo.sort = 0;
        requestBuyPojo.coaltype = null;
        // The dialog is also handed to OnResult. This success path dismisses it itself as its last
        // step.
        loginService.getBuyData(requestBuyPojo, new OnResult<ResponseResult<ResponseBuy, Object>>(getActivity(), progressDialog, null, 1) {
            @Override
            public void success(ResponseResult<ResponseBuy, Object> responseSell, Response response) {
                pagetotal = responseSell.data1.totalPages;
                sellList = responseSell.data1.productList;
                // Cleared first, so afterwards allresultList equals the first page.
                allresultList.clear();
                allresultList.addAll(sellList);
                if (allresultList.size() == 0) {
                    showInfo.setVisibility(View.VISIBLE);
                } else {
                    showInfo.setVisibility(View.GONE);
                }
                resultAdapter.setData(sellList);
                ruseltlist.setAdapter(resultAdapter);
                // Puts refreshLayout's page counters at page 1 of the reply's totalPages.
                refreshLayout.setCurrentPage(1);
                refreshLayout.setTotalPage(pagetotal);
                // Each successful initial load writes "全部" into all eight stored filter keys and
                // saves them with commit, which writes synchronously.
                editor = sharedPreferences.edit();
                editor.putString("type", "全部");
                editor.putString("area", "全部");
                editor.putString("provice", "全部");
                editor.putString("port", "全部");
                editor.putString("lowNcv", "全部");
                editor.putString("highNcv", "全部");
                editor.putString("lowRs", "全部");
                editor.putString("highRs", "全部");
                editor.commit();
                progressDialog.dismiss();
            }
        });
    }

    @OnClick({R.id.tv_date,R.id.rl_amount,R.id.rl_price,R.id.tv_publishinfo,R.id.tv_personsall})
    public void viewOnclick(View view){
        switch (view.getId()){
            case R.id.tv_date:
                returnState();
                tvDate.setTextColor(getResources().getColor(R.color.tab_text_color));
                // The date sort has no direction toggle: it always sends sorttype 0 and sortid 0.
                sorttype = 0;
                sortid = 0;
                getSort(sorttype,sortid);
                break;
            case R.id.rl_amount:
                returnState();
                tvAmount.setTextColor(getResources().getColor(R.color.tab_text_color));
                ivAmount.setVisibility(View.VISIBLE);
                sorttype = 1;
                // Example: the first amount click gives sorttype 1, sortid 1 and the shanghong
                // arrow. The second gives sortid 0 and xiahong, and a third gives sortid 1 again.
                if(!blAmount){
                    ivAmount.setBackgroundResource(R.drawable.shanghong);
                    sortid = 1;
                    getSort(sorttype,sortid);
                    blAmount = true;
                }else{
                    ivAmount.setBackgroundResource(R.drawable.xiahong);
                    sortid = 0;
                    getSort(sorttype,sortid);
                    blAmount = false;
                }
                break;
            case R.id.rl_price:
                returnState();
                tvPrice.setTextColor(getResources().getColor(R.color.tab_text_color));
                ivPrice.setVisibility(View.VISIBLE);
                sorttype = 2;
                if(!blPrice){
                    ivPrice.setBackgroundResource(R.drawable.shanghong);
                    sortid = 1;
                    getSort(sorttype,sortid);
                    blPrice = true;
                }else{
                    ivPrice.setBackgroundResource(R.drawable.xiahong);
                    sortid = 0;
                    getSort(sorttype,sortid);
                    blPrice = false;
                }
                break;
            case R.id.tv_personsall:
                startActivity(new Intent(getActivity(), EntrustActivity.class));
                break;
            case R.id.tv_publishinfo:
                // The OnResult gets PUBLISH_BUY_LOGIN_REQUEST and "mall". When success is false,
                // the key that TextUtil.getMapKey takes from result.errors is stored in the shared
                // Constants.message before a MegDialog is shown.
                loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(getActivity(), null,true,PUBLISH_BUY_LOGIN_REQUEST,"mall") {
                    @Override
                    public void success(ResponseResult<Object, Object> result, Response response) {
                        if(result.success){
                            startActivity(new Intent(getActivity(), PublishBuyActivity.class));
                        }else{
                            Constants.message = TextUtil.getMapKey(result.errors);
                            new MegDialog(getActivity()).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Sets all three headers back to text_color and both arrows back to jiantou, so only the
     * header that the caller styles next looks active. Arrow visibility is left unchanged.
     */
    private void returnState() {
        tvDate.setTextColor(getResources().getColor(R.color.text_color));
        tvAmount.setTextColor(getResources().getColor(R.color.text_color));
        tvPrice.setTextColor(getResources().getColor(R.color.text_color));
        ivAmount.setBackgroundResource(R.drawable.jiantou);
        ivPrice.setBackgroundResource(R.drawable.jiantou);
    }

    /**
     * Each search click builds a new SearchPopWindow centred on view0. It passes this fragment as
     * the GetValue target, which receives the chosen filters through getValue.
     */
    private void addListener(){
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPopWindow searchPopWindow = new SearchPopWindow(getActivity(),view0,MallFragment.this,selectPojo);
                searchPopWindow.showAtLocation(view0, Gravity.CENTER, 0, 0);
            }
        });

        ruseltlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
                // The detail screen opens only after addViewtimes reports success. The chosen item
                // goes along as a Serializable extra, together with jumpType 1. A failed count
                // opens nothing.
                buyService.addViewtimes(allresultList.get(position).getId(), "sellinfo", new OnResult<ResponseResult<Object, Object>>(getActivity()) {
                    @Override
                    public void success(ResponseResult<Object, Object> result, Response response) {
                        if(result.success) {
                            Intent intent = new Intent(getActivity(), BuyDetailsActivity.class);
                            intent.putExtra("sellInfo", (Serializable) allresultList.get(position));
                            intent.putExtra("jumpType", 1);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch(requestCode){
                case PUBLISH_BUY_LOGIN_REQUEST:
                    startActivity(new Intent(getActivity(), PublishBuyActivity.class));
                    break;
            }
        }
    }

    /**
     * Runs a new filtered search from page 1 with the given filter values and the current sorttype
     * and sortid. allresultList is replaced and page is set to 1 before the request is sent, so
     * earlier pages are dropped even if the reply never comes.
     */
    private void getDate(String type, int etArea, int etprovice, int etgangkou, String etHotfrom, String etHotend, String etSulfurfrom, String etSulfurend) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("查询中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        allresultList = new ArrayList<>();
        page = 1;
        RequestBuyPojo requestBuyPojo = new RequestBuyPojo();
        requestBuyPojo.seller = "自营";
        requestBuyPojo.sorttype = sorttype;
        requestBuyPojo.sort = sortid;
        // A coal type of "全部" is sent as null. Any other text is sent unchanged.
        if(type.equals("全部")){
            requestBuyPojo.coaltype = null;
        }else{
            requestBuyPojo.coaltype = type;
        }
        requestBuyPojo.area = etArea;
        requestBuyPojo.province = etprovice;
        requestBuyPojo.port = etgangkou;
        // Heat bounds: "全部" gives a low bound of 0 and "3500以下" gives 1. Other text goes through
        // Integer.valueOf, so "5000" gives 5000. On the high side, "6500以上" gives 10000 and "全部"
        // gives null. Non-numeric text throws NumberFormatException.
        if (etHotfrom.equals("全部")) {
            requestBuyPojo.lowHotValue = 0;
        } else if (etHotfrom.equals("3500以下")) {
            requestBuyPojo.lowHotValue = 1;
        } else {
            requestBuyPojo.lowHotValue = Integer.valueOf(etHotfrom);
        }
        if (etHotend.equals("6500以上")) {
            requestBuyPojo.highHotValue = 10000;
        } else if (etHotend.equals("全部")) {
            requestBuyPojo.highHotValue = null;
        } else {
            requestBuyPojo.highHotValue = Integer.valueOf(etHotend);
        }
        // Sulfur bounds are decimals. "全部" and "0.2以下" give 0. Anything else goes through
        // new BigDecimal, e.g. "0.8" gives 0.8, and non-numeric text throws NumberFormatException.
        if (etSulfurfrom.equals("全部")) {
            requestBuyPojo.lowSulfurContent = new BigDecimal(0);
        } else if (etSulfurfrom.equals("0.2以下")) {
            requestBuyPojo.lowSulfurContent = new BigDecimal(0);
        } else {
            requestBuyPojo.lowSulfurContent = new BigDecimal(etSulfurfrom);
        }
        if (etSulfurend.equals("4.0以上")) {
            requestBuyPojo.highSulfurContent = new BigDecimal(10);
        } else if (etSulfurend.equals("全部")) {
            requestBuyPojo.highSulfurContent = null;
        } else {
            requestBuyPojo.highSulfurContent = new BigDecimal(etSulfurend);
        }

        // A new PageQueryParam with no setPage call, so the request asks for whatever page it
        // holds by default.
        PageQueryParam pageQueryParam = new PageQueryParam();
        requestBuyPojo.pageQueryParam = pageQueryParam;
        loginService.getBuyData(requestBuyPojo,new OnResult<ResponseResult<ResponseBuy, Object>>(getActivity(),progressDialog,null,1) {
            @Override
            public void success(ResponseResult<ResponseBuy, Object> responseSell, Response response) {
                progressDialog.dismiss();
                sellList = responseSell.data1.productList;
                // showInfo appears only when this reply's list is empty.
                if (sellList.size() == 0) {
                    showInfo.setVisibility(View.VISIBLE);
                } else {
                    showInfo.setVisibility(View.GONE);
                }
                // Because allresultList was emptied before the call, it now holds exactly this
                // page.
                allresultList.addAll(sellList);
                pagetotal = responseSell.data1.totalPages;
                refreshLayout.setCurrentPage(1);
                refreshLayout.setTotalPage(pagetotal);
                resultAdapter.setData(sellList);
                ruseltlist.setAdapter(resultAdapter);
                resultAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the same filtered, sorted request as getDate but for the page held in the field page,
     * and merges the reply into allresultList instead of replacing it. It creates no dialog of its
     * own; it only dismisses the one in progressDialog.
     */
    private void getMorelist(String type, int etArea, int etprovice, int etgangkou, String etHotfrom, String etHotend, String etSulfurfrom, String etSulfurend) {
        RequestBuyPojo requestBuyPojo = new RequestBuyPojo();
        requestBuyPojo.seller = "自营";
        requestBuyPojo.sorttype = sorttype;
        requestBuyPojo.sort = sortid;
        if(type.equals("全部")){
            requestBuyPojo.coaltype = null;
        }else{
            requestBuyPojo.coaltype = type;
        }
        requestBuyPojo.area = etArea;
        requestBuyPojo.province = etprovice;
        requestBuyPojo.port = etgangkou;
        if (etHotfrom.equals("全部")) {
            requestBuyPojo.lowHotValue = 0;
        } else if (etHotfrom.equals("3500以下")) {
            requestBuyPojo.lowHotValue = 1;
        } else {
            requestBuyPojo.lowHotValue = Integer.valueOf(etHotfrom);
        }
        if (etHotend.equals("6500以上")) {
            requestBuyPojo.highHotValue = 10000;
        } else if (etHotend.equals("全部")) {
            requestBuyPojo.highHotValue = null;
        } else {
            requestBuyPojo.highHotValue = Integer.valueOf(etHotend);
        }
        if (etSulfurfrom.equals("全部")) {
            requestBuyPojo.lowSulfurContent = new BigDecimal(0);
        } else if (etSulfurfrom.equals("0.2以下")) {
            requestBuyPojo.lowSulfurContent = new BigDecimal(0);
        } else {
            requestBuyPojo.lowSulfurContent = new BigDecimal(etSulfurfrom);
        }
        if (etSulfurend.equals("4.0以上")) {
            requestBuyPojo.highSulfurContent = new BigDecimal(10);
        } else if (etSulfurend.equals("全部")) {
            requestBuyPojo.highSulfurContent = null;
        } else {
            requestBuyPojo.highSulfurContent = new BigDecimal(etSulfurend);
        }
        PageQueryParam pageQueryParam = new PageQueryParam();
        // page is captured now because onLoadMore restores it right after this call returns. The
        // callback writes the captured number back only if a list arrives. Example: with page at
        // 2, load-more sets it to 3 and requests page 3. It then restores 2, and a reply that
        // carries a list sets page to 3 again.
        final int requestPage = page;
        pageQueryParam.setPage(requestPage);
        requestBuyPojo.pageQueryParam = pageQueryParam;
        refreshLayout.setOnRefreshListener(this);
        loginService.getBuyData(requestBuyPojo, new OnResult<ResponseResult<ResponseBuy, Object>>(getActivity(), progressDialog, null, 1) {
            @Override
            public void success(ResponseResult<ResponseBuy, Object> responseSell, Response response) {
                progressDialog.dismiss();
                moreList = responseSell.data1.productList;
                pagetotal = responseSell.data1.totalPages;
                // A null productList leaves page, allresultList and the pager as they were. Only
                // pagetotal has been updated by then.
                if (moreList != null) {
                    page = requestPage;
                    // A refresh reloads the first page, so the old items are dropped
                    if (page == 1) {
                        allresultList.clear();
                    }
                    allresultList.addAll(moreList);
                    // This path gives the adapter allresultList itself, so the rows shown and the
                    // positions used by item clicks come from the same list.
                    resultAdapter.setData(allresultList);
                    refreshLayout.setCurrentPage(page);
                    refreshLayout.setTotalPage(pagetotal);
                    resultAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Reloads page 1 with the given sort field and direction. Unlike getDate, it takes the filters
     * from the fields rather than from parameters. Like getDate, it replaces allresultList and
     * resets page before sending.
     */
    private void getSort(int sortfield, int sort) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("查询中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        allresultList = new ArrayList<>();
        page = 1;
        RequestBuyPojo requestBuyPojo = new RequestBuyPojo();
        requestBuyPojo.seller = "自营";
        requestBuyPojo.sorttype = sortfield;
        requestBuyPojo.sort = sort;
        if(type.equals("全部")){
            requestBuyPojo.coaltype = null;
        }else{
            requestBuyPojo.coaltype = type;
        }
        requestBuyPojo.area = etArea;
        requestBuyPojo.province = etprovice;
        requestBuyPojo.port = etgangkou;
        if (etHotfrom.equals("全部")) {
            requestBuyPojo.lowHotValue = 0;
        } else if (etHotfrom.equals("3500以下")) {
            requestBuyPojo.lowHotValue = 1;
        } else {
            requestBuyPojo.lowHotValue = Integer.valueOf(etHotfrom);
        }
        if (etHotend.equals("6500以上")) {
            requestBuyPojo.highHotValue = 10000;
        } else if (etHotend.equals("全部")) {
            requestBuyPojo.highHotValue = null;
        } else {
            requestBuyPojo.highHotValue = Integer.valueOf(etHotend);
        }
        if (etSulfurfrom.equals("全部")) {
            requestBuyPojo.lowSulfurContent = new BigDecimal(0);
        } else if (etSulfurfrom.equals("0.2以下")) {
            requestBuyPojo.lowSulfurContent = new BigDecimal(0);
        } else {
            requestBuyPojo.lowSulfurContent = new BigDecimal(etSulfurfrom);
        }
        if (etSulfurend.equals("4.0以上")) {
            requestBuyPojo.highSulfurContent = new BigDecimal(10);
        } else if (etSulfurend.equals("全部")) {
            requestBuyPojo.highSulfurContent = null;
        } else {
            requestBuyPojo.highSulfurContent = new BigDecimal(etSulfurend);
        }
        PageQueryParam pageQueryParam = new PageQueryParam();
        requestBuyPojo.pageQueryParam = pageQueryParam;
        loginService.getBuyData(requestBuyPojo,new OnResult<ResponseResult<ResponseBuy, Object>>(getActivity(),progressDialog,null,1) {
            @Override
            public void success(ResponseResult<ResponseBuy, Object> responseSell, Response response) {
                progressDialog.dismiss();
                sellList = responseSell.data1.productList;
                allresultList.addAll(sellList);
                pagetotal = responseSell.data1.totalPages;
                refreshLayout.setCurrentPage(1);
                refreshLayout.setTotalPage(pagetotal);
                resultAdapter.setData(sellList);
                ruseltlist.setAdapter(resultAdapter);
                resultAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getValue(String tvCoaltype, String tvArea, String tvAreaValue, String tvNcv, String tvRs) {
        selectPojo.setTvCoaltype(tvCoaltype);
        selectPojo.setTvArea(tvArea);
        selectPojo.setTvAreaValue(tvAreaValue);
        selectPojo.setTvNcv(tvNcv);
        selectPojo.setTvRs(tvRs);

        type = tvCoaltype;
        etArea = 0;
        String[] strArea = tvArea.split(",");
        etprovice = Integer.parseInt(strArea[0]);
        etgangkou = Integer.parseInt(strArea[1]);
        String[] strHot = tvNcv.split("-");

        etHotfrom = strHot[0];
        etHotend = strHot[1];
        String[] strSulfur = tvRs.split("-");

        etSulfurfrom = strSulfur[0];
        etSulfurend = strSulfur[1];
        getDate(type, etArea, etprovice, etgangkou, etHotfrom, etHotend, etSulfurfrom, etSulfurend);
    }

    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                page = 1;
                getMorelist(type, etArea, etprovice, etgangkou, etHotfrom, etHotend, etSulfurfrom, etSulfurend);
                pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // page advances only for the request. getMorelist reads it when building
                // PageQueryParam and keeps it once the reply brings a list.
                page++;
                getMorelist(type, etArea, etprovice, etgangkou, etHotfrom, etHotend, etSulfurfrom, etSulfurend);
                page--;
                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            }
        }.sendEmptyMessageDelayed(0, 1000);
    }

}
