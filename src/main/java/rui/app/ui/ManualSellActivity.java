/*
 * Lists the user's manual sell records for a chosen period and lets the user open or delete one.
 * onCreate injects loginService and binds the views, then init loads the last thirty days. Each of
 * the four period tabs marks itself selected and requests its period through
 * loginService.showSellList with a page size of 100. Every load increments loadCount, and a reply
 * carrying an older id is dropped, so the list shown and the list that getDetail and deleteInfo
 * index both come from the newest load. The return arrow and the back key both lead to
 * MainActivity's centre tab.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.R;
import rui.app.adapter.ManualSellAdapter;
import rui.app.domain.ManualSell;
import rui.app.domain.PageQueryParam;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.RequestPersonalCenterPojo;
import rui.app.domain.RequestPersonalCenterType;
import rui.app.domain.ResponsePersonalCenter;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.AnimationUtil;

public class ManualSellActivity extends Activity implements RefreshCallBack {

	@InjectView(R.id.oneMonth)
	protected TextView oneMonth;

	@InjectView(R.id.thMonth)
	protected TextView thMonth;

	@InjectView(R.id.sixMonth)
	protected TextView sixMonth;

	@InjectView(R.id.all)
	protected TextView all;

	@InjectView(R.id.ruseltlist)
	protected ListView ruseltlist;

	@InjectView(R.id.showmeg)
	protected TextView showmeg;

	@InjectView(R.id.tv_title)
	protected TextView tvTitle;

	@Inject
	LoginService loginService;

	/**
	 * Replaced by each accepted load and shrunk by a confirmed delete; getDetail and deleteInfo
	 * take positions into this list, so it must match the rows last handed to the adapter.
	 */
	private List<ManualSell> manualSellsList = new ArrayList<ManualSell>();

	private ManualSellAdapter personSallAdapter;

	/**
	 * Holds the dialog of the most recent load; each callback captures its own dialog as
	 * loadDialog, so an old reply never closes a newer load's dialog.
	 */
	private ProgressDialog progressDialog;

	/**
	 * Request counter for dropping superseded replies. Example: tapping three months makes id 2,
	 * and then tapping six months makes id 3; if the three-month reply arrives last, 2 != 3 and
	 * its data is ignored.
	 */
	private int loadCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection has to precede init, which calls loginService at once, and ButterKnife.inject
		// has to precede tvTitle and the listeners, which are null until bound.
		Injector.inject(this);
		setContentView(R.layout.activity_person_sall);
		ButterKnife.inject(this);
		personSallAdapter = new ManualSellAdapter(this);
		tvTitle.setText("人工销售");
		init();
		addListener();
	}

	/**
	 * 初始化数据。
	 */
	private void init() {
		RequestPersonalCenterPojo personalCenterPojo = new RequestPersonalCenterPojo();
		PageQueryParam pageQueryParam = new PageQueryParam();
		// Only the first page of up to 100 records is requested; this screen asks for no further
		// pages.
		pageQueryParam.setPagesize(100);
		personalCenterPojo.param = pageQueryParam;
		personalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.Thirty_day;
		// 加载进度条
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		final ProgressDialog loadDialog = progressDialog;
		// Captured per request so the callback can compare it against loadCount when the reply
		// arrives.
		final int loadId = ++loadCount;

		// 加载最近一个月的销售列表。
		loginService.showSellList(
				personalCenterPojo,
				new OnResult<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>>(this, progressDialog, this, 2) {
					@Override
					public void success(ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object> responseResult,
							Response response) {
						// The server list replaces the field, so getDetail and deleteInfo index
						// the list from the latest load; an answer to an older load is dropped.
						// An empty list shows showmeg instead of rows.
						if (loadId != loadCount) {
							// A superseded reply still dismisses its own dialog, which nothing
							// else would close on the success path.
							loadDialog.dismiss();
							return;
						}
						manualSellsList = responseResult.data1.dataList;
						if (manualSellsList.size() == 0) {
							showmeg.setVisibility(View.VISIBLE);
						} else {
							showmeg.setVisibility(View.GONE);
						}
						personSallAdapter.setData(manualSellsList);
						// The same adapter is set again on every accepted load, so the list view
						// redraws from the new data.
						ruseltlist.setAdapter(personSallAdapter);
						loadDialog.dismiss();
					}
				});
	}

	private void addListener() {
		// Each tab paints itself tab_selected and the other three tab before loading; the
		// one-month tab reuses init instead of building its own request.
		oneMonth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				oneMonth.setBackgroundColor(getResources().getColor(R.color.tab_selected));
				thMonth.setBackgroundColor(getResources().getColor(R.color.tab));
				sixMonth.setBackgroundColor(getResources().getColor(R.color.tab));
				all.setBackgroundColor(getResources().getColor(R.color.tab));
				init();
			}
		});
		thMonth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				thMonth.setBackgroundColor(getResources().getColor(R.color.tab_selected));
				oneMonth.setBackgroundColor(getResources().getColor(R.color.tab));
				sixMonth.setBackgroundColor(getResources().getColor(R.color.tab));
				all.setBackgroundColor(getResources().getColor(R.color.tab));

				RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
				PageQueryParam pageQueryParam = new PageQueryParam();
				pageQueryParam.setPagesize(100);
				requestPersonalCenterPojo.param = pageQueryParam;
				requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.Three_month;

				progressDialog = new ProgressDialog(ManualSellActivity.this);
				progressDialog.setMessage("加载中...");
				progressDialog.show();
				final ProgressDialog loadDialog = progressDialog;
				final int loadId = ++loadCount;
				// The tab loads pass null as OnResult's third argument where init passes this
				// activity, and they dismiss their dialog before the staleness check rather than
				// after; the outcome for a dropped reply is the same.
				loginService.showSellList(
						requestPersonalCenterPojo,
						new OnResult<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>>(ManualSellActivity.this,
								progressDialog, null, 2) {
							@Override
							public void success(ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object> responseResult,
									Response response) {
								loadDialog.dismiss();
								if (loadId != loadCount) {
									return;
								}
								manualSellsList = responseResult.data1.dataList;
								if (manualSellsList.size() == 0) {
									showmeg.setVisibility(View.VISIBLE);
								} else {
									showmeg.setVisibility(View.GONE);
								}
								personSallAdapter.setData(manualSellsList);
								ruseltlist.setAdapter(personSallAdapter);
							}
						});
			}
		});
		sixMonth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sixMonth.setBackgroundColor(getResources().getColor(R.color.tab_selected));
				oneMonth.setBackgroundColor(getResources().getColor(R.color.tab));
				thMonth.setBackgroundColor(getResources().getColor(R.color.tab));
				all.setBackgroundColor(getResources().getColor(R.color.tab));

				RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
				PageQueryParam pageQueryParam = new PageQueryParam();
				pageQueryParam.setPagesize(100);
				requestPersonalCenterPojo.param = pageQueryParam;
				requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.Half_year;
				progressDialog = new ProgressDialog(ManualSellActivity.this);
				progressDialog.setMessage("加载中...");
				progressDialog.show();
				final ProgressDialog loadDialog = progressDialog;
				final int loadId = ++loadCount;
				loginService.showSellList(
						requestPersonalCenterPojo,
						new OnResult<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>>(ManualSellActivity.this,
								progressDialog, null, 2) {
							@Override
							public void success(ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object> responseResult,
									Response response) {
								loadDialog.dismiss();
								if (loadId != loadCount) {
									return;
								}

								manualSellsList = responseResult.data1.dataList;
								if (manualSellsList.size() == 0) {
									showmeg.setVisibility(View.VISIBLE);
								} else {
									showmeg.setVisibility(View.GONE);
								}
								personSallAdapter.setData(manualSellsList);
								ruseltlist.setAdapter(personSallAdapter);
							}
						});
			}
		});
		all.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				all.setBackgroundColor(getResources().getColor(R.color.tab_selected));
				oneMonth.setBackgroundColor(getResources().getColor(R.color.tab));
				thMonth.setBackgroundColor(getResources().getColor(R.color.tab));
				sixMonth.setBackgroundColor(getResources().getColor(R.color.tab));

				RequestPersonalCenterPojo requestPersonalCenterPojo = new RequestPersonalCenterPojo();
				PageQueryParam pageQueryParam = new PageQueryParam();
				pageQueryParam.setPagesize(100);
				requestPersonalCenterPojo.param = pageQueryParam;
				requestPersonalCenterPojo.requestPersonalCenterType = RequestPersonalCenterType.All;
				progressDialog = new ProgressDialog(ManualSellActivity.this);
				progressDialog.setMessage("加载中...");
				progressDialog.show();
				final ProgressDialog loadDialog = progressDialog;
				final int loadId = ++loadCount;
				loginService.showSellList(
						requestPersonalCenterPojo,
						new OnResult<ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object>>(ManualSellActivity.this,
								progressDialog, null, 2) {
							@Override
							public void success(ResponseResult<ResponsePersonalCenter<Object, ManualSell>, Object> responseResult,
									Response response) {
								loadDialog.dismiss();
								if (loadId != loadCount) {
									return;
								}
								manualSellsList = responseResult.data1.dataList;
								if (manualSellsList.size() == 0) {
									showmeg.setVisibility(View.VISIBLE);
								} else {
									showmeg.setVisibility(View.GONE);
								}
								personSallAdapter.setData(manualSellsList);
								ruseltlist.setAdapter(personSallAdapter);
							}
						});
			}
		});
	}

	public void getDetail(int pos) {
		Intent intent = new Intent(this, ManualSellDetailActivity.class);
		// pos must index the current manualSellsList, and an out-of-range value throws
		// IndexOutOfBoundsException. The record travels as the manualSell extra, which
		// ManualSellDetailActivity reads back with getSerializableExtra.
		intent.putExtra("manualSell", manualSellsList.get(pos));
		startActivity(intent);
	}

	private Dialog dialog;

	/**
	 * Row index from the latest deleteInfo call, kept so the confirm callback can use it later.
	 */
	private int pendingDeletePosition;

	public void deleteInfo(int pos) {

		// Stored in a field rather than captured, so if deleteInfo runs again before the first
		// dialog is confirmed, that confirm acts on the newer position.
		pendingDeletePosition = pos;

		// The positive button carries the cancel label and the negative button the confirm label;
		// only the negative listener deletes.
		dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("您确认要删除吗？").setPositiveButton("取消", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).setNegativeButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The record is looked up when confirm is pressed, so the position is read against
				// whatever list is current at that moment.
				final ManualSell target = manualSellsList.get(pendingDeletePosition);
				String manualsellId = target.getManualsellId();
				loginService.deleteManual(manualsellId, new OnResult<ResponseResult<Object, Object>>(ManualSellActivity.this) {
					@Override
					public void success(ResponseResult<Object, Object> objectResponseResult, Response response) {
						// On a reply without success the list is left unchanged.
						if (objectResponseResult.success) {
							// Removed by object rather than by index, using the record fetched
							// before the request.
							manualSellsList.remove(target);
							personSallAdapter.notifyDataSetChanged();
						}
					}
				});
			}
		}).create();
		dialog.show();
	}

	@OnClick(R.id.iv_return)
	public void returnClick() {
		returnMethod();
	}

	private void returnMethod() {
		// FLAG_ACTIVITY_CLEAR_TOP closes activities stacked above an existing MainActivity, and
		// tabNum asks it for the centre tab.
		startActivity(new Intent(this, MainActivity.class).putExtra("tabNum", MainActivity.TAB_CENTER).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		finish();
		AnimationUtil.backAnimation(this);
	}

	@Override
	public void refreshData() {
		// Reruns init's thirty-day load; init is also where this activity is handed to OnResult as
		// its third argument.
		init();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnMethod();
		}
		// Every key returns false without calling super.onKeyDown; only back has an effect, taking
		// the same path as the return arrow.
		return false;
	}
}
