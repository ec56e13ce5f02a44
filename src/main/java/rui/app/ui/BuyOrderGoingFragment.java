/*
 * Shows the current user's in-progress buy orders as a paged, pull-to-refresh list and opens a
 * detail screen when an order is tapped. onCreateView binds the views, builds the adapter over
 * allList and starts the first load. Pulling down, the adapter's refresh callback and an OK
 * activity result restart at page 1, while load-more asks for pageNum + 1. Every path goes through
 * getData, whose callback replaces or appends to allList, updates the page counters on the refresh
 * layout, toggles the empty-state view and finishes the gesture that started the request.
 * Injector.inject in onCreate must run before getData, which calls the injected loginService.
 */
package rui.app.ui;

import android.app.Activity;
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

import rui.app.Constants;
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
import rui.app.util.TextUtil;
import rui.app.view.MegDialog;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

/**
 * The fragment is passed to the adapter as its RefreshCallBack, so the adapter can trigger
 * refreshData.
 */
public class BuyOrderGoingFragment extends Fragment implements RefreshCallBack,
		PullToRefreshLayout.OnRefreshListener {

	@InjectView(R.id.refresh_view)
	PullToRefreshLayout refreshLayout;
	@InjectView(R.id.content_view)
	PullableListView listView;
	@InjectView(R.id.ly_no_resouse)
	LinearLayout lyNoResouse; 
	@Inject
	LoginService loginService;
	private View mainView;
	/**
	 * One-based page cursor. Both refresh paths reset it to 1, and a successful load-more raises it
	 * to the page it fetched.
	 */
	private int pageNum=1;
	/**
	 * Backing list shared with the adapter; getData clears and refills this same instance rather
	 * than replacing it.
	 */
	private List<Order> allList;
	private BuyOrderListAdapter adapter;
	/**
	 * Created only for EnumType.Load requests; it is also handed to OnResult, and success
	 * dismisses it if it is still showing.
	 */
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills loginService, which getData needs once onCreateView runs.
		Injector.inject(this);
	};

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
				// An order whose user id equals its seller id opens NoExistActivity instead of the
				// detail screen; both branches pass tabNum 1 and finish the hosting activity after
				// starting the next screen.
				if(allList.get(position).getUserid() == allList.get(position).getSellerid()){
					Intent intent = new Intent(getActivity(),NoExistActivity.class);
					intent.putExtra("tabNum", 1);
					startActivity(intent);
					getActivity().finish();
				}else{
					Intent intent = new Intent(getActivity(), OrderListDetailActivity.class).putExtra("orderInfo",(Serializable)allList.get(position));
					// jumpType is 3 when the seller field equals this literal exactly, otherwise
					// 4; the detail screen receives the whole Order as a Serializable extra.
					if("自营".equals(allList.get(position).getSeller())){
						intent.putExtra("jumpType", 3);
					}else{
						intent.putExtra("jumpType", 4);
					}
					intent.putExtra("tabNum", 1);
					startActivity(intent);
					getActivity().finish();
				}
			}

		});

		// The first load shows the progress dialog and has no pull layout to finish.
		getData(pageNum, EnumType.Load, null);
		return mainView;
	}

	/**
	 * page is the one-based page to request; type decides whether a dialog is shown, whether
	 * allList is cleared and which finish call runs. pullToRefreshLayout is null for Load and must
	 * be non-null for Refresh and LoadMore, because success calls it.
	 */
	private void getData(final int page, final EnumType type,
			final PullToRefreshLayout pullToRefreshLayout) {
		if (type.equals(EnumType.Load)) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage("请稍候...");
			progressDialog.show();
		}
		PageQueryParam pageParam = new PageQueryParam();
		pageParam.setPage(page);
		RequestPersonalCenterPojo request = new RequestPersonalCenterPojo();
		request.setParam(pageParam);
		request.setRequestPersonalCenterType(RequestPersonalCenterType.GetMyOrders);
		loginService
				.getGoingOrders(
						request,
						new OnResult<ResponseResult<ResponsePersonalCenter<Object, Order>, Object>>(
								getActivity(), progressDialog,
								pullToRefreshLayout, type, true, Constants.LOGIN_REQUEST_CODE) {

							@Override
							public void success(
									ResponseResult<ResponsePersonalCenter<Object, Order>, Object> result,
									Response arg1) {
								if (type.equals(EnumType.Load)
										&& progressDialog != null
										&& progressDialog.isShowing()) {
									progressDialog.dismiss();
								}
								if (result.success) {

									// Refresh and Load replace the list, while LoadMore appends;
									// with 10 orders showing, loading page 2 with 10 more leaves
									// 20.
									if (type.equals(EnumType.Refresh)
											|| type.equals(EnumType.Load)) {
										allList.clear();
									}

									// An empty page adds nothing, but the page counters below are
									// still updated.
									if (result.data1.dataList.size() > 0) {
										allList.addAll(result.data1.dataList);
									}
									
									// The empty-state view reflects the merged list, so a
									// load-more that returns nothing keeps earlier orders visible.
									if(allList == null || allList.size() == 0){//没资源
										lyNoResouse.setVisibility(View.VISIBLE);
									}else{
										lyNoResouse.setVisibility(View.GONE);
									}
									// This uses the injected field, not the callback argument. It
									// reports the page just fetched and the server's page count.
									pageNum = page;
									refreshLayout.setCurrentPage(pageNum);
									refreshLayout.setTotalPage(result.data1.totalPages);
									adapter.setData(allList);
									adapter.notifyDataSetChanged();
									
									// Load has no pull layout, so neither finish call runs for it.
									if (type.equals(EnumType.Refresh)) {
										pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED); // 刷新完成
									} else if (type.equals(EnumType.LoadMore)) {
										pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED); // 加载完成
									}
								} else {
									// On failure the errors are turned into a message by
									// TextUtil.getMapKey and stored in the shared
									// Constants.message before MegDialog shows it; the list and
									// counters stay unchanged.
									Constants.message = TextUtil
											.getMapKey(result.errors);
									new MegDialog(getActivity()).show();
								}
							}

						});
	}

	@Override
	public void refreshData() {
		// Restarts at page 1 with the dialog, as the initial load does.
		pageNum = 1;
		getData(pageNum, EnumType.Load, null);
	}

	@Override
	public void onRefresh(PullToRefreshLayout refreshLayout) {
		// 下拉刷新操作
		pageNum = 1;
		getData(pageNum, EnumType.Refresh, refreshLayout);
	}

	/**
	 * Asks for the page after pageNum without changing it; pageNum advances only in getData's
	 * success, so a failed request leaves it as it was and the next attempt asks for the same
	 * page.
	 */
	@Override
	public void onLoadMore(PullToRefreshLayout refreshLayout) {
		// 加载更多操作
		getData(pageNum + 1, EnumType.LoadMore, refreshLayout);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK reloads; the request code is not checked here.
		switch (resultCode) {
		case Activity.RESULT_OK:
			refreshData();
			break;
		default:
			break;
		}
	}

}
