/*
 * Shows one group-buy supply offer taken from the launching Intent, keeps a live total for the
 * tonnage the user types, and submits a group-buy request. onCreate injects LoginService and the
 * views, then init fills the detail fields and asks the server for its time, which picks one of
 * three timer states and whether the buy button stays usable. The buy button runs groupBuy, which
 * checks the amount against the surplus and minimum before group sends the request and, on
 * success, opens MyGroupSureActivity with the supply id and volume.
 */
package rui.app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import retrofit.client.Response;

import rui.app.Constants;
import rui.app.R;
import rui.app.domain.GroupBuySupply;
import rui.app.domain.RefreshCallBack;
import rui.app.domain.ResponseResult;
import rui.app.ext.retrofit.OnResult;
import rui.app.init.Injector;
import rui.app.service.LoginService;
import rui.app.util.TimeOver;
import rui.app.util.TimeTextView;
import rui.app.util.Util;
import rui.app.view.MegDialog;
import rui.app.view.MessageDialog;
import rui.app.view.MyTextWatcher;

public class GroupDetailActivity extends Activity implements RefreshCallBack {
	@Inject LoginService loginService;
	@InjectView(R.id.backbtn) protected ImageView backbtn;
	@InjectView(R.id.type) protected TextView type;
	@InjectView(R.id.place) protected TextView place;
	@InjectView(R.id.showtime) protected TextView showtime;
	@InjectView(R.id.groupbtn) protected Button groupbtn;
	@InjectView(R.id.groupprice) protected TextView groupprice;
	@InjectView(R.id.marketprice) protected TextView marketprice;
	@InjectView(R.id.supplyamount) protected TextView supplyamount;
	@InjectView(R.id.selledamount) protected TextView selledamount;
	@InjectView(R.id.surplusamount) protected TextView surplusamount;
	@InjectView(R.id.minimumamount) protected TextView minimumamount;
	@InjectView(R.id.deliverydate) protected TextView deliverydate;
	@InjectView(R.id.lowvalue) protected TextView lowvalue;
	@InjectView(R.id.tm) protected TextView tm;
	@InjectView(R.id.hgi) protected TextView hgi;
	@InjectView(R.id.im) protected TextView im;
	@InjectView(R.id.ads) protected TextView ads;
	@InjectView(R.id.aft) protected TextView aft;
	@InjectView(R.id.rs) protected TextView rs;
	@InjectView(R.id.ash) protected TextView ash;
	@InjectView(R.id.deliverymode) protected TextView deliverymode;
	@InjectView(R.id.adv) protected TextView adv;
	@InjectView(R.id.rv) protected TextView rv;
	@InjectView(R.id.inspectionagency) protected TextView inspectionagency;
	@InjectView(R.id.requestamount) protected EditText requestamount;
	@InjectView(R.id.totalmoney) protected EditText totalmoney;
	@InjectView(R.id.temai_timeTextView) protected TimeTextView mTimeText;
	@InjectView(R.id.timeTextView) protected TimeOver oTimeText;
	@InjectView(R.id.temai_yikaishi) protected LinearLayout showTime;
	@InjectView(R.id.temai_yijieshu) protected LinearLayout showendtime;
	/**
	 * Set once from the Intent extra in init; the text watcher created in addlistener also
	 * captures it.
	 */
	private GroupBuySupply groupBuySupply;
	private Intent intent;
	private ProgressDialog progressDialog;
	/**
	 * Copied from the supply in init; sent with the request and forwarded to the confirmation
	 * screen.
	 */
	private int groupBuySupplyId;
	/**
	 * Last parsed requested tonnage, written by both the text watcher and groupBuy and read when
	 * group's success callback forwards it.
	 */
	private int volume;
	/**
	 * Group price truncated toward zero by intValue, so the live total ignores any fractional part
	 * of the price.
	 */
	private int gprice;
	/**
	 * Surplus tonnage and minimum order captured in init; groupBuy rejects amounts above the first
	 * or below the second.
	 */
	private int samount;
	private int min;
	private long sumTime;
	private long startTime;
	/**
	 * Sale begin and end as yyyy-MM-dd HH:mm:ss strings, the form both the parser in init's
	 * callback and getDistanceTimes expect.
	 */
	private String start;
	private String end;
	private String servertime;
	/**
	 * These stay null until the server-time callback parses them.
	 */
	private Date startdate = null;
	private Date enddate = null;
	private Date serverdate = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// LoginService must be injected before init, which calls it straight away.
		Injector.inject(this);
		setContentView(R.layout.activity_group_detail);
		// Views must be bound after setContentView, since the lookup searches the inflated layout,
		// and before init and addlistener, which use them.
		ButterKnife.inject(this);
		intent = this.getIntent();
		init();
		addlistener();
	}
	
	@SuppressLint("SimpleDateFormat")
	private void init() {
		// Requires the groupBuySupply extra; the id and every field below are read from it.
		groupBuySupply = (GroupBuySupply) intent.getSerializableExtra("groupBuySupply");
		groupBuySupplyId = groupBuySupply.getId();
		type.setText(groupBuySupply.getCoaltype());
		// When the port equals the literal shown, the delivery place is displayed instead of the
		// port.
		if(groupBuySupply.getPort().equals("其它")) {
			place.setText(groupBuySupply.getDeliveryplace());
		}
		else {
			place.setText(groupBuySupply.getPort());
		}
		// Replacing T with a space and keeping the first 19 characters turns a
		// yyyy-MM-ddTHH:mm:ss... string into yyyy-MM-dd HH:mm:ss, dropping any fraction or zone
		// suffix; the string must be at least 19 characters long or substring throws.
		start = groupBuySupply.getGroupbuybegindate().toString().replace("T", " ").substring(0,19);
		end = groupBuySupply.getGroupbuyenddate().toString().replace("T", " ").substring(0,19);
		progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("加载中...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
		// The sale state is judged against the server's clock rather than the device's; null is
		// passed where group passes this activity as the refresh callback.
		loginService.getServerTime(new OnResult<ResponseResult<Object, Object>>(this, progressDialog, null, 1) {
			@Override
			public void success(ResponseResult<Object, Object> result, Response response) {
				progressDialog.dismiss();
				servertime = result.data1.toString().replace("T", " ").substring(0,19);
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				try {
					startdate = sdf.parse(start);
					enddate = sdf.parse(end);
					serverdate = sdf.parse(servertime); 
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// Before the start: buying is blocked, mTimeText counts down the time left until
				// the start, and its timeover is set to the full sale length from start to end.
				if (startdate.getTime() > serverdate.getTime()) {
					groupbtn.setClickable(false);
		            groupbtn.setBackgroundColor(getResources().getColor(R.color.button_background_disabled));
		            // getDistanceTimes returns the absolute difference, so the argument order does
		            // not change the result.
		            mTimeText.setTimes(getDistanceTimes(start, servertime));
		            mTimeText.setTimeover(getDistanceTimes(start, end));
		            // isRun keeps the same timer from being started twice.
		            if (!mTimeText.isRun()) {
		                mTimeText.run();
		            }
		            showendtime.setVisibility(View.GONE);
		            showTime.setVisibility(View.VISIBLE);
		        } else if (serverdate.getTime() < enddate.getTime()) {
		            oTimeText.setTimesOver(getDistanceTimes(end, servertime));
		            if (!oTimeText.isRun()) {
		                oTimeText.run();
		            }
		            showendtime.setVisibility(View.VISIBLE);
		            showTime.setVisibility(View.GONE);
		        } else {
		            groupbtn.setClickable(false);
		            groupbtn.setBackgroundColor(getResources().getColor(R.color.button_background_disabled));
		            oTimeText.setTimesOver(getValue());
		            if (!oTimeText.isRun()) {
		                oTimeText.run();
		            }
		            showendtime.setVisibility(View.VISIBLE);
		            showTime.setVisibility(View.GONE);
		        }
				
			}
		});
		showtime.setText(start + " ~ " + end);
		gprice = groupBuySupply.getGroupbuyprice().intValue();
		groupprice.setText(groupBuySupply.getGroupbuyprice() + "");
		marketprice.setText(groupBuySupply.getMarketprice() + "元/吨");
		// Strikes through the market price text.
		marketprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		supplyamount.setText(groupBuySupply.getSupplyamount() + "吨");
		selledamount.setText(groupBuySupply.getSelledamount() + "吨");
		samount = groupBuySupply.getSurplusamount();
		surplusamount.setText(groupBuySupply.getSurplusamount() + "吨");
		min = groupBuySupply.getMinimumamount();
		minimumamount.setText(groupBuySupply.getMinimumamount() + "吨");
		deliverydate.setText(groupBuySupply.getDeliverydatestart() + " ~ " + groupBuySupply.getDeliverydateend());
		lowvalue.setText(groupBuySupply.getNCV() + getString(R.string.lable_hot_unit));
		tm.setText(groupBuySupply.getTM() + "%");
		// A missing value or a zero shows -- instead. hgi and aft test zero through intValue, so a
		// value of 0.5 truncates to 0 and also shows --, while the other checks use Util.isZero.
		if(Util.isEmpty(groupBuySupply.getHGI()) || groupBuySupply.getHGI().intValue() == 0) {
			hgi.setText("--");
		} else {
			hgi.setText(groupBuySupply.getHGI() + "");
		}
		if(Util.isEmpty(groupBuySupply.getIM()) || Util.isZero(groupBuySupply.getIM())) {
			im.setText("--");
		} else {
			im.setText(groupBuySupply.getIM() + "%");
		}
		if(Util.isEmpty(groupBuySupply.getADS()) || Util.isZero(groupBuySupply.getADS())) {
			ads.setText("--");
		} else {
			ads.setText(groupBuySupply.getADS() + "%");
		}
		if(Util.isEmpty(groupBuySupply.getAFT()) || groupBuySupply.getAFT().intValue() == 0) {
			aft.setText("--");
		} else {
			aft.setText(groupBuySupply.getAFT() + "℃");
		}
		if(Util.isEmpty(groupBuySupply.getRS()) || Util.isZero(groupBuySupply.getRS())) {
			rs.setText("--");
		} else {
			rs.setText(groupBuySupply.getRS() + "%");
		}
		if(Util.isEmpty(groupBuySupply.getASH()) || Util.isZero(groupBuySupply.getASH())) {
			ash.setText("--");
		} else {
			ash.setText(groupBuySupply.getASH() + "");
		}
		deliverymode.setText(groupBuySupply.getDeliverymode());
		// adv is shown without the empty-or-zero check its neighbours get.
		adv.setText(groupBuySupply.getADV() + "%");
		if(Util.isEmpty(groupBuySupply.getRV()) || Util.isZero(groupBuySupply.getRV())) {
			rv.setText("--");
		} else {
			rv.setText(groupBuySupply.getRV() + "%");
		}
		inspectionagency.setText(groupBuySupply.getInspectionagency());
	}
	
	private void addlistener() {
		// Recomputes the total after every edit of the requested amount.
		requestamount.addTextChangedListener(amountValueWatcher(groupBuySupply));
		backbtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				// Back closes this screen and returns to whatever started it.
				GroupDetailActivity.this.finish();
			}});
	}
	
	/**
	 * Runs from the debounced button listener and from refreshData. With surplus 100 and minimum
	 * 10, an entry of 150 fails the surplus check, 5 fails the minimum check, and 50 reaches
	 * group(). The surplus check comes first, so if the minimum exceeds the surplus, an amount
	 * failing both gets the surplus message.
	 */
	@OnClick(R.id.groupbtn) public void groupBuy() {
		if(requestamount.getText().toString().equals("")) {
			
			volume = 0;
			// MegDialog is built with only the activity; the text to show is stored beforehand in
			// the static Constants.message.
			Constants.message = "请填写需求吨数！";
			new MegDialog(GroupDetailActivity.this).show();
		}
		else {
			volume = Integer.parseInt(requestamount.getText().toString());
			if(volume > samount) {//需求吨数不能大于剩余吨数
				Constants.message = "需求吨数不能大于剩余吨数！";
				new MegDialog(GroupDetailActivity.this).show();
			}
			else if(volume < min) {//需求吨数不能小于起订量
				Constants.message = "需求吨数不能小于起订量！";
				new MegDialog(GroupDetailActivity.this).show();
			}
			else {
				group();
			}
		}
	}
	
	private void group() {
		// A new dialog replaces the one init created, so this request's callback dismisses this
		// one.
		progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("申请中，请稍等...");
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
		// Passing this activity as the refresh callback lets OnResult reach refreshData, which
		// reruns the whole validation in groupBuy rather than group alone.
		loginService.groupBuy(groupBuySupplyId, new OnResult<ResponseResult<Object, Object>>(this, progressDialog, this, 1) {
			@Override
			public void success(ResponseResult<Object, Object> result, Response response) {
				progressDialog.dismiss();
				// On failure the first error value from result.errors, read through
				// Util.getMapValue, picks the message; none qualify opens a MessageDialog rather
				// than a MegDialog with shared text.
				if(result.success == false) {
		    		if(Util.getMapValue(result.errors).equals("notbegin")) {
		    			Constants.message = "团购尚未开始！";
						new MegDialog(GroupDetailActivity.this).show();
		    		}
		    		else if(Util.getMapValue(result.errors).equals("finished")) {
		    			Constants.message = "团购已经结束！";
						new MegDialog(GroupDetailActivity.this).show();
		    		}
		    		else if(Util.getMapValue(result.errors).equals("lackinfo")) {
		    			Constants.message = "请完善公司信息！";
		    			new MegDialog(GroupDetailActivity.this).show();
		    		} else if (Util.getMapValue(result.errors).equals("verifying")) {
		    			Constants.message = "公司信息正在审核，请稍后再试！";
		    			new MegDialog(GroupDetailActivity.this).show();
		    		} else if (Util.getMapValue(result.errors).equals("notpass")) {
		    			Constants.message = "公司信息审核未通过，请检查！";
		    			new MegDialog(GroupDetailActivity.this).show();
		    		} else if (Util.getMapValue(result.errors).equals("none qualify")) {
		    			new MessageDialog(GroupDetailActivity.this).show();
		    		}
				}
				else {
					// volume holds the last parsed amount, normally the one groupBuy just
					// validated.
					Intent intent = new Intent(GroupDetailActivity.this, MyGroupSureActivity.class);
					intent.putExtra("groupBuySupplyId", groupBuySupplyId);
					intent.putExtra("volume", volume);
					startActivity(intent);
				}
			}
		});
	}
	
	/** 
     * <p>
     * 计算两个日期相差的天数
     * 
     * @return 相差天数
     */   
    @SuppressLint("SimpleDateFormat")
	private Long getDayValue(Date date,Date finishdate) {
        // Absolute difference in whole days, truncated: dates 36 hours apart give 1 whichever
        // comes first.
        long diff = 0;
        long day = 0;
        long time1 = date.getTime();
        long time2 = finishdate.getTime();
            if (time1 < time2)
            {
                diff = time2 - time1;
            }
            else
            {
                diff = time1 - time2;
            }
            
            day = diff / (24 * 60 * 60 * 1000);
       
        return day;
    }
    
    /** 
     * <p>
     * 计算两个时间差，返回天、时、分、秒
     * 
     * @return long[]
     */   
    @SuppressLint("SimpleDateFormat")
	private long[] getDistanceTimes(String str1, String str2) {
        // Splits the absolute difference between two yyyy-MM-dd HH:mm:ss strings into day, hour,
        // minute and second, the array the timer views take.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date one;
        Date two;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        try {
            one = df.parse(str1);
            two = df.parse(str2);
            long time1 = one.getTime();
            long time2 = two.getTime();
            long diff ;
            if (time1 < time2) {
                diff = time2 - time1;
            } else {
                diff = time1 - time2;
            }
            // Each unit subtracts the larger ones already taken: a difference of 90061000 ms gives
            // day 1, hour 25-24=1, minute 1501-1440-60=1, second 90061-86400-3600-60=1.
            day = diff / (24 * 60 * 60 * 1000);
            hour = (diff / (60 * 60 * 1000) - day * 24);
            min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
            sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        } catch (ParseException e) {
            
            // On a parse failure the stack trace is printed and all four parts stay 0.
            e.printStackTrace();
        }
        long[] times = {day, hour, min, sec};
        return times;
    } 
    
    /** 
     * <p>
     * 获得初始的值 格式参考getDistanceTimes返回的数据
     * 
     * @return long[]
     */   
    private long[] getValue() {
        // Day set to -1 with zero hour, minute and second; init hands this to oTimeText once the
        // sale has ended.
        long[] times = {-1, 0, 0, 0};
        return times;
    }
    
    
    /** 
     * <p>
     * EditText内容改变监听器
     * */ 
	private final TextWatcher amountValueWatcher(final GroupBuySupply groupBuySupply)    
    {  
        // Only afterTextChanged is overridden here, and it forwards to amountUpdate.
        return new MyTextWatcher()    
        {  
            public void afterTextChanged(Editable s)    
            {    
            	amountUpdate(groupBuySupply);
            }  
        };   
    }

	private void amountUpdate(GroupBuySupply groupBuySupply)
	{   
	    String requestAmount_str = requestamount.getText().toString();
	    // Empty text counts as 0 tons, so clearing the field shows a total of 0.
	    if (requestAmount_str.equals("")) {
	    	volume = 0;
	    }
	    else{
	    	volume = Integer.parseInt(requestamount.getText().toString());  
	    }
	        // Total is the truncated group price times tonnage: a price of 520.8 gives gprice 520,
	        // and 3 tons shows 1560.
	        totalmoney.setText((gprice * volume) + "");
	}
	
	/**
	 * Called through the RefreshCallBack interface; it repeats the checks in groupBuy before any
	 * new request.
	 */
	@Override
	public void refreshData() {
		groupBuy();
	}
}
