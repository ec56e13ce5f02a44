/*
 * Shows the buyer's completed orders as a paged list with pull-to-refresh and load-more. onCreate
 * injects loginService. onCreateView binds the views, wraps allList in the adapter and loads page
 * 1. Every later request, from onRefresh, onLoadMore, refreshData or onActivityResult, goes
 * through getData, which sends a GetMyFinishedOrders request; its success callback rewrites
 * allList, pageNum, the empty-state view and the refresh layout.
 */
package rui.app.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.R;
import rui.app.adapter.BuyOrderListAdapter;
import rui.app.domain.EnumType;
import rui.app.domain.Order;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.RequestPersonalCenterPojo;
import rui.app.domain.RequestPersonalCenterType;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

/**
 * description: 买方完成订单列表<br>
 * 
 */

public class BuyOrderCompleteFragment extends Fragment implements RefreshCallBack,
		PullToRefreshLayout.OnRefreshListener {

	@InjectView(R.id.content_view)
	PullableListView listView;

	@Inject
	LoginService loginService;

	private BuyOrderListAdapter adapter;
	private View mainView;
	/**
	 * Shared with the adapter; Load and Refresh responses replace its contents, LoadMore responses
	 * append.
	 */
	private List<Order> allList;
	/**
	 * Page most recently loaded. refreshData and onRefresh reset it to 1, and a successful
	 * load-more response raises it to the page that was requested.
	 */
	private int pageNum = 1;
	@InjectView(R.id.refresh_view)
	PullToRefreshLayout refreshLayout;

	/**
	 * A new dialog is made on each getData call; only Load shows it.
	 */
	private ProgressDialog progressDialog;
	@InjectView(R.id.ly_no_resouse)
	LinearLayout lyNoResouse;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets loginService before onCreateView, whose last step calls getData.
		Injector.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_order, container, false);
		ButterKnife.inject(this, mainView);
		refreshLayout.setOnRefreshListener(this);
		allList = new ArrayList<Order>();
		adapter = new BuyOrderListAdapter(getActivity(), allList, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (allList.get(position).getUserid() == allList.get(position)
						.getSellerid()) {
					Intent intent = new Intent(getActivity(),
							NoExistActivity.class);
					// This branch passes tabNum 1, while the detail branch below passes 4.
					intent.putExtra("tabNum", 1);
					startActivity(intent);
					getActivity().finish();
				} else {
					Intent intent = new Intent(getActivity(),
							OrderListDetailActivity.class).putExtra("orderInfo",
							(Serializable) allList.get(position));
					// jumpType becomes 3 for a seller equal to "自营", else 4; a null seller also
					// gets 4 since equals runs on the literal.
					if ("自营".equals(allList.get(position).getSeller())) {
						intent.putExtra("jumpType", 3);
					} else {
						intent.putExtra("jumpType", 4);
					}
					intent.putExtra("tabNum", 4);
					startActivity(intent);
					getActivity().finish();
				}
			}
		});
		getData(pageNum, EnumType.Load, null);   
		return mainView;
	}

	/**
	 * pullToRefreshLayout is null for Load calls; only the Refresh and LoadMore branches of the
	 * callback use it.
	 */
	private void getData(final int page, final EnumType type,
			final PullToRefreshLayout pullToRefreshLayout) {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("请稍候...");
		if (type.equals(EnumType.Load))
			progressDialog.show();
		PageQueryParam pageParam = new PageQueryParam();
		pageParam.setPage(page);
		RequestPersonalCenterPojo request = new RequestPersonalCenterPojo();
		request.setParam(pageParam);
		request.setRequestPersonalCenterType(RequestPersonalCenterType.GetMyFinishedOrders);
		loginService
				.getGoingOrders(
						request,
						new OnResult<ResponseResult<ResponsePersonalCenter<Object, Order>, Object>>(
								getActivity(), progressDialog, this, 2,
								pullToRefreshLayout, type) {

							@Override
							public void success(
									ResponseResult<ResponsePersonalCenter<Object, Order>, Object> result,
									Response response) {
								// On a false success flag this method changes nothing.
								if (result.success) {
									if (type.equals(EnumType.Refresh)
											|| type.equals(EnumType.Load)) {
										allList.clear();
									}
									// Example: 10 orders shown plus a LoadMore page of 10 gives
									// 20; a Refresh page of 10 gives 10, since the list was
									// cleared first.
									if (result.data1.dataList.size() > 0) {
										allList.addAll(result.data1.dataList);
									}
									if (allList == null
											|| allList.size() == 0) {
										lyNoResouse
												.setVisibility(View.VISIBLE);
									} else {
										lyNoResouse.setVisibility(View.GONE);
									}
									// Only a successful response moves pageNum. Example: at 2,
									// onLoadMore requests 3 and this sets pageNum to 3; after a
									// failure the next load-more requests 3 again.
									pageNum = page;
									refreshLayout.setCurrentPage(pageNum);
									refreshLayout
											.setTotalPage(result.data1.totalPages);
									adapter.setData(allList);
									adapter.notifyDataSetChanged();
									if (type.equals(EnumType.Load)) {
										progressDialog.dismiss();
									}
									// this.pullToRefreshLayout is the callback object's field, not
									// a local.
									if (type.equals(EnumType.Refresh))
										this.pullToRefreshLayout
												.refreshFinish(PullToRefreshLayout.SUCCEED);
									else {
										if (type.equals(EnumType.LoadMore))
											this.pullToRefreshLayout
													.loadmoreFinish(PullToRefreshLayout.SUCCEED);
									}
								}
							}
						});
	}

	@Override
	public void refreshData() {
		this.pageNum = 1;
		this.getData(pageNum, EnumType.Load, null);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		// The reset happens before the request, so pageNum is 1 even if the refresh fails.
		this.pageNum = 1;
		this.getData(pageNum, EnumType.Refresh, pullToRefreshLayout);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		this.getData(pageNum + 1, EnumType.LoadMore, pullToRefreshLayout);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every RESULT_OK reloads page 1 with the progress dialog, regardless of requestCode.
		if (resultCode == getActivity().RESULT_OK)
			this.refreshData();
	}
}
