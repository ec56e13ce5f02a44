/*
 * Shows a paged list of group-buy qualifications with pull-to-refresh and load-more, plus a
 * publish button that checks the company before opening GroupSeniorityActivity. onCreate injects
 * the services, then the views, then initView starts the first Load. getData handles all three
 * request types. Its success callback uses the EnumType to decide whether to clear allList or
 * advance pageNum, then passes page counts to refreshLayout and refreshes the adapter. The back
 * key and the return icon both go to MainActivity's center tab.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.QualificationsAdapter;
import rui.app.domain.EnumType;
import rui.app.domain.GroupBuyQualification;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.service.UserService;
import rui.app.util.AnimationUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.PullToRefreshLayout;
import rui.app.view.PullableListView;

/**
 * 团购资质认证页面
 *
 */

public class GroupBuyQualificationsActivity extends Activity implements PullToRefreshLayout.OnRefreshListener, RefreshCallBack {

    @InjectView(R.id.refresh_view)
    PullToRefreshLayout refreshLayout;
    @InjectView(R.id.content_view)
    PullableListView listView;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.publishBtn)
    Button publishBtn;
    private QualificationsAdapter adapter;
    private List<GroupBuyQualification> allList;
    /**
     * The page index is 1-based. Load and Refresh reset it to 1, and LoadMore advances it once the
     * requested page arrives.
     */
    private int pageNum = 1;
    @Inject
    UserService userService;
    @Inject
    LoginService loginService;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Services are injected first because initView calls getData, which uses userService.
        Injector.inject(this);
        setContentView(R.layout.activity_group_buy_qualifications);
        // This must follow setContentView, since the required views only exist once the layout is
        // inflated.
        ButterKnife.inject(this);
        tvTitle.setText(getString(R.string.group_qualifications_title));
        initView();
    }

    private void initView() {
        refreshLayout.setOnRefreshListener(this);
        allList = new ArrayList<>();
        // The adapter shares allList and gets this activity as its RefreshCallBack, so it can
        // trigger refreshData.
        adapter = new QualificationsAdapter(this, allList, this);
        listView.setAdapter(adapter);
        getData(getPageQuery(pageNum), EnumType.Load, null);
        publishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The button is disabled before the request, so a second tap cannot start another
                // check while one is pending. The view is also handed to OnResult.
                v.setEnabled(false);
                loginService.doCheckCompany(new OnResult<ResponseResult<Object, Object>>(GroupBuyQualificationsActivity.this, null, true, Constants.LOGIN_REQUEST_CODE, v) {
                    @Override
                    public void success(ResponseResult<Object, Object> objectResult, Response response) {
                        if (objectResult.success) {
                            startActivity(new Intent(GroupBuyQualificationsActivity.this, GroupSeniorityActivity.class));
                        } else {
                            // The error text goes into the static Constants.message before the
                            // dialog is shown.
                            Constants.message = Util.getMapValue(objectResult.errors);
                            new MegDialog(GroupBuyQualificationsActivity.this).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * The page size is fixed at 20, and only the page number varies.
     */
    private PageQueryParam getPageQuery(int pageNum) {
        PageQueryParam qp = new PageQueryParam();
        qp.setPagesize(20);
        qp.setPage(pageNum);
        return qp;
    }

    private void getData(final PageQueryParam qp, final EnumType type, final PullToRefreshLayout view) {
        // A new dialog is created on every call but shown only for Load. It is always passed to
        // OnResult.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍候...");
        if (type.equals(EnumType.Load)) {
            progressDialog.show();
        }
        userService.getQualificationList(qp, new OnResult<ResponseResult<List<GroupBuyQualification>, Integer>>(GroupBuyQualificationsActivity.this, progressDialog, GroupBuyQualificationsActivity.this, 2, view, type) {
            @Override
            public void success(ResponseResult<List<GroupBuyQualification>, Integer> listIntegerResponseResult, Response response) {
                if (listIntegerResponseResult.success) {
                    // Load and Refresh replace the list. LoadMore advances pageNum only after
                    // success, so a failed load-more asks for the same page again. For example,
                    // with pageNum 2 a load-more requests page 3, and on success pageNum becomes
                    // 3.
                    if (type.equals(EnumType.Refresh) || type.equals(EnumType.Load))
                        allList.clear();
                    else if (type.equals(EnumType.LoadMore))
                        pageNum += 1;
                    // An empty page only shows a toast. The page counts and adapter are still
                    // updated, so after Load or Refresh the list appears empty.
                    if (listIntegerResponseResult.data1.size() <= 0) {
                        Toaster.showShortToast(GroupBuyQualificationsActivity.this, "没有查询到数据！");
                    } else {
                        allList.addAll(listIntegerResponseResult.data1);
                    }
                    refreshLayout.setCurrentPage(pageNum);
                    // data2 carries the total page count returned with the list.
                    refreshLayout.setTotalPage(listIntegerResponseResult.data2);
                    adapter.setData(allList);
                    adapter.notifyDataSetChanged();
                    // Only Load showed the dialog, so only Load dismisses it here.
                    if (type.equals(EnumType.Load))
                        progressDialog.dismiss();
                    // pullToRefreshLayout is the layout held by OnResult
                    if (type.equals(EnumType.Refresh))
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    else if (type.equals(EnumType.LoadMore))
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                }
            }
        });
    }

    @Override
    public void refreshData() {
        // This is reached through RefreshCallBack. It reloads page 1 with the dialog shown and no
        // layout to finish.
        pageNum = 1;
        getData(getPageQuery(pageNum), EnumType.Load, null);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // pageNum is reset before the request, so it stays at 1 even if the refresh fails.
        pageNum = 1;
        getData(getPageQuery(pageNum), EnumType.Refresh, pullToRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The next page is requested without touching pageNum, which changes only in the success
        // callback.
        getData(getPageQuery(pageNum + 1), EnumType.LoadMore, pullToRefreshLayout);
    }

    @OnClick(R.id.iv_return)
    public void onReturn(View v) {
        returnMethod();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
        }
        // Returning false reports the key as unhandled, but returnMethod has already finished the
        // activity for the back key.
        return false;
    }

    private void returnMethod() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward, clears the activities
        // above it, and opens the center tab.
        startActivity(new Intent(GroupBuyQualificationsActivity.this, MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        this.finish();
        AnimationUtil.backAnimation(GroupBuyQualificationsActivity.this);
    }

}
