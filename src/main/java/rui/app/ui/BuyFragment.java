/*
 * Shows a paged, sortable and filterable list of SellInfo listings from BuyService, with
 * pull-to-refresh and load-more. Injector.inject fills the services in onCreate, before
 * onCreateView binds the views and runs init. Every fetch goes through two steps.
 * getRequestBuyPojo turns the current filter fields, page and sort state into a request. getData
 * sends it, then refills or extends allList, the list the adapter shares, and updates the layout's
 * page counters. Fetches start from the initial load, the sort labels, the filter popup
 * (getValue), a pull refresh and load-more. All of these except load-more reset pageNum to 1.
 * Publishing first passes a company check, and a login round trip returns through
 * onActivityResult.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import rui.app.domain.EnumType;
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
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;
import rui.app.view.SearchPopWindow;

public class BuyFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener ,GetValue {
    /**
     * 用于在startActivityForResult的时候，判断从登录界面跳转到了发布的界面
     */
    private final int PUBLISH_BUY_LOGIN_REQUEST = 1;
    @InjectView(R.id.ly_rootView)
    LinearLayout lyRootView;
    /**
     * init reads this field, so the injection in onCreate must come before onCreateView.
     */
    @Inject
    SharedPreferences sharedPreferences;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @InjectView(R.id.content_view)
    PullableListView listView;
    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_price)
    TextView tvPrice;
    @InjectView(R.id.tv_amount)
    TextView tvAmount;
    @InjectView(R.id.tv_search)
    TextView tvSearch;
    @InjectView(R.id.iv_amount)
    ImageView ivAmount;
    @InjectView(R.id.iv_price)
    ImageView ivPrice;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    @InjectView(R.id.showInfo)
    LinearLayout showInfo;
    @InjectView(R.id.tv_publishinfo)
    TextView tvPublishinfo;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @Inject
    BuyService buyService;
    @Inject
    LoginService loginService;
    /**
     * A new dialog is created for each Load. Refresh and LoadMore pass whatever this field already
     * holds to OnResult.
     */
    private ProgressDialog progressDialog;
    private View view;
    /**
     * The adapter is built on this same list object, and getData clears and refills it in place.
     * The adapter and the item-click handler therefore index the same items.
     */
    private List<SellInfo> allList;
    private BuyResultAdapter adapter;
    /**
     * Pages start at 1. Every new query resets this to 1, and only a successful load more raises it.
     */
    private int pageNum = 1;

    /*价格 吨量排序*/
    private boolean blAmount;
    private boolean blPrice;

    private SharedPreferences.Editor editor;

    /*品种*/
    private String coaltype;
    /*大区*/
    private int area;
    /*省排*/
    private int provice;
    /*港口*/
    private int port;
    /*发热量*/
    private String lowNcv;
    private String highNcv;
    /*含硫*/
    private String lowRs;
    private String highRs;
    /*0时间、 1吨量、 2价格*/
    private int sorttype = 0;
    /*0- 降序  1- 升序*/
    private int sort = 0;

    /**
     * Holds the raw text of the last popup choices. It is handed to each new SearchPopWindow and
     * overwritten in getValue.
     */
    private SelectPojo selectPojo = new SelectPojo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields. onCreateView later calls init, which uses sharedPreferences
        // and buyService.
        Injector.inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_buy, container, false);
        // The views must be bound before the title, return icon and publish label are changed
        // below.
        ButterKnife.inject(this, view);

        tvTitle.setText(getString(R.string.tab_buy));
        ivReturn.setVisibility(View.GONE);
        tvPublishinfo.setText(getString(R.string.title_require));

        init();

        return view;
    }

    private void init() {

        // Each time the view is built, the eight filter keys are overwritten with "全部" and commit
        // writes them at once. The coaltype, area and other filter fields of this object are not
        // reset here.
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

        allList = new ArrayList<>();
        // The adapter and the fragment share allList from here on.
        adapter = new BuyResultAdapter(getActivity(), allList);
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(this);
        tvDate.setTextColor(getResources().getColor(R.color.tab_text_color));
        // The first load asks for page 1 with sorttype 0 and sort 0, which matches the date label
        // being highlighted just above.
        getData(getRequestBuyPojo(pageNum, sorttype, sort), EnumType.Load, null);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The view counter for this item is sent first. The detail screen opens only if
                // that call reports success, so a failed call opens nothing.
                buyService.addViewtimes(allList.get(position).getId(), "sellinfo", new OnResult<ResponseResult<Object, Object>>(getActivity()) {
                    @Override
                    public void success(ResponseResult<Object, Object> result, Response response) {
                        if (result.success) {
                            Intent intent = new Intent(getActivity(), BuyDetailsActivity.class);
                            // jumpType 2 and the selected SellInfo travel in the intent. The item
                            // is cast to Serializable to fit putExtra.
                            intent.putExtra("jumpType", 2);
                            intent.putExtra("sellInfo", (Serializable) allList.get(position));
                            startActivity(intent);
                        }
                    }
                });

            }
        });

    }

    @OnClick(R.id.tv_publishinfo)
    public void goToPublish(View view) {
        switch (view.getId()) {
            case R.id.tv_publishinfo:
                // Passes PUBLISH_BUY_LOGIN_REQUEST and "buy" into the check. When a RESULT_OK
                // comes back with that request code, onActivityResult opens the publish screen.
                loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(getActivity(), null, true, PUBLISH_BUY_LOGIN_REQUEST, "buy") {
                    @Override
                    public void success(ResponseResult<Object, Object> result, Response response) {
                        if (result.success) {
                            startActivity(new Intent(getActivity(),
                                    PublishBuyActivity.class));
                        } else {
                            // The error map is turned into a message in the shared
                            // Constants.message before the dialog is created.
                            Constants.message = TextUtil.getMapKey(result.errors);
                            new MegDialog(getActivity()).show();
                        }
                    }
                });
                break;
        }

    }


    /**
     * Turns the page, the sort and the current filter fields into one request. Open-ended or unset
     * filter values become fixed bounds. For example, lowNcv "3500以下" becomes 0 and highNcv
     * "6500以上" becomes 10000, while "5000" becomes 5000. Any other text must parse as an integer
     * for heat values, or as a BigDecimal for sulfur values.
     */
    private RequestBuyPojo getRequestBuyPojo(int pageNum, int sorttype, int sort) {
        RequestBuyPojo requestBuyPojo = new RequestBuyPojo();
        PageQueryParam pageQueryParam = new PageQueryParam();
        pageQueryParam.setPage(pageNum);
        requestBuyPojo.setPageQueryParam(pageQueryParam);
        requestBuyPojo.setSorttype(sorttype);
        requestBuyPojo.setSort(sort);

        // An empty coaltype or the "全部" option sends null instead of the text.
        if (Util.isEmpty(coaltype) || coaltype.equals("全部")) {
            requestBuyPojo.setCoaltype(null);
        } else {
            requestBuyPojo.setCoaltype(coaltype);
        }

        // area, provice and port are sent as they are. They stay 0 until getValue sets them, and
        // getValue always sets area to 0.
        requestBuyPojo.setArea(area);
        requestBuyPojo.setProvince(provice);
        requestBuyPojo.setPort(port);

        if (Util.isEmpty(lowNcv) || lowNcv.equals("全部") || "3500以下".equals(lowNcv)) {
            requestBuyPojo.setLowHotValue(0);
        } else {
            requestBuyPojo.setLowHotValue(Integer.parseInt(lowNcv));
        }

        if (Util.isEmpty(highNcv) || highNcv.equals("全部") || "6500以上".equals(highNcv)) {
            requestBuyPojo.setHighHotValue(10000);
        } else {
            requestBuyPojo.setHighHotValue(Integer.parseInt(highNcv));
        }

        // Sulfur bounds use BigDecimal. For example, "0.2以下" gives 0, "4.0以上" gives 10, and "0.5"
        // gives 0.5.
        if (Util.isEmpty(lowRs) || lowRs.equals("全部") || "0.2以下".equals(lowRs)) {
            requestBuyPojo.setLowSulfurContent(new BigDecimal(0));
        } else {
            requestBuyPojo.setLowSulfurContent(new BigDecimal(lowRs));
        }

        if (Util.isEmpty(highRs) || highRs.equals("全部") || "4.0以上".equals(highRs)) {
            requestBuyPojo.setHighSulfurContent(new BigDecimal(10));
        } else {
            requestBuyPojo.setHighSulfurContent(new BigDecimal(highRs));
        }
        return requestBuyPojo;
    }

    @OnClick({R.id.tv_date, R.id.rl_amount, R.id.rl_price, R.id.rl_search})
    public void lableOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                returnState();
                tvDate.setTextColor(getResources().getColor(R.color.tab_text_color));
                // Any sort change starts again from page 1, because the list is replaced by a
                // Load.
                pageNum = 1;
                sorttype = 0; // 时间排序
                sort = 0;

                getData(getRequestBuyPojo(pageNum, sorttype, sort), EnumType.Load, null);

                break;
            case R.id.rl_amount:
                returnState();
                tvAmount.setTextColor(getResources().getColor(R.color.tab_text_color));
                ivAmount.setVisibility(View.VISIBLE);
                pageNum = 1;
                sorttype = 1;

                // blAmount flips on each click, and the first click asks for sort 1. For example,
                // click 1 sends sorttype 1 with sort 1 and sets blAmount to true. Click 2 sends
                // sort 0 and sets it back to false. Clicking the date or price label does not
                // reset blAmount, so the next amount click continues from where it was.
                if (!blAmount) {
                    ivAmount.setBackgroundResource(R.drawable.shanghong);

                    sort = 1;
                    getData(getRequestBuyPojo(pageNum, sorttype, sort), EnumType.Load, null);
                    blAmount = true;

                } else {
                    ivAmount.setBackgroundResource(R.drawable.xiahong);

                    sort = 0;

                    getData(getRequestBuyPojo(pageNum, sorttype, sort), EnumType.Load, null);

                    blAmount = false;
                }

                break;
            case R.id.rl_price:
                returnState();
                tvPrice.setTextColor(getResources().getColor(R.color.tab_text_color));
                ivPrice.setVisibility(View.VISIBLE);
                pageNum = 1;
                sorttype = 2; // 价格排序

                // blPrice toggles the same way and separately from blAmount. The first price click
                // sends sorttype 2 with sort 1.
                if (!blPrice) {
                    ivPrice.setBackgroundResource(R.drawable.shanghong);

                    sort = 1; // 升序

                    getData(getRequestBuyPojo(pageNum, sorttype, sort), EnumType.Load, null);
                    blPrice = true;
                } else {
                    ivPrice.setBackgroundResource(R.drawable.xiahong);

                    sort = 0; // 降序

                    getData(getRequestBuyPojo(pageNum, sorttype, sort), EnumType.Load, null);
                    blPrice = false;
                }
                break;
            case R.id.rl_search:

                // This fragment is passed as the GetValue callback, so the choices made in the
                // popup come back through getValue. The previous choices are passed in selectPojo.
                SearchPopWindow searchPopWindow = new SearchPopWindow(getActivity(), lyRootView, this, selectPojo);
                searchPopWindow.showAtLocation(lyRootView, Gravity.CENTER, 0, 0);

                break;
        }

    }

    /**
     * Sets all three labels back to the plain color and both arrows back to the neutral image. The
     * arrows stay visible once a sort label has shown them.
     */
    private void returnState() {
        tvDate.setTextColor(getResources().getColor(R.color.text_color));
        tvAmount.setTextColor(getResources().getColor(R.color.text_color));
        tvPrice.setTextColor(getResources().getColor(R.color.text_color));
        ivAmount.setBackgroundResource(R.drawable.jiantou);
        ivPrice.setBackgroundResource(R.drawable.jiantou);
    }

    /**
     * For Load, a new progress dialog is shown before the call. On success, Refresh and Load
     * replace the list and LoadMore appends to it. The empty-state view, the page counters and the
     * adapter are then updated, and the matching indicator is finished.
     */
    private void getData(RequestBuyPojo requestBuyPojo, final EnumType type, final PullToRefreshLayout pullToRefresh) {

        if (type.equals(EnumType.Load)) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("请稍候...");
            progressDialog.show();
        }
        // The progress dialog and the refresh layout are passed into OnResult together with the
        // type. For Load, pullToRefresh is null.
        buyService.getBuyData(requestBuyPojo, new OnResult<ResponseResult<ResponseBuy, Object>>(getActivity(), progressDialog, pullToRefresh, type, false, 30) {
            @Override
            public void success(ResponseResult<ResponseBuy, Object> result, Response response) {
                if (result.success) {

                    // Only Load and Refresh clear the list. LoadMore keeps the existing items and
                    // adds the new page after them.
                    if (type.equals(EnumType.Refresh) || type.equals(EnumType.Load)) {
                        allList.clear();
                    }

                    if (result.data1.productList != null && result.data1.productList.size() > 0) {
                        allList.addAll(result.data1.productList);
                    }
                    // The empty-state view depends on the merged list, not on the page just
                    // received. An empty extra page during load-more leaves it hidden.
                    if (allList.size() == 0) {
                        showInfo.setVisibility(View.VISIBLE);
                    } else {
                        showInfo.setVisibility(View.GONE);
                    }
                    // pageNum goes up only here, after a successful load-more. For example, with
                    // pageNum at 1, onLoadMore requests page 2, and on success pageNum becomes 2
                    // and the layout is told its current page is 2. If the call fails, pageNum
                    // stays at 1, so the next load-more asks for page 2 again.
                    if (type.equals(EnumType.LoadMore)) {
                        pageNum++;
                    }
                    refreshLayout.setCurrentPage(pageNum);
                    refreshLayout.setTotalPage(result.data1.totalPages);
                    adapter.setData(allList);
                    adapter.notifyDataSetChanged();

                    // Only the indicator that was started for this type is closed: the dialog for
                    // Load, the refresh header for Refresh, and the load-more footer for LoadMore.
                    if (type.equals(EnumType.Load)) {
                        progressDialog.dismiss();
                    } else if (type.equals(EnumType.Refresh)) {
                        pullToRefresh.refreshFinish(PullToRefreshLayout.SUCCEED);
                    } else if (type.equals(EnumType.LoadMore)) {
                        pullToRefresh.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }

                } else {
                    // When result.success is false, the list, pageNum and the indicators are left
                    // unchanged by this method, and only the error message is shown.
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(getActivity()).show();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = this.getActivity();
        // Only a RESULT_OK with the publish request code opens PublishBuyActivity. Other codes and
        // results do nothing.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case PUBLISH_BUY_LOGIN_REQUEST:
                    startActivity(new Intent(getActivity(),
                            PublishBuyActivity.class));
                    break;
            }
        }
    }


    @Override
    public void getValue(String tvCoaltype, String tvArea, String tvAreaValue, String tvNcv, String tvRs) {
        selectPojo.setTvCoaltype(tvCoaltype);
        selectPojo.setTvArea(tvArea);
        selectPojo.setTvAreaValue(tvAreaValue);
        selectPojo.setTvNcv(tvNcv);
        selectPojo.setTvRs(tvRs);

        coaltype = tvCoaltype;
        area = 0;
        String[] strArea = tvArea.split(",");
        provice = Integer.parseInt(strArea[0]);
        port = Integer.parseInt(strArea[1]);

        String[] strHot = tvNcv.split("-");
        lowNcv = strHot[0];
        highNcv = strHot[1];

        String[] strSulfur = tvRs.split("-");
        lowRs = strSulfur[0];
        highRs = strSulfur[1];

        // The current sorttype and sort are kept. Only the page goes back to 1, and the list is
        // reloaded with the new filters.
        pageNum = 1;
        getData(getRequestBuyPojo(pageNum, sorttype, sort), EnumType.Load, null);
    }


    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull refresh reloads page 1 with the current filters and sort. The Refresh type makes
        // getData replace the list rather than append to it.
        pageNum = 1;
        getData(getRequestBuyPojo(pageNum, sorttype, sort), EnumType.Refresh, pullToRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The next page is requested, and pageNum is raised only on success, so this page number
        // is passed to the layout on success.
        getData(getRequestBuyPojo(pageNum + 1, sorttype, sort), EnumType.LoadMore, pullToRefreshLayout);
    }
}
