/*
 * Shows a group-buy contract as HTML in a WebView. The user can download it as a PDF or, after
 * ticking the agreement, go on to GroupUploadActivity. onCreate injects the service, sets the
 * layout and binds views; initParam then reads the "id" extra, hides buttons according to that id
 * and calls getData. When the contract request succeeds, getData replaces id with the one
 * returned, so later downloads and the commit step use that id. onActivityResult repeats getData
 * whenever a launched screen returns RESULT_OK.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.ResponseGroupBuy;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.task.DownloadFileTask;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.MegDialog;

public class GroupSeniorityActivity extends Activity {
	@InjectView(R.id.wv_contract)
	WebView wvContract;
	@Inject
	LoginService buyService;
	@InjectView(R.id.ck_agreement)
	CheckBox ckAgreement;
	@InjectView(R.id.ly_agreement)
	LinearLayout lyAgreement;
	@InjectView(R.id.btn_commit)
	Button btnCommit;
	@InjectView(R.id.btn_return)
	Button btnReturn;

	private String method;
	private ProgressDialog progressDialog;
	private int id;
	private String fileName;
	private boolean isAgreement;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection must come before getData uses buyService. ButterKnife.inject must follow
		// setContentView so the bound ids exist in the layout.
		Injector.inject(this);
		setContentView(R.layout.activity_group_seniority);
		ButterKnife.inject(this);
		initParam();
	}

	private void initParam() {
		Intent intent = getIntent();
		if (intent != null) {
			// A missing extra gives 0, which updateButtonState treats as a new entry: the return
			// button is hidden, while commit and the agreement row stay visible.
			id = intent.getIntExtra("id", 0);
			updateButtonState(id);
		}
		getData();
	}

	private void getData() {
		// The reply arrives in the anonymous success callback. On success the WebView is filled;
		// otherwise the text built from the errors map is shown in a MegDialog.
		buyService.getGroupContractHtml(id,
				new OnResult<ResponseResult<ResponseGroupBuy, Object>>(this, null,
						true, Constants.LOGIN_REQUEST_CODE) {
					@SuppressWarnings("deprecation")
					@Override
					public void success(
							ResponseResult<ResponseGroupBuy, Object> result,
							Response response) {
						if (result.success) {
							id = result.data1.id;
							wvContract.requestFocus();
							// JavaScript is turned on before the HTML string is loaded with a null
							// base URL and a null history URL.
							wvContract.getSettings().setJavaScriptEnabled(true);
							wvContract.loadDataWithBaseURL(null, result.data1.contractHtml,
									"text/html", "UTF-8", null);
						} else {
							// The message goes into the static Constants.message before the
							// MegDialog is created.
							Constants.message = Util.getMapValue(result.errors);
							new MegDialog(GroupSeniorityActivity.this).show();
						}
					}
				});
	}

	@OnClick({ R.id.iv_return, R.id.btn_download, R.id.btn_commit,
			R.id.btn_return })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_return:
			finish();
			break;
		case R.id.btn_download:
			// getUrl receives the method name and parallel arrays of names and values, here the
			// single pair "id" and the current id as text (id 15 gives "15").
			method = getString(R.string.method_download_group_contract);
			fileName = Util.getFileName(getString(R.string.group_buy_contract),
					getString(R.string.file_format_pdf));
			// The download task starts only when external storage is mounted; otherwise a short
			// toast with the sd_error text appears.
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				new DownloadFileTask(this, fileName, TextUtil.getInstance()
						.getUrl(this, method, new String[] { "id" },
								new String[] { String.valueOf(id) })).execute();
			} else {
				Toaster.showShortToast(this, getString(R.string.sd_error));
			}
			break;
		case R.id.btn_commit:
			// Commit is blocked until the checkbox is ticked, and the id passed on is the one the
			// contract response set.
			if (!ckAgreement.isChecked()) {
				Toaster.showShortToast(this, "请勾选同意条款！");
			} else {
				startActivity(new Intent(this, GroupUploadActivity.class)
						.putExtra("id", id));
			}
			break;
		case R.id.btn_return:
			finish();
			break;
		default:
			break;
		}
	}

	@OnClick(R.id.tv_agreement)
	public void agreementClick(View v) {
		// Tapping the label flips the checkbox. isAgreement is first read from the checkbox.
		isAgreement = ckAgreement.isChecked();
		if (isAgreement) {
			ckAgreement.setChecked(false);
			isAgreement = false;
		} else {
			ckAgreement.setChecked(true);
			isAgreement = true;
		}
	}

	/**
	 * An id of 0 hides btnReturn. Any other id, negatives included, hides btnCommit and the
	 * agreement row, leaving return as the only way out.
	 */
	private void updateButtonState(int id) {
		if (id == 0) {
			btnReturn.setVisibility(View.GONE);
		} else {
			btnCommit.setVisibility(View.GONE);
			lyAgreement.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode and data are not checked, so any RESULT_OK reloads the contract.
		if (resultCode == RESULT_OK) {
			getData();
		}
	}
}
