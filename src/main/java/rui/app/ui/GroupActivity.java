/*
 * Lists the group-buy supplies from one LoginService.getGroup call and opens the detail screen for
 * a tapped row. onCreate binds a GroupAdapter to the groupBuySupplies list, and loadData later
 * refills that same list and notifies the adapter. The return arrow and the hardware back key both
 * go through returnMethod. returnMethod brings MainActivity to its centre tab and closes this
 * screen.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.GroupAdapter;
import rui.app.domain.GroupBuySupply;
import rui.app.domain.ResponseGroupBuy;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;
import rui.app.util.TextUtil;
import rui.app.view.MegDialog;

/**
 * 团购: the group-buy supplies of /groupBuy/index. A row opens GroupDetailActivity with it as
 * "groupBuySupply". Opened from the user centre, and back returns there.
 */
public class GroupActivity extends Activity {

    @Inject
    LoginService loginService;

    private ListView lvGroup;
    private TextView tvEmpty;
    private ProgressDialog progressDialog;
    private GroupAdapter groupAdapter;
    /**
     * loadData refills this instance in place, the same one handed to groupAdapter.setData, and
     * then notifies the adapter, so the rows and the click positions stay in step.
     */
    private List<GroupBuySupply> groupBuySupplies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_group);

        ((TextView) findViewById(R.id.tv_title)).setText("团购");
        findViewById(R.id.iv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnMethod();
            }
        });
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        lvGroup = (ListView) findViewById(R.id.lv_group);
        groupAdapter = new GroupAdapter(this);
        groupAdapter.setData(groupBuySupplies);
        lvGroup.setAdapter(groupAdapter);
        lvGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped item itself, looked up by position in the list the adapter
                // shows.
                startActivity(new Intent(GroupActivity.this, GroupDetailActivity.class)
                        .putExtra("groupBuySupply", groupBuySupplies.get(position)));
            }
        });
        loadData();
    }

    private void loadData() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        loginService.getGroup(new OnResult<ResponseResult<ResponseGroupBuy, Object>>(this, progressDialog) {
            @Override
            public void success(ResponseResult<ResponseGroupBuy, Object> result, Response response) {
                progressDialog.dismiss();
                if (result.success) {
                    groupBuySupplies.clear();
                    // A missing data1 or list leaves the list empty, which shows the empty text.
                    if (result.data1 != null && result.data1.groupBuySupplies != null) {
                        groupBuySupplies.addAll(result.data1.groupBuySupplies);
                    }
                    groupAdapter.notifyDataSetChanged();
                    // The empty text is shown only when the list has no items after a successful
                    // reply; a failed reply leaves the list and the empty text as they were.
                    tvEmpty.setVisibility(groupBuySupplies.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    Constants.message = TextUtil.getMapKey(result.errors);
                    new MegDialog(GroupActivity.this).show();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumed by returning true, so the default back handling does not run and both ways back
        // behave the same.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnMethod();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void returnMethod() {
        // CLEAR_TOP removes any activities above an existing MainActivity in the task. tabNum
        // selects the centre tab.
        startActivity(new Intent(this, MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
        AnimationUtil.backAnimation(this);
    }
}
