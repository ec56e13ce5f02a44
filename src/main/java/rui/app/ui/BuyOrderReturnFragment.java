/*
 * Shows the current user's returned purchase orders as a pageable list with pull-to-refresh.
 * onCreate injects loginService, and onCreateView binds the views, builds the adapter over the
 * shared allList and starts the first Load. Pull-down (onRefresh), pull-up (onLoadMore),
 * refreshData and a RESULT_OK in onActivityResult all go through getData. getData requests one
 * page of GetMyReturnedOrders and, on success, replaces or extends the list, toggles the empty
 * placeholder and records the page number. Tapping a row opens another screen and finishes the
 * host activity.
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
 * 采购申请单 退货 Fragment
 */
public class BuyOrderReturnFragment extends Fragment implements RefreshCallBack, PullToRefreshLayout.OnRefreshListener {

    private View mainView;//主视图
    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @InjectView(R.id.content_view)
    PullableListView listView;
    @InjectView(R.id.ly_no_resouse)
    LinearLayout lyNoResouse;
    @Inject
    LoginService loginService;
    /**
     * 1-based page counter: the refresh paths reset it to 1 and a successful load-more adds 1.
     */
    private int pageNum = 1;
    private ProgressDialog progressDialog;
    private BuyOrderListAdapter adapter;
    private List<Order> allList;

    public BuyOrderReturnFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because onCreateView calls getData,
        // which dereferences loginService.
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //将布局加载出来
        mainView = inflater.inflate(R.layout.fragment_order, container, false);
        // The views must be bound before refreshLayout and listView are used on the next lines;
        // until then those fields are null.
        ButterKnife.inject(this, mainView);
        refreshLayout.setOnRefreshListener(this);
        // The adapter gets this same list instance, and getData changes it in place by clearing
        // and appending before passing it back through setData.
        allList = new ArrayList<Order>();
        //适配器
        adapter = new BuyOrderListAdapter(getActivity(), allList, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row whose user id equals its seller id opens NoExistActivity instead of the
                // detail screen; both branches pass tabNum 2 and finish the host activity.
                if (allList.get(position).getUserid() == allList.get(position).getSellerid()) {// 买家与卖家相同
                    Intent intent = new Intent(getActivity(), NoExistActivity.class);
                    intent.putExtra("tabNum", 2);
                    startActivity(intent);
                    getActivity().finish();
                } else {
                    // 跳转采购申请单详情
                    Intent intent = new Intent(getActivity(), OrderListDetailActivity.class)
                            .putExtra("orderInfo", (Serializable) allList.get(position));
                    // jumpType is 3 when the seller is exactly the 自营 string and 4 for any other
                    // seller, including null, because equals is called on the literal.
                    if ("自营".equals(allList.get(position).getSeller())) {// 跳转自营详情
                        intent.putExtra("jumpType", 3);
                    } else {// 跳转普通申请单详情
                        intent.putExtra("jumpType", 4);
                    }
                    intent.putExtra("tabNum", 2);
                    startActivity(intent);
                    getActivity().finish();
                }
            }
        });

        // On a fresh fragment pageNum is 1 here, so the first request fetches page 1 with the
        // progress dialog shown.
        getData(pageNum, EnumType.Load, null);
        return mainView;
    }

    /**
     * 请求数据
     *
     * @param type 类型
     */
    private void getData(final int page, final EnumType type, final PullToRefreshLayout pullToRefreshLayout) {
        // A new dialog is created on every call, but only the Load type shows it. Refresh and
        // LoadMore are finished through the pull layout that is passed in.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("请稍候...");
        if (type.equals(EnumType.Load)) {
            progressDialog.show();

        }

        PageQueryParam pageParam = new PageQueryParam();
        pageParam.setPage(page);
        RequestPersonalCenterPojo request = new RequestPersonalCenterPojo();
        request.setParam(pageParam);
        request.setRequestPersonalCenterType(RequestPersonalCenterType.GetMyReturnedOrders);
        // The request carries only the page number and the GetMyReturnedOrders type. The callback
        // also receives the dialog, this fragment, the pull layout and the type.
        loginService.getGoingOrders(request,
                new OnResult<ResponseResult<ResponsePersonalCenter<Object, Order>, Object>>(
                        getActivity(), progressDialog, this, 2, pullToRefreshLayout, type) {
                    @Override
                    public void success(
                            ResponseResult<ResponsePersonalCenter<Object, Order>, Object> responseResult,
                            Response response) {
                        // Nothing below runs when success is false, so the list and pageNum keep
                        // their previous values.
                        if (responseResult.success) {
                            // Refresh and Load replace the list, while LoadMore appends to it.
                            // Example: with page 1 showing 10 rows, a LoadMore that returns 10
                            // more leaves 20 rows and sets pageNum to 2.
                            if (type.equals(EnumType.Refresh) || type.equals(EnumType.Load)) {
                                allList.clear();
                            }
                            if (responseResult.data1.dataList.size() > 0) {
                                allList.addAll(responseResult.data1.dataList);
                            }
                            if (allList != null && allList.size() != 0) {
                                lyNoResouse.setVisibility(View.GONE);

                            } else {
                                lyNoResouse.setVisibility(View.VISIBLE);

                            }
                            // pageNum advances only after a successful response, so after a failed
                            // load-more the next pull-up asks for the same page again.
                            pageNum = page;
                            refreshLayout.setCurrentPage(pageNum);
                            refreshLayout.setTotalPage(responseResult.data1.totalPages);
                            adapter.setData(allList);
                            adapter.notifyDataSetChanged();
                            if (type.equals(EnumType.Load)) {
                                progressDialog.dismiss();


                            }
                            // pullToRefreshLayout is null for Load, so only Refresh and LoadMore
                            // call a finish method on it.
                            if (type.equals(EnumType.Refresh)) {
                                pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            } else if (type.equals(EnumType.LoadMore)) {
                                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void refreshData() {
        // Goes back to page 1 and reloads with the dialog; onActivityResult calls this on
        // RESULT_OK.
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
        // Asks for the page after the last one loaded; pageNum itself changes only when that
        // response succeeds.
        getData(pageNum + 1, EnumType.LoadMore, pullToRefreshLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 刷新数据
        if (resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }
}
