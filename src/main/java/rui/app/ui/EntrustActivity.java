/*
 * Collects a coal find (buy) or ship (sell) order from a form and submits it through LoginService.
 * onCreate injects the service and the views, adds red stars to the required labels, then init
 * loads the picker lists, the user and the company, and addListener wires every widget. The
 * district, province and port pickers chain server lookups, and each result is shown as a list in
 * a dialog. On submit the fields are checked one at a time in form order, and a ManualSell is sent
 * only after all checks pass. Fetching an SMS code starts a 60-second countdown, which onDestroy
 * cancels.
 */
package rui.app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.adapter.AreaAdapter;
import rui.app.domain.Company;
import rui.app.domain.Dropdownlist;
import rui.app.domain.ManualSell;
import rui.app.domain.ResponseReleaseDemand;
import rui.app.domain.ResponseResult;
import rui.app.domain.User;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.TextUtil;
import rui.app.util.Toaster;
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.MyCalendar;
import rui.app.view.MyTextWatcher;

public class EntrustActivity extends Activity {

	/**
	 * Set by Injector.inject in onCreate. Every server call on this screen goes through it, so it
	 * must be set before init runs.
	 */
	@Inject LoginService loginService;

	/**
	 * The picker sources start as empty lists, so a tap before init's response arrives sees size 0
	 * and shows the timeout message. init replaces the district, province, mode and type lists;
	 * the district/province/port cascade later replaces the province and port lists.
	 */
	private List<Dropdownlist> districtList = new ArrayList<Dropdownlist>();
	private List<Dropdownlist> provincesList = new ArrayList<Dropdownlist>();
	private List<Dropdownlist> deliverymodeList = new ArrayList<Dropdownlist>();
	private List<Dropdownlist> gkList = new ArrayList<Dropdownlist>();
	private List<Dropdownlist> typeList = new ArrayList<Dropdownlist>();
	/**
	 * Replaced each time a picker dialog opens; only the adapter of the most recent picker is
	 * kept.
	 */
	private AreaAdapter areaAdapter;
	/**
	 * Shared by every request on the screen. Each lookup replaces it before showing it, and the
	 * callbacks dismiss EntrustActivity.this.progressDialog, meaning whichever dialog is current
	 * when the callback runs.
	 */
	private ProgressDialog progressDialog;
    /**
     * Null until init's response arrives, and stays null when the response has no user. In that
     * case the code row stays visible and submit always asks for a verification code.
     */
    private User user;
	/**
	 * Only used to prefill the company field in init; may stay null even when a user exists.
	 */
	private Company companyinfo;
    /**
     * Labels of the fixed required fields. They are starred once in onCreate and never relabelled.
     */
    @InjectViews({R.id.tv_type, R.id.tv_lowcalorificvalue,
            R.id.tv_receivebasissulfur, R.id.tv_airdrybasisvolatile,
            R.id.tv_linkperson,R.id.tv_company, R.id.tv_phone, R.id.tv_scode})
    List<TextView> textViewList;
    /**
     * Labels whose wording switches with the find/ship toggle. Because each switch resets their
     * text, they are starred again after every relabel.
     */
    @InjectViews({R.id.tv_deliveryplace, R.id.tv_demandamount, R.id.tv_deliverymode, R.id.tv_deliverydate})
    List<TextView> textViewList1;
    @InjectView(R.id.pricetype)protected RadioGroup pricetype;
	@InjectView(R.id.sel_type)protected TextView selType;
	@InjectView(R.id.lowcalorificvalue)protected EditText lowcalorificvalue;
	@InjectView(R.id.receivebasissulfur)protected EditText receivebasissulfur;
	@InjectView(R.id.airdrybasisvolatile)protected EditText airdrybasisvolatile;
	@InjectView(R.id.deliverydistrict)protected TextView deliverydistrict;
	@InjectView(R.id.deliveryprovince)protected TextView deliveryprovince;
	@InjectView(R.id.deliverygk)protected TextView deliverygk;
	@InjectView(R.id.deliveryplace)protected EditText deliveryplace;
	@InjectView(R.id.supplyquantity)protected EditText supplyquantity;
	@InjectView(R.id.deliverymode)protected TextView deliverymode;
	@InjectView(R.id.deliverydatestart)protected TextView deliverydatestart;
	@InjectView(R.id.deenddate)protected RelativeLayout deenddate;
	@InjectView(R.id.deliverydateend)protected TextView deliverydateend;
	@InjectView(R.id.linkperson)protected EditText linkperson;
	@InjectView(R.id.company)protected EditText company;
	@InjectView(R.id.phone)protected EditText phone;
	@InjectView(R.id.code)protected EditText code;
	@InjectView(R.id.btn_get_code)protected Button btn_get_code;
	@InjectView(R.id.sure_btn)protected Button sure_btn;
	@InjectView(R.id.tv_deliveryplace)protected TextView tv_deliveryplace;
	@InjectView(R.id.tv_demandamount)protected TextView tv_demandamount;
	@InjectView(R.id.tv_deliverymode)protected TextView tv_deliverymode;
	@InjectView(R.id.tv_deliverydate)protected TextView tv_deliverydate;
	@InjectView(R.id.backbtn)protected ImageView backbtn;               //返回
	@InjectView(R.id.tv_find)protected TextView tv_find;               //找货文字
	@InjectView(R.id.tv_sall)protected TextView tv_sall;               //出货文字
	@InjectView(R.id.rd_isshowcompany_yes)protected RadioButton rd_isshowcompany_yes;
	@InjectView(R.id.rd_isshowcompany_no)protected RadioButton rd_isshowcompany_no;
	@InjectView(R.id.ly_scode)protected LinearLayout ly_scode;
	/**
	 * Copied into ManualSell on submit. The radio group and the tv_find/tv_sall handlers set it:
	 * true for find, false for ship. The comment and the message choices in submit use the same
	 * mapping.
	 */
	private boolean type=true;      //是找货单true  出货单false
	/**
	 * Kept only so onDestroy can cancel a countdown that is still running.
	 */
	private CountDownTimer countDownTimer;
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes before init because init calls loginService right away.
		Injector.inject(this);
		this.setContentView(R.layout.activity_entrust);
		// Views can be bound only after setContentView has inflated the layout. The two label
		// lists used on the next lines are null before this call.
		ButterKnife.inject(this);
        // Adds one star to each label here. textViewList1 gets its star again only after the
        // toggle rewrites its text, which keeps it at one star.
        updateStarToRedColor(textViewList);
        updateStarToRedColor(textViewList1);
		// init only starts the request, and its response may arrive after the listeners are set.
		// The handlers therefore deal with empty lists and a null user in the meantime.
		this.init();
		this.addListener();
	}

	/**
	 * 初始化界面
	 */
	private void init() {
		// Blocks the form with a loading dialog. Touching outside does not close it, so it stays
		// up until the response arrives.
		progressDialog=new ProgressDialog(this);
		progressDialog.setMessage("加载中...");
		progressDialog.show();
		progressDialog.setCanceledOnTouchOutside(false);
		// Fixed code, sent as the only request argument of getInit2.
		String demandcode ="YMXQA002";
		loginService.getInit2(demandcode, new OnResult<ResponseResult<ResponseReleaseDemand, Object>>(this, progressDialog, null, 1) {
			@Override public void success(final ResponseResult<ResponseReleaseDemand, Object> responseReleaseDemand,
					Response response) {

				// Dismissed first, then the screen state is filled from data1.
				EntrustActivity.this.progressDialog.dismiss();
				// The response lists replace the empty starting lists as whole objects. typeList
				// becomes the coal-type picker's source.
				EntrustActivity.this.districtList = responseReleaseDemand.data1.districtList;
				EntrustActivity.this.provincesList = responseReleaseDemand.data1.provincesList;
				EntrustActivity.this.deliverymodeList = responseReleaseDemand.data1.deliverymodeList;
				typeList = responseReleaseDemand.data1.cocaltypeList;
                user=responseReleaseDemand.data1.user;
				companyinfo= responseReleaseDemand.data1.company;
				// With a user: the company name is prefilled when a company came back, the phone
				// is prefilled with the secure phone, and the code row is hidden. A matching phone
				// later sends code "0" without asking. With no user, the code row is shown because
				// a code is always required then.
				if(user!=null){
                    if(companyinfo!=null){
                        company.setText(companyinfo.getName());
                    }
					phone.setText(user.getSecurephone());
					ly_scode.setVisibility(View.GONE);
				}else{
					ly_scode.setVisibility(View.VISIBLE);
				}

			}
		});
	}

	/**
	 * 添加监听事件
	 */
	private void addListener() {
        // Runs only when the phone field loses focus, and only with a known user. A phone that
        // differs from the secure phone shows the code row; an equal one hides it again. With no
        // user nothing changes, and the row stays visible as init left it.
        phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!phone.hasFocus()) {
                    if(!Util.isEmpty(user)){
                        if(!phone.getText().toString().equals(user.getSecurephone())){
                            ly_scode.setVisibility(View.VISIBLE);
                        }else if(phone.getText().toString().equals(user.getSecurephone())){
                            ly_scode.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
		backbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Opens the calendar with the current start text and today's date as its reference date.
		deliverydatestart.setOnClickListener(new View.OnClickListener() {  //提货开始时间监听事件
			       @Override public void onClick (View v){
				       Date startDate=new Date();
				       new MyCalendar(EntrustActivity.this, v, deliverydatestart.getText().toString(),startDate).showPopupWindow();
			       }
		     });
		// Each time the start date changes and both dates are filled, the end date is cleared if
		// TextUtil.checkTwoDateInterval with interval 1 returns true. The user then has to pick
		// the end date again against the new start.
		deliverydatestart.addTextChangedListener(new MyTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				if (!TextUtil.isEmpty(deliverydatestart.getText().toString())
						&& !TextUtil.isEmpty(deliverydateend.getText().toString())) {
					boolean bt=TextUtil.checkTwoDateInterval(
							new LocalDate(deliverydatestart.getText().toString()),
							new LocalDate(deliverydateend.getText().toString()), 1);
					if (bt) {
						deliverydateend.setText("");
					}
				}
			}
		});
		// When Util.isEmpty reports the start field as filled, the calendar is anchored at
		// TextUtil.getNextDate(start, 1); otherwise it is anchored at today.
		deliverydateend.setOnClickListener(new View.OnClickListener() {    //提货结束时间监听事件
			       @Override public void onClick (View v){    //监听事件
				       Date date;
				       if(!Util.isEmpty( deliverydatestart,1)){
					       TextUtil.getInstance();
				           date= TextUtil.getNextDate(deliverydatestart.getText().toString(),1);
				       }else{
					       date = new Date();
				       }
				       new MyCalendar(EntrustActivity.this, v, deliverydateend.getText().toString(), date).showPopupWindow();
			       }
		     });
        // Sends the code request and starts the button countdown; see getCode.
        btn_get_code.setOnClickListener(new View.OnClickListener() {  //获取验证码按钮
	       @Override public void onClick(View v) {    //监听事件
		      getCode();
	       }
        });
		// Coal-type picker. An empty typeList means init has not returned yet, so a timeout
		// message is shown. Otherwise the area_show list opens in an untitled dialog, and tapping
		// an item copies its getValue text into selType and closes the dialog.
		selType.setOnClickListener(new View.OnClickListener() {    //监听事件（选择煤种）
			@Override
			public void onClick(View view) {
				if(typeList.size()==0){
					Constants.message="加载数据超时，请检查网络！";    //错误提示
					new MegDialog(EntrustActivity.this).show();

				}else {
                    //自定义样式
					View textEntryView = LayoutInflater.from(EntrustActivity.this).inflate(R.layout.area_show, null);
					//获取listview
					ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
					areaAdapter = new AreaAdapter(EntrustActivity.this);
					areaAdapter.setData(typeList);
					arealist.setAdapter(areaAdapter);
					final Dialog dialog = new Dialog(EntrustActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(textEntryView);
					dialog.show();
					arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override public void onItemClick(final AdapterView<?> parent, final View view, final int position,
								final long id) {
							selType.setText(typeList.get(position).getValue());
							dialog.dismiss();
						}
					});

				}
			}
		});
		// District picker that starts a cascade. Picking a district clears the province, port and
		// other-place fields and hides the other-place input, because they depended on the old
		// district. It then queries the provinces for the new district and opens the province
		// picker at once.
		deliverydistrict.setOnClickListener(new View.OnClickListener() {    //监听事件（选择区域）
			       @Override public void onClick(View view) {

				       if(districtList.size()==0){
					       Constants.message="加载数据超时，请检查网络！";    //错误提示
					       new MegDialog(EntrustActivity.this).show();

				       }else {
					       //自定义样式
					       View textEntryView = LayoutInflater.from(EntrustActivity.this).inflate(R.layout.area_show, null);
					       //获取listview
					       ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
					       areaAdapter = new AreaAdapter(EntrustActivity.this);
					       areaAdapter.setData(districtList);
					       arealist.setAdapter(areaAdapter);
					       final Dialog dialog = new Dialog(EntrustActivity.this);
					       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					       dialog.setContentView(textEntryView);
					       dialog.show();
					       arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						       @Override public void onItemClick(final AdapterView<?> parent, final View view, final int position,
								       final long id) {
							       deliverydistrict.setText(districtList.get(position).getValue());
							       deliveryprovince.setText("");
							       deliverygk.setText("");
							       deliveryplace.setText("");
							       deliveryplace.setVisibility(View.GONE);
							       dialog.dismiss();
							       String district = deliverydistrict.getText().toString();
							       // The value comes from the list, so this branch runs only if
							       // the chosen item's value is an empty string.
							       if(district.equals("")){
								       Constants.message="请选择区域！";    //错误提示
								       new MegDialog(EntrustActivity.this).show();
							       }else {
								       //加载省份
								       progressDialog = new ProgressDialog(EntrustActivity.this);
								       progressDialog.setMessage("查询中...");
								       progressDialog.show();
								       progressDialog.setCanceledOnTouchOutside(false);
								       loginService.getProcvinces(district,
									       new OnResult<ResponseResult<List<Dropdownlist>, Object>>(EntrustActivity.this) {
										       @Override public void success(final ResponseResult<List<Dropdownlist>, Object> listResponseResult,
												       Response response) {

											       // The first element of the returned list is removed
											       // before display, so a tap's position indexes
											       // provincesList after that removal.
											       provincesList = listResponseResult.data1;
											       provincesList.remove(0);
											       View textEntryView = LayoutInflater.from(EntrustActivity.this).inflate(R.layout.area_show, null);
											       //获取listview
											       ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
											       areaAdapter = new AreaAdapter(EntrustActivity.this);
											       areaAdapter.setData(provincesList);
											       arealist.setAdapter(areaAdapter);
											       final Dialog dialog = new Dialog(EntrustActivity.this);
											       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
											       dialog.setContentView(textEntryView);
											       dialog.show();
											       arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
												       @Override public void onItemClick(final AdapterView<?> parent, final View view,
														       final int position,
														       final long id) {
													       // Picking a province here queries that province's
													       // ports and then opens the port picker, so district,
													       // province and port are picked in one pass.
													       deliveryprovince.setText(provincesList.get(position).getValue());
														   dialog.dismiss();
														   String province = deliveryprovince.getText().toString();
														   if(province.equals("")){
															   Constants.message="请选择省份！";    //错误提示
															   new MegDialog(EntrustActivity.this).show();
														   }else {
															   EntrustActivity.this.progressDialog = new ProgressDialog(EntrustActivity.this);
															   EntrustActivity.this.progressDialog.setMessage("查询中...");
															   EntrustActivity.this.progressDialog.show();
															   EntrustActivity.this.progressDialog.setCanceledOnTouchOutside(false);
															   loginService.getPorts(province,
																   new OnResult<ResponseResult<List<Dropdownlist>, Object>>(
																		   EntrustActivity.this, EntrustActivity.this.progressDialog, null, 1) {
																	   @Override public void success(final ResponseResult<List<Dropdownlist>, Object> listResponseResult,
																			   Response response) {

																		   // As with provinces, the first returned port is
																		   // dropped, and dialog positions index the shortened
																		   // gkList.
																		   gkList = listResponseResult.data1;
																		   gkList.remove(0);
																		   View textEntryView = LayoutInflater.from(EntrustActivity.this).inflate(R.layout.area_show, null);
																		   //获取listview
																		   ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
																		   areaAdapter = new AreaAdapter(EntrustActivity.this);
																		   areaAdapter.setData(gkList);
																		   arealist.setAdapter(areaAdapter);
																		   final Dialog dialog = new Dialog(EntrustActivity.this);
																		   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
																		   dialog.setContentView(textEntryView);
																		   dialog.show();
																		   arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
																			   @Override public void onItemClick(final AdapterView<?> parent,
																					   final View view, final int position,
																					   final long id) {
																				   // A port whose value is "其它" (other) shows the
																				   // deliveryplace input so a port can be typed in; any
																				   // other port hides it. Submit asks for that typed
																				   // place only for "其它".
																				   if (gkList.get(position).getValue().equals("其它")) {
																					   deliveryplace.setVisibility(View.VISIBLE);
																				   } else {
																					   deliveryplace.setVisibility(View.GONE);
																				   }
																				   deliverygk.setText(gkList.get(position).getValue());
																				   dialog.dismiss();
																			   }
																		   });
																		   // The port-lookup progress dialog is closed only
																		   // once the port picker is on screen.
																		   EntrustActivity.this.progressDialog.dismiss();
																	   }
																   });
														   }

											       }
									       });
											       // Runs right after the province picker is shown, not
											       // when an item is tapped. The province-lookup dialog
											       // is closed while the user is still choosing.
											       EntrustActivity.this.progressDialog.dismiss();

										       }
								       });
							       }
						       }
					       });
				       }
			       }
		     });
		// Tapping the province label repeats the province lookup for the current district without
		// picking the district again. An empty district asks the user to choose one first.
		deliveryprovince.setOnClickListener(new View.OnClickListener() {    //监听事件(选择省份)
			@Override
			public void onClick(View v) {
				String district = deliverydistrict.getText().toString();
				if(district.equals("")){
					Constants.message="请选择区域！";    //错误提示
					new MegDialog(EntrustActivity.this).show();
				}else {
					//加载省份
					progressDialog = new ProgressDialog(EntrustActivity.this);
					progressDialog.setMessage("查询中...");
					progressDialog.show();
					progressDialog.setCanceledOnTouchOutside(false);
					loginService.getProcvinces(district,
							new OnResult<ResponseResult<List<Dropdownlist>, Object>>(EntrustActivity.this) {
								@Override
								public void success(final ResponseResult<List<Dropdownlist>, Object> listResponseResult,
										Response response) {

									provincesList = listResponseResult.data1;
									provincesList.remove(0);
									View textEntryView = LayoutInflater.from(EntrustActivity.this).inflate(R.layout.area_show, null);
									//获取listview
									ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
									areaAdapter = new AreaAdapter(EntrustActivity.this);
									areaAdapter.setData(provincesList);
									arealist.setAdapter(areaAdapter);
									final Dialog dialog = new Dialog(EntrustActivity.this);
									dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog.setContentView(textEntryView);
									dialog.show();
									arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override public void onItemClick(final AdapterView<?> parent, final View view,
												final int position,
												final long id) {
											// Picking a province here clears the port and the
											// other place and hides its input, then continues to
											// the port lookup and picker, as in the district
											// cascade.
											deliveryprovince.setText(provincesList.get(position).getValue());
											deliverygk.setText("");
											deliveryplace.setText("");
											deliveryplace.setVisibility(View.GONE);
											dialog.dismiss();
											String province = deliveryprovince.getText().toString();
											if(province.equals("")){
												Constants.message="请选择省份！";    //错误提示
												new MegDialog(EntrustActivity.this).show();
											}else {
												EntrustActivity.this.progressDialog = new ProgressDialog(EntrustActivity.this);
												EntrustActivity.this.progressDialog.setMessage("查询中...");
												EntrustActivity.this.progressDialog.show();
												EntrustActivity.this.progressDialog.setCanceledOnTouchOutside(false);
												loginService.getPorts(province,
														new OnResult<ResponseResult<List<Dropdownlist>, Object>>(
																EntrustActivity.this, EntrustActivity.this.progressDialog, null, 1) {
															@Override public void success(final ResponseResult<List<Dropdownlist>, Object> listResponseResult,
																	Response response) {

																gkList = listResponseResult.data1;
																gkList.remove(0);
																View textEntryView = LayoutInflater.from(EntrustActivity.this).inflate(R.layout.area_show, null);
																//获取listview
																ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
																areaAdapter = new AreaAdapter(EntrustActivity.this);
																areaAdapter.setData(gkList);
																arealist.setAdapter(areaAdapter);
																final Dialog dialog = new Dialog(EntrustActivity.this);
																dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
																dialog.setContentView(textEntryView);
																dialog.show();
																arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
																	@Override public void onItemClick(final AdapterView<?> parent,
																			final View view, final int position,
																			final long id) {
																		if (gkList.get(position).getValue().equals("其它")) {
																			deliveryplace.setVisibility(View.VISIBLE);
																		} else {
																			deliveryplace.setVisibility(View.GONE);
																		}
																		deliverygk.setText(gkList.get(position).getValue());
																		dialog.dismiss();
																	}
																});
																EntrustActivity.this.progressDialog.dismiss();
															}
														});
											}

								}
						});
										// Closes the province-lookup dialog as soon as the
										// province picker is shown.
										EntrustActivity.this.progressDialog.dismiss();

									}
							});
				}
			}
		});
		// Tapping the port label needs a chosen province and runs only the port lookup and picker,
		// leaving the district and province untouched.
		deliverygk.setOnClickListener(new View.OnClickListener() {        //监听事件(选择港口)
			@Override
			public void onClick(View v) {
				String province = deliveryprovince.getText().toString();
				if(province.equals("")){
					Constants.message="请选择省份！";    //错误提示
					new MegDialog(EntrustActivity.this).show();
				}else {
					progressDialog = new ProgressDialog(EntrustActivity.this);
					progressDialog.setMessage("查询中...");
					progressDialog.show();
					progressDialog.setCanceledOnTouchOutside(false);
					loginService.getPorts(province,
							new OnResult<ResponseResult<List<Dropdownlist>, Object>>(EntrustActivity.this, progressDialog, null, 1) {
								@Override public void success(final ResponseResult<List<Dropdownlist>, Object> listResponseResult,
										Response response) {

									gkList = listResponseResult.data1;
									gkList.remove(0);
									View textEntryView = LayoutInflater.from(EntrustActivity.this).inflate(R.layout.area_show, null);
									//获取listview
									ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
									areaAdapter = new AreaAdapter(EntrustActivity.this);
									areaAdapter.setData(gkList);
									arealist.setAdapter(areaAdapter);
									final Dialog dialog = new Dialog(EntrustActivity.this);
									dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
									dialog.setContentView(textEntryView);
									dialog.show();
									arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
										@Override public void onItemClick(final AdapterView<?> parent, final View view,
												final int position,
												final long id) {
											if (gkList.get(position).getValue().equals("其它")) {
												deliveryplace.setVisibility(View.VISIBLE);
											} else {
												deliveryplace.setVisibility(View.GONE);
											}
											deliverygk.setText(gkList.get(position).getValue());
											dialog.dismiss();
										}
									});
									EntrustActivity.this.progressDialog.dismiss();
								}
							});
				}
			}
		});

		// Delivery-mode picker. Unlike the other pickers it does not check for an empty list, so
		// before init returns the dialog opens with no items.
		deliverymode.setOnClickListener(new View.OnClickListener() {    //监听事件（选择提货方式）
			@Override         public void onClick(View view) {

								//自定义样式
								View textEntryView = LayoutInflater.from(EntrustActivity.this).inflate(R.layout.area_show, null);
								//获取listview
								ListView arealist = (ListView) textEntryView.findViewById(R.id.arealist);
								areaAdapter = new AreaAdapter(EntrustActivity.this);
								areaAdapter.setData(deliverymodeList);
								arealist.setAdapter(areaAdapter);
								final Dialog dialog = new Dialog(EntrustActivity.this);
								dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
								dialog.setContentView(textEntryView);
								dialog.show();
								arealist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
									@Override public void onItemClick(final AdapterView<?> parent, final View view, final int position,
											final long id) {
										deliverymode.setText(deliverymodeList.get(position).getValue());
										dialog.dismiss();
									}
								});

							}
		});

        // 找货/出货 radio的监听事件
		pricetype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Worked case: checking rd_isshowcompany_no sets type to false and changes "*需求数量"
				// to "供货数量". updateStarToRedColor then makes it "*供货数量". setText drops the old
				// star, which is why the star is added again after each relabel.
				switch (checkedId) {
					case R.id.rd_isshowcompany_yes:
						type =true;
						tv_deliveryplace.setText("提货地点");
						tv_demandamount.setText("需求数量");
						tv_deliverymode.setText("提货方式");
						tv_deliverydate.setText("提货时间");
                        updateStarToRedColor(textViewList1);
						break;
					case R.id.rd_isshowcompany_no:
						type=false;
						tv_deliveryplace.setText("交货地点");
						tv_demandamount.setText("供货数量");
						tv_deliverymode.setText("交货方式");
						tv_deliverydate.setText("交货时间");
                        updateStarToRedColor(textViewList1);
						break;
					default:
						break;
				}
			}
		});

       // 找货点击事件
        tv_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rd_isshowcompany_yes.setChecked(true);
                rd_isshowcompany_no.setChecked(false);
               type=true;
				tv_deliveryplace.setText("提货地点");
				tv_demandamount.setText("需求数量");
				tv_deliverymode.setText("提货方式");
				tv_deliverydate.setText("提货时间");
				updateStarToRedColor(textViewList1);
            }
        });

        // 出货点击事件
        tv_sall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rd_isshowcompany_yes.setChecked(false);
                rd_isshowcompany_no.setChecked(true);
               type=false;
				tv_deliveryplace.setText("交货地点");
				tv_demandamount.setText("供货数量");
				tv_deliverymode.setText("交货方式");
				tv_deliverydate.setText("交货时间");
				updateStarToRedColor(textViewList1);
            }
        });

		// Submit. Fields are checked in form order. The first failed check sets Constants.message,
		// shows a MegDialog and goes no further, either through the else nesting or an early
		// return. Each value that passes is copied into manualSell along the way, and the request
		// is sent only from the innermost branch.
		sure_btn.setOnClickListener(new View.OnClickListener() {    //提交按钮的监听事件
			@Override
			public void onClick(View v) {    //监听事件
				// Parses both delivery dates below; the pattern needs the date text in yyyy-MM-dd
				// form.
				SimpleDateFormat sdf  =   new SimpleDateFormat( "yyyy-MM-dd" );
				ManualSell manualSell = new ManualSell();
				manualSell.setType(type);
				// Applies the same phone/code-row rule as the focus listener, in case the phone
				// was edited and submit was tapped without the field losing focus.
				if(!Util.isEmpty(user)){
					if(!phone.getText().toString().equals(user.getSecurephone())){
						ly_scode.setVisibility(View.VISIBLE);
					}else if(phone.getText().toString().equals(user.getSecurephone())){
						ly_scode.setVisibility(View.GONE);
					}
				}
				if (selType.getText().toString().equals("")) {
					Constants.message = "请选择煤种！";    //错误提示
					new MegDialog(EntrustActivity.this).show();
				} else {
					manualSell.setCoalType(selType.getText().toString());    //设置煤种
					if (lowcalorificvalue.getText().toString().equals("")) {
						Constants.message = "请填写低位热值！";
						new MegDialog(EntrustActivity.this).show();
					} else{
						// Util.compare gets the bounds "0" and "7000". The message calls for a
						// whole number from 1 to 7000, and the parseInt on the next line needs
						// integer text.
						if(!Util.compare("0",lowcalorificvalue.getText().toString(),"7000") ){
							Constants.message = "低位热值必须是1-7000之间的整数！";
							new MegDialog(EntrustActivity.this).show();
						} else{
							manualSell.setLowcalorificvalue(Integer.parseInt(lowcalorificvalue.getText().toString()));   //设置大卡热值
							if (receivebasissulfur.getText().toString().equals("")) {
								Constants.message = "请填写收到基硫分！";
								new MegDialog(EntrustActivity.this).show();
							} else {
								// The sulfur value is read with Util.getBigDecimal(field, 2), and
								// compareBigDecimal1 must accept it against 0 and 10. The message
								// says both ends are excluded. The stored value is then built
								// again from the raw text.
								if(!TextUtil.compareBigDecimal1(new BigDecimal(0),new BigDecimal(10),Util.getBigDecimal(receivebasissulfur, 2))){
									Constants.message = "收到基硫分必须是0-10之间的数值,不包括0和10！";
									new MegDialog(EntrustActivity.this).show();
								}else {
									manualSell.setReceivebasissulfur(new BigDecimal(receivebasissulfur.getText().toString()));  //收到基硫份类型转换
									if (airdrybasisvolatile.getText().toString().equals("")) {    //空干基挥发分
										Constants.message = "请填写空干基挥发分！";
										new MegDialog(EntrustActivity.this).show();
									} else {
										// The volatile text must first pass the isTowDecimal
										// format check, so that the BigDecimal constructor on the
										// next check gets valid text. Then
										// compareThreeBigDecimal(0, 50) must accept it; the
										// message says 0 is excluded.
										if(!TextUtil.isTowDecimal(airdrybasisvolatile.getText().toString())){
											Constants.message = getString(R.string.valid_adv_bigdecimal);
											new MegDialog(EntrustActivity.this).show();
										}else {
											if (!Util.compareThreeBigDecimal(0, 50, new BigDecimal(airdrybasisvolatile.getText().toString()))) {    //空干基挥发分
												Constants.message = "空干基挥发分必须是0-50之间的数值,不包括0！";
												new MegDialog(EntrustActivity.this).show();
											} else {
												manualSell.setAirdrybasisvolatile(new BigDecimal(        //空干基类型转换
													airdrybasisvolatile.getText().toString()));
												if (deliverydistrict.getText().toString().equals("")) {        //区域
													Constants.message = "请选择区域！";
													new MegDialog(EntrustActivity.this).show();
												} else {
													manualSell.setDeliveryDistrict(
														deliverydistrict.getText().toString());
													if (deliveryprovince.getText().toString().equals("")) {        //省份
														Constants.message = "请选择省份！";
														new MegDialog(EntrustActivity.this).show();
													} else {
														manualSell.setDeliveryProvince(deliveryprovince.getText().toString());
														if (deliverygk.getText().toString().equals("")) {        //港口
															Constants.message = "请选择港口！";
															new MegDialog(EntrustActivity.this).show();
														} else {
															// The chosen port is stored as the delivery address.
															// Only for "其它" must the typed place be non-blank
															// after trimming. If it is blank, the return stops
															// submit here; if not, the untrimmed text is stored
															// as the other place.
															manualSell.setDeliveryAddr(deliverygk.getText().toString());
															if (deliverygk.getText().toString().equals("其它")) {        //其它港口
																if (deliveryplace.getText().toString().trim().equals("")) {
																	Constants.message = "请填写具体港口！";
																	new MegDialog(EntrustActivity.this).show();
																	return;
																}else {
																	manualSell.setDeliveryOtherPlace(deliveryplace.getText().toString());
																}
															}
															// From here on the message wording follows type:
															// supply wording when shipping (type false), demand
															// wording when finding (type true).
															if (supplyquantity.getText().toString().equals("")) {        //选择供货数量
																if(!type){
																	Constants.message = "请填写供货数量！";
																	new MegDialog(EntrustActivity.this).show();
																}else {
																	Constants.message = "请填写需求数量！";
																	new MegDialog(EntrustActivity.this).show();
																}
															} else {
																// Util.checkSupply gates the quantity; per the
																// messages it must be a multiple of 50. parseInt
																// then stores it as the demand amount.
																if (!Util.checkSupply(supplyquantity.getText().toString())) {  //供货数量校验
																	if(!type){
																		Constants.message = "供货数量必须是50的倍数！";
																		new MegDialog(EntrustActivity.this).show();
																	}else {
																		Constants.message = "需求数量必须是50的倍数！";
																		new MegDialog(EntrustActivity.this).show();
																	}
																} else{
																	manualSell.setDemandAmount(Integer.parseInt(supplyquantity.getText().toString()));    //设置供货数量
																	if (deliverymode.getText().toString().equals("")) {        //交货方式
																		if(!type){
																			Constants.message = "请选择交货方式！";
																			new MegDialog(EntrustActivity.this).show();
																		}else {
																			Constants.message = "请选择提货方式！";
																			new MegDialog(EntrustActivity.this).show();
																		}
																	} else {
																		manualSell.setDeliveryMode(deliverymode.getText().toString());
																		if (deliverydatestart.getText().toString().equals("")) {
																			if(!type){
																				Constants.message = "请选择交货时间！";
																				new MegDialog(EntrustActivity.this).show();
																			}else {
																				Constants.message = "请选择提货时间！";
																				new MegDialog(EntrustActivity.this).show();
																			}
																		} else {
																			// Util.checkdate must accept the start text; the
																			// message says a start date earlier than today is
																			// rejected.
																			if(!Util.checkdate(deliverydatestart.getText().toString())){
																				Constants.message = "开始时间不能早于今天！";
																				new MegDialog(EntrustActivity.this).show();
																			}else {
																				try {    //设置提货开始日期和结束日期
																					manualSell.setDeliveryStartDate(sdf.parse(deliverydatestart.getText().toString()));
																				} catch (ParseException e) {
																					e.printStackTrace();
																				}
																				if (deliverydateend.getText().toString().equals("")) {
																					Constants.message = "请选择结束日期！";
																					new MegDialog(EntrustActivity.this).show();
																				}else {
																					// Util.checkTowDate(start, end) must accept the
																					// pair; the message says the end may not be earlier
																					// than the start.
																					if(!Util.checkTowDate(deliverydatestart.getText().toString(),deliverydateend.getText().toString())){
																						Constants.message = "结束日期不能早于开始日期！";
																						new MegDialog(EntrustActivity.this).show();
																					}else {
																						try {
																							manualSell.setDeliveryEndDate(sdf.parse(
																									deliverydateend.getText().toString()));
																						} catch (ParseException e) {
																							e.printStackTrace();
																						}
																						// The contact and the company must be non-blank
																						// after trimming, but the untrimmed text is what
																						// gets stored.
																						if (linkperson.getText().toString().trim().equals("")) {
																							Constants.message = "请填写联系人！";    //联系人
																							new MegDialog(EntrustActivity.this)
																									.show();
																						} else {
																							manualSell.setContactName(linkperson.getText().toString());
																							if (company.getText().toString().trim().equals("")) {
																								Constants.message = "请填写公司名称！";
																								new MegDialog(EntrustActivity.this)
																										.show();
																							} else {
																								manualSell.setCompanyName(company.getText().toString());
																								String securePhone = phone.getText().toString();
																								// The phone must be non-empty and pass
																								// Util.isMobilePhone; otherwise the outer else asks
																								// for a correct mobile number.
																								if (!securePhone.isEmpty() &&
																										Util.isMobilePhone(securePhone)) {
																									if (phone.getText().toString().equals("")) {        //电话
																										Constants.message = "请填写手机号！";
																										new MegDialog(EntrustActivity.this)
																												.show();
																									} else {
																										manualSell.setPhone(phone.getText().toString());
																										// Code rule, three cases: a known user whose phone
																										// equals the secure phone sends "0" without asking
																										// for a code. A known user with a different phone
																										// must fill in the code field. With no user the code
																										// field is always required. Both required cases stop
																										// submit with a return when the field is empty.
																										if (!Util.isEmpty(user)) {
																											if (!phone.getText().toString().equals(user.getSecurephone())) {
																												if (code.getText().toString().equals("")) {
																													Constants.message = "请填写验证码！";
																													new MegDialog(EntrustActivity.this)
																															.show();
																													return;
																												} else {
																													manualSell.setVerifyCode(code.getText().toString());
																												}
																											}else {
																												manualSell.setVerifyCode("0");
																											}
																										}else {
																											if (code.getText().toString().equals("")) {
																												Constants.message = "请填写验证码！";
																												new MegDialog(EntrustActivity.this)
																														.show();
																												return;
																											} else {
																												manualSell.setVerifyCode(code.getText().toString());
																											}
																										}
																										// The only network call on submit. If the result's
																										// success flag is true, a confirmation toast is
																										// shown and the activity closes. Otherwise
																										// Util.getMapValue turns the errors into the dialog
																										// message.
																										loginService.saveManualSel(manualSell,
																												new OnResult<ResponseResult<Object, Object>>(
																														EntrustActivity.this) {
																													@Override
																													public void success(
																															ResponseResult<Object, Object> objectResponseResult,
																															Response response) {
																														if (objectResponseResult.success) {
																															String msg = "您的委托已成功提交，我们会尽快与您联系并确认！";
																															Toaster.showShortToast(EntrustActivity.this, msg);
																															EntrustActivity.this.finish();
																														} else {
																															Constants.message = Util.
																																	getMapValue(objectResponseResult.errors);    //错误提示
																															new MegDialog(EntrustActivity.this).show();
																														}
																													}
																												});
																									}
																								} else {
																									Constants.message = "请输入正确的手机号！";
																									new MegDialog(EntrustActivity.this).show();
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
	}

    /**
     * 将TextView上必填项设置为红色的*号
     * @param textViewList
     */
    private void updateStarToRedColor(List<TextView> textViewList){
        // Prepends "*" and colors only character 0 red. For example, "需求数量" becomes "*需求数量" with a
        // red span over [0,1). getText().toString() drops earlier spans, so a second call without
        // a reset would give "**需求数量" with only the first star red. That is why callers set the
        // plain text first.
        for(int i=0;i<textViewList.size();i++){
            StringBuilder textstring = new StringBuilder("*");
            textstring.append(textViewList.get(i).getText().toString());
            SpannableStringBuilder builder1 = new SpannableStringBuilder(textstring);
            builder1.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewList.get(i).setText(builder1);
        }
    }

    private void getCode() {   //获取验证码
            // Uses the same phone test as submit. A valid mobile number sends a code request;
            // anything else shows the correct-number message and starts no countdown.
            String securePhone = phone.getText().toString();
            if (!securePhone.isEmpty() && Util.isMobilePhone(securePhone)) {
                loginService.getOldCode(securePhone, new OnResult<ResponseResult<String, Object>>(this) {
                    @Override public void success(ResponseResult<String, Object> result, Response responseResult) {
                        // Only failures are reported here, as a toast built from the error map; a
                        // successful result changes nothing on screen.
                        if (!result.success) {
                            Toaster.showShortToast(EntrustActivity.this, Util.getMapValue(result.errors));
                        }
                    }
                });
                // The countdown starts as soon as the request is sent, not when the response comes
                // back, so the button is locked for 60 seconds whatever the result.
                countDownTimer = new MyCountDownTimer(60000, 1000).start();
            } else {
                Constants.message = "请输入正确的手机号！";
                new MegDialog(EntrustActivity.this).show();
            }
    }
	/**
	 * Ticks every 1000 ms for 60000 ms. onTick disables the button and shows the seconds left by
	 * integer division, e.g. 59400 ms shows "重新获取(59)". onFinish restores the button's string
	 * resource text and enables it again.
	 */
	class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		@Override public void onFinish() {
			btn_get_code.setText(getApplicationContext().getString(R.string.btn_get_code));
			btn_get_code.setEnabled(true);
		}
		@Override public void onTick(long millisUntilFinished) {
			btn_get_code.setEnabled(false);
			btn_get_code.setText("重新获取(" + millisUntilFinished / 1000 + ")");
		}
	}

	@Override
	protected void onDestroy() {
		// Stops any running countdown so its callbacks no longer update the button after the
		// activity is destroyed.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key closes the activity. The method returns false for every key, including
		// back.
		if(keyCode== KeyEvent.KEYCODE_BACK){
			this.finish();
		}
		return false;
	}


}
