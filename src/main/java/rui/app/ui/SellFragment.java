/*
 * Lists sell demands from LoginService.getArea in a pull-to-refresh list, with filtering and
 * paging. onCreate injects the services; onCreateView then binds the views and calls init. init
 * loads the first unfiltered page and, in a second request, stores the filter option lists in
 * Constants. The search button opens SearchPopWindow, which calls back getValue; getValue parses
 * the choices into the filter fields, and getDate reloads page one. Pulling up runs getMorelist
 * with the same stored filters to append the next page. allresultList holds every loaded row, and
 * item taps index into it by position, so it must stay aligned with the adapter.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.SaleResultAdapter;
import rui.app.adapter.SelectPojo;
import rui.app.domain.Demand;
import rui.app.domain.GetValue;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RequestSellPojo;
import rui.app.domain.ResponseResult;
import rui.app.domain.ResponseSell;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.BuyService;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.view.MegDialog;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;
import rui.app.view.SearchPopWindow;

public class SellFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener,
		GetValue {
	@Inject LoginService loginService;
	@Inject BuyService buyService;
	@InjectView(R.id.searchBtn) protected TextView searchBtn;
	@InjectView(R.id.view0) protected LinearLayout view0;
	@InjectView(R.id.showInfo) protected LinearLayout showInfo;
	@InjectView(R.id.tv_publishinfo) protected TextView tv_publishinfo;
	@InjectView(R.id.refresh_view) PullToRefreshLayout refreshLayout;
	@InjectView(R.id.ruseltlist) protected PullableListView ruseltlist;//采购显示列表
	/**
	 * init and getDate each replace this dialog; the callbacks dismiss whichever dialog the field
	 * holds when they run.
	 */
	private ProgressDialog progressDialog;
	private List<Demand> demandList = new ArrayList<Demand>();
	private List<Demand> moreList = new ArrayList<Demand>();
	/**
	 * Holds every row loaded since the last full load, in display order. getMorelist appends to it
	 * and hands it to the adapter, and item clicks read it by position.
	 */
	private List<Demand> allresultList = new ArrayList<Demand>();
	private Context context;
	private SaleResultAdapter saleResultAdapter;
	private View view;
	private Handler mHandler;
	/**
	 * Last page loaded. getDate resets it to 1, and getMorelist requests page+1 but increments it
	 * only when the response carries a list.
	 */
	private int page=1;
	private int RESULT_OK=-1;
	private int pagetotal=0;
	/**
	 * These filter fields keep the last search so that onLoadMore resends the same filters; the
	 * "全部" and 0 defaults map to open bounds in getDate and getMorelist.
	 */
	String type="全部";//煤种默认选第一个
	int	etArea=0;//地区
	int	etprovice=0;//省份
	int	etgangkou=0;//港口
	String etHotfrom="全部";//低位热
	String etHotend="全部";//高位热
	String etSulfurfrom="全部";//低硫分 
	String etSulfurend="全部";//高硫分

	private SelectPojo selectPojo = new SelectPojo();

	public static SellFragment newInstance(String param1, String param2) {
		return new SellFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before onCreateView, because init calls loginService as soon as the view is
		// built.
		Injector.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_sell, container, false);
		// Views are bound before init, because init and its callbacks use refreshLayout, showInfo
		// and ruseltlist.
		ButterKnife.inject(this, view);
		// The adapter is created before init, because init's success callback sets it on the list.
		saleResultAdapter = new SaleResultAdapter(getActivity());
		init();
		mHandler = new Handler();
		addListener();//增加点击事件
		return view;
	}

	/**
	 * 1.获取地区和个省的信息
	 * 2.采限首页默认的显示
	 */
	private void init(){
		refreshLayout.setOnRefreshListener(this);//设置全局的刷新与获取数据
		progressDialog=new ProgressDialog(getActivity());// 2.显示进度dialog
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		RequestSellPojo requestSellPojo=new RequestSellPojo();// 3.获取所有地区信息,保存到静态类中
		PageQueryParam pageQueryParam=new PageQueryParam();
		requestSellPojo.pageQueryParam=pageQueryParam;
		requestSellPojo.coaltype=null;
		// Loads the first page with no coal type and a default PageQueryParam, then fills the list
		// and sets the pager to page 1 of totalPages.
		loginService.getArea(requestSellPojo, new OnResult<ResponseResult<ResponseSell,Object>>(getActivity(),progressDialog ,null,1){
			@Override
			public void success(ResponseResult<ResponseSell, Object> responseSell,Response response) {
				pagetotal=responseSell.data1.totalPages;
				demandList = responseSell.data1.demandList;//返回的数据
				if (demandList.size()==0) {//数据为空
					showInfo.setVisibility(View.VISIBLE);
				}
				// Seeds allresultList with the same rows the adapter shows, so a tap at position n
				// finds the nth row.
				allresultList.addAll(demandList);//添加到列表中
				saleResultAdapter.setData(demandList);
				ruseltlist.setAdapter(saleResultAdapter);//数据显示
				refreshLayout.setCurrentPage(1);//当前第1页
				refreshLayout.setTotalPage(pagetotal);
				progressDialog.dismiss();
			}
		});
		// Sends the same request again and keeps only the filter option lists, writing them to
		// shared static fields on Constants.
		loginService.getArea(requestSellPojo, new OnResult<ResponseResult<ResponseSell,Object>>(getActivity()){
			@Override
			public void success(ResponseResult<ResponseSell, Object> responseSell,Response response) {
				Constants.coaltypeList = responseSell.data1.coalTypeList;//全局的静态类
				Constants.provincesList = responseSell.data1.provinceList;
				Constants.lowNcvlist=responseSell.data1.lowHotValueList;
				Constants.lowRslist=responseSell.data1.lowSulfurContentList;
			}
		});
	}

	/**
	 * 增加点击事件
	 */
	private void addListener(){
		tv_publishinfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The server checks the company first; only a successful result opens the publish
				// screen with jumpType 1. On failure, the error keys are put in Constants.message
				// before MegDialog is shown.
				loginService.doCheckCompany(new OnResult<ResponseResult<Object,Object>>(getActivity(),null,true,2,"sell") {
					@Override
					public void success(ResponseResult<Object,Object> result, Response response) {
						if (result.success){
							Intent intent=new Intent(getActivity(),PublishSaleInfoActivity.class);
							intent.putExtra("jumpType",1);
							startActivity(intent);
						}else{
							Constants.message = TextUtil.getMapKey(result.errors);
							new MegDialog(getActivity()).show();
						}
					}
				});
			}
		});
		searchBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes this fragment as the GetValue callback, along with selectPojo holding the
				// last choices; the popup is centred on view0.
				SearchPopWindow serachPupWind=new SearchPopWindow(getActivity(), view0,SellFragment.this,selectPojo);
				serachPupWind.showAtLocation(view0, Gravity.CENTER, 0, 0);
			}
		});

		ruseltlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
													int position, long id) {
				// The callback below opens this tap's item, whatever is tapped before it returns.
				final Demand demand=allresultList.get(position);

				// Records a view of the demand first and opens the detail screen only if the
				// server reports success, passing jumpType 3, the trade status and the demand
				// code.
				buyService.addViewtimes(demand.getId(), "demand",
						new OnResult<ResponseResult<Object, Object>>(getActivity()) {
							@Override
							public void success(ResponseResult<Object, Object> result, Response response) {
								if (result.success){
									startActivity(new Intent(getActivity(), PublishSureActivity.class)
											.putExtra("jumpType",3)
											.putExtra("demandStatus",demand.getTradestatus())
											.putExtra("demandCode",demand.getDemandcode())
											.putExtra("myInterest","0"));
								}
							}
						});
			}
		});
	}

	//在SearchPopWindow中的监听器中调用的方法，唯一方法，覆盖
	@Override
	public void getValue(String tvCoaltype, String tvArea, String tvAreaValue,
			String tvNcv, String tvRs) {
		// The raw strings go into selectPojo as well as being parsed below, so the popup can get
		// them back the next time it opens.
		selectPojo.setTvCoaltype(tvCoaltype);
		selectPojo.setTvArea(tvArea);
		selectPojo.setTvAreaValue(tvAreaValue);
		selectPojo.setTvNcv(tvNcv);
		selectPojo.setTvRs(tvRs);

		//用户选择的值
		type=tvCoaltype;
		// Area is always 0 here; tvArea carries "province,port". For example, "3,12" gives
		// etprovice 3 and etgangkou 12, and both parts must be present integers or parsing throws.
		etArea=0;
		String[] strArea=tvArea.split(",");
		etprovice=Integer.parseInt(strArea[0]);
		etgangkou=Integer.parseInt(strArea[1]);
		// Ranges arrive as "low-high": "5000-6000" gives etHotfrom "5000" and etHotend "6000", and
		// the sulfur range splits the same way. Each string must contain a "-".
		String[] strNcv=tvNcv.split("-");
		etHotfrom=strNcv[0];
		etHotend=strNcv[1];
		String[] strRs=tvRs.split("-");
		etSulfurfrom=strRs[0];
		etSulfurend=strRs[1];
		getDate(type,etArea,etprovice,etgangkou,etHotfrom,etHotend,etSulfurfrom,etSulfurend);
	}

	/**
	 * Runs a new search from page one; the mapping of filter strings to request fields below must
	 * match getMorelist.
	 */
	private void getDate(String type, int etArea, int etprovice,int etgangkou,String etHotfrom,String etHotend,String etSulfurfrom,String etSulfurend){
		//Dialog显示
		progressDialog=new ProgressDialog(getActivity());
		progressDialog.setMessage("查询中...");
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		// Starts a fresh accumulation and page count, so rows from the previous search don't stay
		// in the list that taps index.
		allresultList=new ArrayList<Demand>();//查询出来的列表清零
		page=1;
		//获取用户选择的值
		RequestSellPojo requestSellPojo=new RequestSellPojo();
		if (type.equals("全部")) {
			requestSellPojo.coaltype=null;
		}else {
			requestSellPojo.coaltype=type;
		}
		requestSellPojo.area=etArea;
		requestSellPojo.province=etprovice;
		requestSellPojo.port=etgangkou;
		// Lower heat bound: "全部" maps to 0, "3500以下" maps to 1, and anything else is parsed, so
		// "5000" gives 5000. A non-numeric value throws NumberFormatException.
		if (etHotfrom.equals("全部")) {
			requestSellPojo.lowHotValue=0;
		}else if (etHotfrom.equals("3500以下")) {
			requestSellPojo.lowHotValue=1;
		}else {
			requestSellPojo.lowHotValue=Integer.valueOf(etHotfrom);
		}
		// Upper heat bound: "6500以上" maps to 10000, "全部" maps to null, and anything else is parsed
		// as an integer.
		if (etHotend.equals("6500以上")) {
			requestSellPojo.highHotValue=10000;
		}else if (etHotend.equals("全部")) {
			requestSellPojo.highHotValue=null;
		}else {
			requestSellPojo.highHotValue=Integer.valueOf(etHotend);
		}
		// Lower sulfur bound: "全部" and "0.2以下" both map to 0, and anything else is parsed as a
		// BigDecimal, for example "0.5".
		if (etSulfurfrom.equals("全部")) {
			requestSellPojo.lowSulfurContent=new BigDecimal(0);
		}else if (etSulfurfrom.equals("0.2以下")) {
			requestSellPojo.lowSulfurContent=new BigDecimal(0);
		}else {
			requestSellPojo.lowSulfurContent=new BigDecimal(etSulfurfrom);
		}
		// Upper sulfur bound: "4.0以上" maps to 10, "全部" maps to null, and anything else is parsed.
		if (etSulfurend.equals("4.0以上")) {
			requestSellPojo.highSulfurContent=new BigDecimal(10);
		}else if (etSulfurend.equals("全部")) {
			requestSellPojo.highSulfurContent=null;
		}else {
			requestSellPojo.highSulfurContent=new BigDecimal(etSulfurend);
		}

		// No page is set, as in init, so this request and init's first request are built the same
		// way.
		PageQueryParam pageQueryParam=new PageQueryParam();
		requestSellPojo.pageQueryParam=pageQueryParam;
		loginService.getArea(requestSellPojo, new OnResult<ResponseResult<ResponseSell,Object>>(getActivity(),progressDialog,null,1){
			@Override
			public void success(ResponseResult<ResponseSell, Object> responseSell,Response response) {
				progressDialog.dismiss();
				pagetotal=responseSell.data1.totalPages;
				demandList = responseSell.data1.demandList;
				// Unlike init, this also hides the empty notice again when a later search returns
				// rows.
				if (demandList.size()==0) {
					showInfo.setVisibility(View.VISIBLE);
				}else {
					showInfo.setVisibility(View.GONE);
				}
				allresultList.addAll(demandList);
				saleResultAdapter.setData(demandList);
				ruseltlist.setAdapter(saleResultAdapter);
				refreshLayout.setCurrentPage(1);//每次点击只刷新一次，之后就是下拉刷新
				refreshLayout.setTotalPage(pagetotal);
				saleResultAdapter.notifyDataSetChanged();//刷新
			}
		});
	}
	
	/**
	 * Fetches the page after `page` with the last filters and appends it to allresultList. The filter
	 * mapping must stay the same as in getDate, or later pages will not match the first.
	 */
	private void getMorelist(String type, int etArea, int etprovice,int etgangkou,String etHotfrom,String etHotend,String etSulfurfrom,String etSulfurend){
		if (page>0) {
			RequestSellPojo requestSellPojo=new RequestSellPojo();
			if (type.equals("全部")) {
				requestSellPojo.coaltype=null;
			}else {
				requestSellPojo.coaltype=type;
			}
			requestSellPojo.area=etArea;
			requestSellPojo.province=etprovice;
			requestSellPojo.port=etgangkou;
			if (etHotfrom.equals("全部")) {
				requestSellPojo.lowHotValue=0;
			}else if (etHotfrom.equals("3500以下")) {
				requestSellPojo.lowHotValue=1;
			}else {
				requestSellPojo.lowHotValue=Integer.valueOf(etHotfrom);
			}
			if (etHotend.equals("6500以上")) {
				requestSellPojo.highHotValue=10000;
			}else if (etHotend.equals("全部")) {
				requestSellPojo.highHotValue=null;
			}else {
				requestSellPojo.highHotValue=Integer.valueOf(etHotend);
			}
			if (etSulfurfrom.equals("全部")) {
				requestSellPojo.lowSulfurContent=new BigDecimal(0);
			}else if (etSulfurfrom.equals("0.2以下")) {
				requestSellPojo.lowSulfurContent=new BigDecimal(0);
			}else {
				requestSellPojo.lowSulfurContent=new BigDecimal(etSulfurfrom);
			}
			if (etSulfurend.equals("4.0以上")) {
				requestSellPojo.highSulfurContent=new BigDecimal(10);
			}else if (etSulfurend.equals("全部")) {
				requestSellPojo.highSulfurContent=null;
			}else {
				requestSellPojo.highSulfurContent=new BigDecimal(etSulfurend);
			}

			PageQueryParam pageQueryParam=new PageQueryParam();
			// Asks for the page after the current one, so page 1 requests 2. page itself changes
			// only when the response arrives.
			pageQueryParam.setPage(page + 1);
			requestSellPojo.pageQueryParam=pageQueryParam;
			loginService.getArea(requestSellPojo, new OnResult<ResponseResult<ResponseSell,Object>>(getActivity()){
				@Override
				public void success(ResponseResult<ResponseSell, Object> responseSell,Response response) {
					moreList = responseSell.data1.demandList;
					pagetotal=responseSell.data1.totalPages;
					// A null list leaves page and allresultList unchanged, so the next pull asks
					// for the same page again. The adapter then gets the whole accumulated list,
					// not just the new page.
					if (moreList!=null) {
						page++;
						allresultList.addAll(moreList);
						refreshLayout.setCurrentPage(page);
						refreshLayout.setTotalPage(pagetotal);
						saleResultAdapter.setData(allresultList);
						saleResultAdapter.notifyDataSetChanged();
					}
				}
			});
		}

	}

	@Override
	public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
		// Only ends the refresh animation after 1000 ms; the data is not reloaded.
		new Handler() {
			@Override
			public void handleMessage(Message msg) {
				pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
			}
		}.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
		// After 1000 ms this starts getMorelist and ends the load-more animation at once, so the
		// new rows appear later, when the request's callback runs.
		new Handler() {
			@Override
			public void handleMessage(Message msg) {
				getMorelist(type, etArea, etprovice, etgangkou, etHotfrom, etHotend, etSulfurfrom, etSulfurend);
				pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
			}
		}.sendEmptyMessageDelayed(0, 1000);
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
			case -1://resultCode和RESULT_OK都等于=-1
				switch (requestCode) {
					// Request code 2 opens the publish screen with jumpType 1, the same screen a
					// successful company check opens from the publish click.
					case 2:
						Intent intent1=new Intent(getActivity(), PublishSaleInfoActivity.class);
						intent1.putExtra("jumpType",1);
						startActivity(intent1);
						break;

					default:
						break;
				}
		}
	}

}
