/*
 * Shows the user's ongoing sale orders as a paged pull-to-refresh list. onCreate injects
 * LoginService; onCreateView binds the views, builds the adapter over the shared allList and loads
 * page 1. getData sends a GetMySellOrders request for one page. On success it replaces or extends
 * allList, switches the empty-state view and updates the refresh layout's page counters. The
 * EnumType passed through getData decides whether the progress dialog appears and which finish
 * call ends the pull gesture.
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

import rui.app.R;
import rui.app.adapter.SaleOrderListAdapter;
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

public class SaleOrderGoingFragment extends Fragment implements RefreshCallBack,
		PullToRefreshLayout.OnRefreshListener {
	/**
	 * The last page loaded. It starts at 1, is reset to 1 by both refresh paths and is
	 * raised when a load-more page arrives.
	 */
	private int pageNum = 1;
	private List<Order> allList;
	@InjectView(R.id.refresh_view)
	PullToRefreshLayout refreshLayout;
	@InjectView(R.id.content_view)
	PullableListView listView;
	@InjectView(R.id.ly_no_resouse)
	LinearLayout lyNoResouse;
	private View mainView;
	@Inject
	LoginService loginService;
	private ProgressDialog progressDialog;
	private SaleOrderListAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to happen before onCreateView, because onCreateView calls getData, which
		// uses loginService.
		Injector.inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_order, container, false);
		ButterKnife.inject(this, mainView);
		refreshLayout.setOnRefreshListener(this);

		// The adapter and the success callback share this list by reference, and the callback
		// changes it in place; a new list is made each time the view is created.
		allList = new ArrayList<Order>();
		adapter = new SaleOrderListAdapter(getActivity(), allList,
				SaleOrderGoingFragment.this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// When the order's user id equals its seller id, the screen opens NoExistActivity
				// on tab 1 and finishes the host activity instead of opening the order detail.
				if(allList.get(position).getUserid() == allList.get(position).getSellerid()){
					Intent intent = new Intent(getActivity(), NoExistActivity.class);
					intent.putExtra("tabNum", 1);
					startActivity(intent);
					getActivity().finish();
				}else{
				
				// Otherwise the detail screen gets the order itself as a Serializable extra, along
				// with jumpType 2 and tabNum 1.
				startActivity(new Intent(getActivity(),
						OrderListDetailActivity.class).putExtra("orderInfo",
						(Serializable) allList.get(position)).putExtra(
						"jumpType", 2).putExtra("tabNum", 1));
				}
			}
		});

		pageNum = 1;
		getData(pageNum, EnumType.Load, null);

		return mainView;
	}

	@SuppressWarnings("serial")
	private void getData(final int page, final EnumType type,
			final PullToRefreshLayout pullToRefreshLayout) {
		// A new dialog is made on every call and stored in the field, but it is shown only for
		// Load; Refresh and LoadMore calls leave it hidden.
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage("请稍候...");
		if (type.equals(EnumType.Load)) {
			progressDialog.show();
		}
		PageQueryParam pageParam = new PageQueryParam();
		pageParam.setPage(page);

		RequestPersonalCenterPojo request = new RequestPersonalCenterPojo();
		request.setParam(pageParam);
		request.setRequestPersonalCenterType(RequestPersonalCenterType.GetMySellOrders);

		// The OnResult base also receives the dialog, this fragment as a refresh callback, the
		// value 2, the pull layout and the type; only success is overridden here.
		loginService
				.getGoingOrders(
						request,
						new OnResult<ResponseResult<ResponsePersonalCenter<Object, Order>, Object>>(
								getActivity(), progressDialog,
								SaleOrderGoingFragment.this, 2,
								pullToRefreshLayout, type) {

							@Override
							public void success(
									ResponseResult<ResponsePersonalCenter<Object, Order>, Object> result,
									Response response) {
								// Nothing below runs when result.success is false.
								if (result.success) {

									// Load and Refresh replace the list, and LoadMore appends to
									// it. For example, 10 rows from page 1 plus a LoadMore that
									// returns 10 rows of page 2 leave 20 rows.
									if (type.equals(EnumType.Refresh)
											|| type.equals(EnumType.Load))
										allList.clear();
									if (result.data1.dataList.size() > 0)
										allList.addAll(result.data1.dataList);

									if (allList == null
											|| allList.size() == 0) {
										lyNoResouse.setVisibility(View.VISIBLE);
									} else {
										lyNoResouse.setVisibility(View.GONE);
									}
									refreshLayout
											.setTotalPage(result.data1.totalPages);
									// pageNum changes only on a successful response, so after a
									// failed load-more the next attempt asks for the same page
									// again.
									pageNum = page;
									refreshLayout.setCurrentPage(page);

									adapter.setData(allList);
									adapter.notifyDataSetChanged();
									if (type.equals(EnumType.Load)) {
										progressDialog.dismiss();
									}

									// Load calls pass a null layout, so only Refresh and LoadMore,
									// which always pass the layout, call the finish methods.
									if (type.equals(EnumType.Refresh)) {
										pullToRefreshLayout
												.refreshFinish(PullToRefreshLayout.SUCCEED);
									} else if (type.equals(EnumType.LoadMore)) {
										pullToRefreshLayout
												.loadmoreFinish(PullToRefreshLayout.SUCCEED);
									}

								}
							}

						});
	}

	@Override
	public void refreshData() {
		pageNum = 1;
		getData(pageNum, EnumType.Load, null);
	}

	@Override
	public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
		pageNum = 1;
		getData(pageNum, EnumType.Refresh, pullToRefreshLayout);
	}

	@Override
	public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
		// Asks for the page after the last loaded one, for example page 3 when pageNum is 2;
		// pageNum changes only when that page arrives.
		getData(pageNum + 1, EnumType.LoadMore, pullToRefreshLayout);

	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK from any launched activity reloads from page 1, whatever the request code;
		// other result codes are ignored.
		switch (resultCode) {
		case Activity.RESULT_OK:
			refreshData();
			break;
		default:
			break;
		}
	}
}
