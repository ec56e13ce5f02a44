/*
 * Shows the terms page: the view inflates the web-view layout, sets the title and loads the local
 * asset terms.html with JavaScript enabled. The back button sends message 1 to the Handler given
 * through newInstance or setHandler. That Handler must be set before back is clicked, because back
 * calls it directly.
 */
package rui.app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import rui.app.R;

/**
 *
 * 条款页面
 *
 */
public class TermsFragment extends Fragment {

	@InjectView(R.id.wv_agreement) WebView wvAgreement;
	@InjectView(R.id.tv_title) TextView tvTitle;

	private Handler handler;

	/**
	 * Stores the caller's Handler on the instance; it is held in a field, not in fragment
	 * arguments.
	 */
	public static TermsFragment newInstance(Handler handler) {
		TermsFragment fragment = new TermsFragment();
		fragment.setHandler(handler);
		return fragment;
	}

	private View mainView;

	public void setHandler(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mainView = inflater.inflate(R.layout.fragment_webview, container,
				false);
		ButterKnife.inject(this, mainView);
		init();
		return mainView;
	}

	private void init() {
		// Runs after ButterKnife.inject in onCreateView, because it uses the bound title and web
		// view.
		tvTitle.setText(getString(R.string.lable_terms));
		wvAgreement.requestFocus();
		wvAgreement.getSettings().setJavaScriptEnabled(true);
		wvAgreement.loadUrl("file:///android_asset/terms.html");
	}

	@OnClick(R.id.iv_return)
	public void back() {
		// Only sends message 1 to the caller's Handler.
		handler.sendEmptyMessage(1);
	}
}
