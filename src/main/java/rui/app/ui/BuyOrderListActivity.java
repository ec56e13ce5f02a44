/*
 * Hosts the buyer's order list as four tabs (going, return, cancel, complete), each backed by its
 * own fragment in R.id.fragment_container. onCreate picks the starting tab from the tabNum extra
 * and onClick switches tabs; both highlight the chosen tab and swap in a new fragment under a
 * fixed tag. onActivityResult uses those tags to forward results, so request codes 1 to 4 reach
 * the fragment currently registered under the matching tag. The return button and the back key
 * both lead back to MainActivity's center tab.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import rui.app.R;
import rui.app.util.AnimationUtil;

public class BuyOrderListActivity extends FragmentActivity {

	@InjectView(R.id.tv_title)
	TextView tvTitle;
	@InjectView(R.id.tab_going)
	TextView tabGoing;
	@InjectView(R.id.line_going)
	View lineGoing;
	@InjectView(R.id.tab_return)
	TextView tabReturn;
	@InjectView(R.id.line_return)
	View lineReturn;
	@InjectView(R.id.tab_cancel)
	TextView tabCancel; // 已取消
	@InjectView(R.id.line_cancel)
	View lineCancel;
	@InjectView(R.id.tab_complete)
	TextView tabComplete; // 已完成
	@InjectView(R.id.line_complete)
	View lineComplete;
	/**
	 * fragment and fragmentTag hold the latest choice that was passed to replaceFragment.
	 */
	private FragmentManager manager;
	private String fragmentTag;
	private Fragment fragment;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order);
		ButterKnife.inject(this);
		tvTitle.setText(getString(R.string.buy_order_title));
		manager = getSupportFragmentManager();
		Intent intent = getIntent();
		if(intent != null){
			// A missing tabNum defaults to 1; values 1 to 4 select going, return, cancel and
			// complete.
			int tabPage = intent.getIntExtra("tabNum", 1);
			switch (tabPage) {
			case 1:
				fragment = new BuyOrderGoingFragment();
				fragmentTag = "going";
				setTabBackgroundColor(tabGoing,lineGoing);
				break;
			case 2:
				fragment = new BuyOrderReturnFragment();
				fragmentTag = "return";
				setTabBackgroundColor(tabReturn,lineReturn);
				break;
			case 3:
				fragment = new BuyOrderCancelFragment();
				fragmentTag = "cancel";
				setTabBackgroundColor(tabCancel,lineCancel);
				break;
			case 4:
				fragment = new BuyOrderCompleteFragment();
				fragmentTag = "complete";
				setTabBackgroundColor(tabComplete,lineComplete);
				break;
			default:
				break;
			}
		}else{
			// With no intent the going fragment is shown, but no tab is highlighted.
			fragmentTag = "going";
			fragment = new BuyOrderGoingFragment();
		}
		replaceFragment(fragment, fragmentTag);
	}

	@OnClick({ R.id.tab_going, R.id.tab_return, R.id.tab_cancel,R.id.tab_complete })
	public void onClick(TextView view) {
		// Each click builds a new fragment, even for the tab already shown, so that tab is
		// recreated rather than reused.
		switch (view.getId()) {
		case R.id.tab_going:
		    setTabBackgroundColor(tabGoing,lineGoing);
		    fragmentTag = "going";
		    fragment = new BuyOrderGoingFragment();
			break;
		case R.id.tab_return:
			setTabBackgroundColor(tabReturn,lineReturn);
			fragmentTag = "return";
			fragment = new BuyOrderReturnFragment();
			break;
		case R.id.tab_cancel: // 已取消
			setTabBackgroundColor(tabCancel,lineCancel);
			fragmentTag = "cancel";
			fragment = new BuyOrderCancelFragment();
			break;
		case R.id.tab_complete: // 已完成
			setTabBackgroundColor(tabComplete,lineComplete);
			fragmentTag = "complete";
			fragment = new BuyOrderCompleteFragment();
			break;
		default:
			break;
		}
		replaceFragment(fragment, fragmentTag);
	}
	
	/**
	 * Resets all four labels and underlines, then highlights only the given pair, so exactly one
	 * tab looks selected.
	 */
	private void setTabBackgroundColor(TextView textView,View line){
		tabGoing.setTextColor(getResources().getColor(R.color.text_color));
		tabReturn.setTextColor(getResources().getColor(R.color.text_color));
		tabCancel.setTextColor(getResources().getColor(R.color.text_color));
		tabComplete.setTextColor(getResources().getColor(R.color.text_color));
		textView.setTextColor(getResources().getColor(R.color.tab_text_color));
		lineGoing.setVisibility(View.GONE);
		lineReturn.setVisibility(View.GONE);
		lineCancel.setVisibility(View.GONE);
		lineComplete.setVisibility(View.GONE);
		line.setVisibility(View.VISIBLE);
	}
	
	private void replaceFragment(Fragment fragment, String fragmentTag){
		// replace removes whatever is in the container, so only one tab fragment is attached at a
		// time; the tag is what onActivityResult looks up.
		FragmentTransaction transaction = manager.beginTransaction();
	    transaction.replace(R.id.fragment_container, fragment,
	    		fragmentTag);
	    transaction.commit();
	}
	@OnClick(R.id.iv_return)
	public void onReturn(View v) {
		  returnMethod();
	  }
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The back key takes the same route as the return button.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			returnMethod();
		}
		 return false;
	 }
	 private void returnMethod() {
		 // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and closes the
		 // activities above it; tabNum selects its center tab.
		 startActivity(new Intent(this,MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		 finish();
		 AnimationUtil.backAnimation(this);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 // Dispatches on requestCode rather than resultCode, and the fragment checks resultCode
		 // itself; BuyOrderGoingFragment, for example, reloads page 1 on RESULT_OK.
		 switch(requestCode){
		 case 1:
			 getSupportFragmentManager().findFragmentByTag("going").onActivityResult(requestCode, resultCode, data);
			 break;
		 case 2:
			 getSupportFragmentManager().findFragmentByTag("return").onActivityResult(requestCode, resultCode, data);
			 break;
		 case 3:
			 getSupportFragmentManager().findFragmentByTag("cancel").onActivityResult(requestCode, resultCode, data);
			 break;
		 case 4:
			 getSupportFragmentManager().findFragmentByTag("complete").onActivityResult(requestCode, resultCode, data);
			 break;
		 default:
			 break;
		 }
	}
}
