/*
 * Hosts the sale order screen, where a tab row picks one of three order fragments shown in
 * fragment_container. onCreate binds the views, hides lineOne and lyReturn, sets the title and
 * picks the first tab from the intent's tabNum extra. onClick swaps in a new fragment when a tab
 * is tapped. setTabBackgroundColor greys every tab and hides every underline, then highlights the
 * chosen tab and shows its underline. Both the return icon and the back key go through
 * returnMethod, which returns to MainActivity's center tab.
 */
package rui.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import rui.app.R;
import rui.app.util.AnimationUtil;

public class SaleOrderListActivity extends FragmentActivity {
	@InjectView(R.id.line_one)
	View lineOne;
	@InjectView(R.id.ly_return)
	LinearLayout lyReturn;
	@InjectView(R.id.tab_going)
	TextView tabGoing;
	@InjectView(R.id.line_going)
	View lineGoing;
	@InjectView(R.id.tab_return)
	TextView tabReturn;
	@InjectView(R.id.line_return)
	View lineReturn;
	@InjectView(R.id.tab_cancel)
	TextView tabCancel;
	@InjectView(R.id.line_cancel)
	View lineCancel;
	@InjectView(R.id.tab_complete)
	TextView tabComplete;
	@InjectView(R.id.line_complete)
	View lineComplete;
	@InjectView(R.id.tv_title)
	TextView tvTitle;

	private FragmentManager manager;
	private Fragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		ButterKnife.inject(this);
		lineOne.setVisibility(View.GONE);
		lyReturn.setVisibility(View.GONE);
		tvTitle.setText(getString(R.string.sale_order_title));
		manager = getSupportFragmentManager();
		Intent intent = getIntent();
		if (intent != null) {
			// tabNum defaults to 1, so a missing extra opens the ongoing-orders tab; the values 1,
			// 2 and 3 pick the going, cancel and complete fragments.
			int tabPage = intent.getIntExtra("tabNum", 1);
			if (tabPage == 1) {
				fragment = new SaleOrderGoingFragment();
				setTabBackgroundColor(tabGoing, lineGoing);
			}
			if (tabPage == 2) {
				fragment = new SaleOrderCancelFragment();
				setTabBackgroundColor(tabCancel, lineCancel);
			}
			if (tabPage == 3) {
				fragment = new SaleOrderCompleteFragment();
				setTabBackgroundColor(tabComplete, lineComplete);
			}
		} else {
			// Without an intent the going fragment opens with no tab highlighted, because
			// setTabBackgroundColor is not called.
			fragment = new SaleOrderGoingFragment();
		}
		replaceFragment(fragment);
	}

	@OnClick({ R.id.tab_going, R.id.tab_return, R.id.tab_cancel,
			R.id.tab_complete })
	public void onClick(View view) {
		// Each case highlights its tab and creates a new fragment, so tapping the tab that is
		// already selected reloads it. A tab_return click reaches default, which passes the
		// fragment already held in the field to replaceFragment.
		switch (view.getId()) {
		case R.id.tab_going:
			setTabBackgroundColor(tabGoing, lineGoing);
			fragment = new SaleOrderGoingFragment();
			break;
		case R.id.tab_cancel:
			setTabBackgroundColor(tabCancel, lineCancel);
			fragment = new SaleOrderCancelFragment();
			break;
		case R.id.tab_complete:
			setTabBackgroundColor(tabComplete, lineComplete);
			fragment = new SaleOrderCompleteFragment();
			break;

		default:
			break;
		}
		replaceFragment(fragment);
	}

	/**
	 * 重置所有文本的选中状态
	 */
	private void setTabBackgroundColor(TextView textView, View line) {

		tabGoing.setTextColor(getResources().getColor(R.color.text_color));
		tabReturn.setTextColor(getResources().getColor(R.color.text_color));
		tabCancel.setTextColor(getResources().getColor(R.color.text_color));
		tabComplete.setTextColor(getResources().getColor(R.color.text_color));
		// 设置选中
		textView.setTextColor(getResources().getColor(R.color.tab_text_color));

		lineGoing.setVisibility(View.GONE);
		lineReturn.setVisibility(View.GONE);
		lineCancel.setVisibility(View.GONE);
		lineComplete.setVisibility(View.GONE);
		// 隐藏上一个选中标签
		line.setVisibility(View.VISIBLE);
		// 显示当前标签
	}

	/**
	 * 切换fragment
	 */
	private void replaceFragment(Fragment fragment) {

		// Each call commits a new transaction that replaces whatever fragment is in
		// fragment_container; the transaction is not added to the back stack.
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.replace(R.id.fragment_container, fragment);
		transaction.commit();

	}

	@OnClick(R.id.iv_return)
	public void onReturn(View v){
		returnMethod();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// super.onKeyDown is never called, so the activity's default back handling does not run
		// from here; the method returns false for every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnMethod();
		}
		return false;
	}

	/**
	 * 返回事件处理
	 */
	private void returnMethod() {
		// With CLEAR_TOP and tabNum set to MainActivity.TAB_CENTER, an existing MainActivity in
		// the task is brought forward on its center tab and the activities above it are cleared.
		// finish then closes this screen, and backAnimation plays the return transition.
		startActivity(new Intent(SaleOrderListActivity.this,MainActivity.class)
		.putExtra("tabNum", MainActivity.TAB_CENTER)
		.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
		AnimationUtil.backAnimation(SaleOrderListActivity.this);
	}
}
