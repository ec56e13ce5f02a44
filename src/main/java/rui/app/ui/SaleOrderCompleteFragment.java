/*
 * Shows the seller's completed orders as a paged list that reloads on pull-down and appends on
 * pull-up. onCreateView binds the views, builds the shared allList and its adapter, and starts the
 * first load. refreshData, onRefresh and onLoadMore all call getData with a page number and a load
 * type. getData sends one paged request, and its success callback updates pageNum, the list, the
 * empty-state view and the refresh layout's page counters. Load shows and dismisses a progress
 * dialog, while Refresh and LoadMore finish the pull gesture on the layout passed in instead.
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

/**
 * 卖家已完成历史订单
 */
public class SaleOrderCompleteFragment extends Fragment implements RefreshCallBack, PullToRefreshLayout.OnRefreshListener{

    /**
     * Set by Injector.inject in onCreate, before onCreateView sends its first request.
     */
    @Inject
    LoginService loginService;
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @InjectView(R.id.content_view)
    PullableListView listView;
    @InjectView(R.id.ly_no_resouse)
    LinearLayout lyNoResouse;

    /**
     * Page last loaded; 1 after every full reload.
     */
    private int pageNum = 1;
    private View mainView;
    /**
     * Backing list given to the adapter: a full reload clears it, and each load-more appends one
     * page of rows.
     */
    private List<Order> allList;
    private SaleOrderListAdapter adapter;
    /**
     * Replaced on every getData call; only the Load path shows or dismisses it.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_order, container, false);
        ButterKnife.inject(this, mainView);
        // This fragment handles both pull-down refresh and pull-up load-more.
        refreshLayout.setOnRefreshListener(this);

        allList = new ArrayList<>();
        // Passing this fragment as the RefreshCallBack gives the adapter access to refreshData.
        adapter = new SaleOrderListAdapter(getActivity(), allList, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the order's user id equals its seller id, the click opens NoExistActivity
                // on tab 3; otherwise it opens the detail screen for the order. Both paths finish
                // the host activity.
                if (allList.get(position).getUserid()==(allList.get(position).getSellerid())) {
                    Intent intent=new Intent(getActivity(), NoExistActivity.class);
                    intent.putExtra("tabNum",3);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // The serialized order goes along with jumpType 2 and tabNum 3.
                    startActivity(new Intent(getActivity(), OrderListDetailActivity.class).putExtra("orderInfo", (Serializable) allList.get(position)).putExtra("jumpType", 2).putExtra("tabNum",3));
                    getActivity().finish();
                }
            }
        });
        // The first load asks for page 1 with the progress dialog and no pull layout.
        getData(pageNum, EnumType.Load, null);
        return mainView;
    }

    /**
     * 获取列表值
     * @param page
     * @param pullToRefreshLayout
     */
    private void getData(int page, EnumType type, final PullToRefreshLayout pullToRefreshLayout) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("请稍候...");
        // Only Load shows the dialog; Refresh and LoadMore are finished through the pull layout in
        // the callback.
        if (type.equals(EnumType.Load)) {
            progressDialog.show();
        }

        PageQueryParam pageParam=new PageQueryParam();
        pageParam.setPage(page);
        RequestPersonalCenterPojo request=new RequestPersonalCenterPojo();
        request.setParam(pageParam);
        // The request type selects the finished-orders list; the page number is the only parameter
        // set.
        request.setRequestPersonalCenterType(RequestPersonalCenterType.GetMySellFinishedOrders);

        // OnResult also receives the dialog, this fragment, the pull layout and the type; the
        // override below acts only when result.success is true.
        loginService.getGoingOrders(request, new OnResult<ResponseResult<ResponsePersonalCenter<Object, Order>, Object>>(getActivity(), progressDialog, this, 2, pullToRefreshLayout, type) {
            @Override
            public void success(ResponseResult<ResponsePersonalCenter<Object, Order>, Object> result, Response response) {
                if (result.success) {
                    // pageNum is updated only on success, so a failed load-more is retried at the
                    // same page. Example: with pages 1 to 3 loaded, pageNum is 3; if the request
                    // for page 4 fails, the next pull asks for page 4 again.
                    pageNum = page;
                    // Load and Refresh both bring page 1, so the old rows are cleared before the
                    // new ones are added.
                    if(type.equals(EnumType.Refresh) || type.equals(EnumType.Load)){
                        allList.clear();
                    }
                    if(result.data1.dataList.size() > 0){
                        allList.addAll(result.data1.dataList);
                    }
                    // The empty-state view is shown only when the merged list has no rows.
                    if(allList == null || allList.size() == 0) {
                        lyNoResouse.setVisibility(View.VISIBLE);
                    }else{
                        lyNoResouse.setVisibility(View.GONE);
                    }
                    // Gives the layout the server's total page count and the page just loaded.
                    refreshLayout.setTotalPage(result.data1.totalPages);
                    refreshLayout.setCurrentPage(page);
                    adapter.setData(allList);
                    adapter.notifyDataSetChanged();
                    // Load is the only type that showed the dialog, so it is the only one that
                    // dismisses it.
                    if (type.equals(EnumType.Load)){
                        progressDialog.dismiss();
                    }
                    // Refresh and LoadMore each close their own gesture; Load passed a null layout
                    // and skips both.
                    if (type.equals(EnumType.Refresh)){
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }else if(type.equals(EnumType.LoadMore)){
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }
            }
        });
    }

    @Override
    public void refreshData() {
        // Reloads the whole list from page 1 with the progress dialog, as the first load does.
        pageNum = 1;
        getData(pageNum, EnumType.Load, null);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reset before the request, so pageNum and the page asked for are both 1.
        pageNum = 1;
        getData(pageNum, EnumType.Refresh, pullToRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Requests the page after the last loaded one; pageNum advances only on success.
        getData(pageNum + 1, EnumType.LoadMore, pullToRefreshLayout);
    }
}
