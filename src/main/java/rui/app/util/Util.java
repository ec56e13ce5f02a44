/*
 * Static helpers that check and convert the text users type into an Android trading app: phone
 * numbers, postal codes, email addresses, amounts, quantities and dates. View-reading methods pass
 * a view and a type code to getString, which picks the widget class, and then parse or compare the
 * text it returns. Date checks use either SimpleDateFormat with "yyyy-MM-dd" or Joda-Time
 * LocalDate and Days. Several methods turn order, listing, qualification and payment codes into
 * fixed Chinese labels. The class holds no state, and its methods need no call order.
 */
package rui.app.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

import rui.app.domain.EnumOrder;
import rui.app.domain.EnumSellInfo;
import rui.app.domain.QualifyStatus;

public final class Util {

	
	public static boolean isMobilePhone(String mobiles) {
		// matches() needs the whole string: 11 digits, starting with 1 and then 3 to 9.
		String telRegex = "[1][3-9]\\d{9}";
		if (TextUtils.isEmpty(mobiles)) {
			return false;
		} else {
			return mobiles.matches(telRegex);
		}
	}

	public static boolean isZipCode(String zipCode) {
		// matches() needs the whole string to be exactly six digits, so "12345" and "1234567" both
		// fail.
		String telRegex = "\\d{6}";
		if (TextUtils.isEmpty(zipCode)) {
			return false;
		} else {
			return zipCode.matches(telRegex);
		}
	}

    //邮箱
    public static boolean isEmail(String email) {
        // Allows spaces before and after the address and requires a domain that ends in letters
        // after a dot.
        String telRegex = "^\\s*\\w+(?:\\.{0,1}[\\w-]+)*@[a-zA-Z0-9]+(?:[-.][a-zA-Z0-9]+)*\\.[a-zA-Z]+\\s*$";
        if (TextUtils.isEmpty(email))
            return false;
        else
            return email.matches(telRegex);
    }

	public static boolean isQQ(String qq) {
		// Accepts 5 to 11 digits with no leading zero; a null argument throws, because the method
		// makes no empty check.
		return qq.matches("[1-9]\\d{4,10}");
	}

	public static boolean isBankNumber(String bankNumber) {
		// Accepts 5 to 30 digits with no leading zero.
		return bankNumber.matches("[1-9]\\d{4,29}");
	}
	
	/**
	 * 判断是否为空
	 * @param v
	 * @param type:1为TextView,2为EditText
	 * @return
	 */
	public static boolean isEmpty(View v, int type) {
		// getString returns null for a type other than 1 or 2, so such a type counts as empty; the
		// view's text is read up to three times.
		return getString(v, type) == null
				|| getString(v, type).length() == 0
				|| getString(v, type).equals("");
	}

	public static boolean isEmpty(Object obj) {
		// String.valueOf makes the length test work for any object whose text is empty, not only
		// for String.
		return obj == null
				|| String.valueOf(obj).length() == 0
				|| obj.equals("");
	}

	/**
	 * 判断金额是否为零，为零则true，否则false
	 * @param bd1
	 * @return
	 */
	public static boolean isZero(BigDecimal bd1) {
		BigDecimal bd2 = new BigDecimal(0);
		// compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero; a null argument throws.
		if (bd1.compareTo(bd2)==0) {
			return true;
		} else {	
			return false;
		}
	}

	/**
	 * 判断是否是整数
	 * @param str
	 * @return
	 */
	public static boolean isInteger(String str) {
		String regex = "[0-9]+";
		// Only unsigned digit strings pass, so "-5", "1.0" and "" all return false.
		return str.matches(regex);
	}

	/**
	 * 获取Integer类型数据
	 * @param v
	 * @param type
	 * @return
	 */
	public static Integer getInteger(View v, int type) {
		// Empty text, or an unknown type, gives 0; text that is not a plain integer makes
		// Integer.valueOf throw NumberFormatException.
		if (isEmpty(v, type)) {
			return 0;
		} else {
			return Integer.valueOf(getString(v, type));
		}
	}

	/**
	 * 获取BigDecimal类型数据,为空时返回0
	 * @param v
	 * @param type
	 * @return
	 */
	public static BigDecimal getBigDecimal(View v, int type) {
		if (isEmpty(v, type)) {
			return new BigDecimal(0);
		} else {
			return getBigDecimal(getString(v, type));
		}
	}

	public static BigDecimal getBigDecimal(Object obj) {

		// obj.toString() must be a number that BigDecimal can read, so int arguments from the
		// range checks below become "100" and then 100.00.
		BigDecimal b = new BigDecimal(obj.toString());
		// Values with more than two decimal places are rounded half up; values with fewer
		// places are padded, so 5 becomes 5.00.
		b = b.setScale(2, BigDecimal.ROUND_HALF_UP);

		return b;

	}
	
	/**
	 * 根据type获取对应的控件文本
	 * @param v
	 * @param type:1为TextView,2为EditText
	 * @return
	 */
	public static String getString(View v, int type) {
		// Type 1 reads a TextView and type 2 an EditText; any other code returns null, which
		// isEmpty treats as empty.
		if (type == 1) {
			return ((TextView) v).getText().toString();
		} else if (type == 2) {
			return ((EditText) v).getText().toString();
		}
		return null;
	}

	
	// 判断输入价格是否为零，不为零true
	public static boolean hasNoLeadingZero(String num) {
		// Only the first character is checked, so "0.5" returns false and "10" returns true; an
		// empty string makes substring throw.
		if (num.substring(0, 1).equals("0")) {
			return false;
		} else {
			return true;
		}
	}
	
	public static boolean isGreater(BigDecimal num1, BigDecimal num2)
	{	if(num1.compareTo(num2)==1)
		{
			return true;
		}else
       return false;
	
	}
	/**
	 * TextView文本转Date类型
	 */
	
	public static Date getDate(TextView v)
	{
		Date date = null;
		SimpleDateFormat   formatter=   new SimpleDateFormat  ("yyyy-MM-dd");
		try {
			// Returns null when the text does not parse as yyyy-MM-dd; the exception is only
			// printed.
			date=formatter.parse(v.getText().toString());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date;

	}
	
	// Map取值
		public static String getMapValue(Map<String, String> map) {
			StringBuffer stringBuffer = new StringBuffer();
			Set<Map.Entry<String, String>> set = map.entrySet();
			Iterator<Map.Entry<String, String>> iterator = set.iterator();
			// Values are joined with no separator, in the map's own iteration order.
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator
						.next();
				stringBuffer.append(entry.getValue());
			}
			return stringBuffer.toString();
		}
//		Map取key
		public static String getMapKey(Map<String, String> map) {
			StringBuffer stringBuffer = new StringBuffer();
			Set<Map.Entry<String, String>> set = map.entrySet();
			Iterator<Map.Entry<String, String>> iterator = set.iterator();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator
						.next();
				// Keys are joined in the same way, with no separator and in iteration order.
				stringBuffer.append(entry.getKey());
			}
			return stringBuffer.toString();
		}
		
		// 相等true
		public static boolean compare(String num, String num1) {
			// num must not be null; num1 may be null, and then the result is false.
			if (num.equals(num1)){
				return true;
			} else 
			
				return false;
		}
		
		// 第一个小于中间的且中间的小于等于最后的true
	
		public static boolean compare(String num, String num1,String num2) {

			int a = Integer.parseInt(num);
			int b = Integer.parseInt(num1);
			int c = Integer.parseInt(num2);
			// The lower bound is strict and the upper bound inclusive: ("1","2","2") is true and
			// ("2","2","3") is false.
			if (a < b && b <= c)
				return true;
			else
				return false;
		}
		
		// 第一个小于等于中间的且中间的小于等于最后的true
		
		public static boolean compare2(String num, String num1,String num2) {

			int a = Integer.parseInt(num);
			int b = Integer.parseInt(num1);
			int c = Integer.parseInt(num2);
			// Both bounds are inclusive, so ("2","2","2") is true.
			if (a <= b && b <= c)
				return true;
			else
				return false;
		}

		// 判断是否是100的倍数
		public static boolean checkValue(String num) {
			int a = Integer.parseInt(num);
			// Zero also passes, since 0 % 100 is 0.
			if (a % 100 == 0)
				return true;
			else
				return false;
		}

		// 判断是否是不为零的50的倍数
		public static boolean checkSupply(String num) {
			int a = Integer.parseInt(num);
			// Zero is excluded on purpose, while a negative multiple such as -50 still passes.
			if (a != 0 && a % 50 == 0) {
				return true;
			} else
				return false;
		}

		//判断是否大于等于50且是50的倍数
		public static boolean CheckNum(String num)
		{
			int a = Integer.parseInt(num);
			// The lower bound of 50 already excludes zero and negative values.
			if (a >= 50 && a % 50 == 0) {
				return true;
			} else
				return false;

		}
		//竞价判断最低价小于起拍价
		public static boolean CheckTow(String num,String num1 )
		{
			int num2 = Integer.parseInt(num);
			int num3 = Integer.parseInt(num1);
			// Strictly less than: equal prices return false.
			if(num2<num3)
			{
				return true;
			}else
				return false;
		}
		//竞价处理页码
		public static String getPage(int num)
		{
			String str=null;
			// Rounds up to whole pages of ten items: 30 gives "3", 25 gives 2 + 1 = "3", and 0
			// gives "0".
			if (num%10==0)
			{
				str=""+num/10;
			}else
			{
				str=""+(num/10+1);
			}
			return str;
		}
		//比较两个数大小
		public static boolean CheckTow2(String num,String num1)
		{
			int num2 = Integer.parseInt(num);
			int num3 = Integer.parseInt(num1);
			// The second value must not exceed the first and must be a multiple of 50:
			// ("200","150") is true and ("200","160") is false.
			if(num3<=num2 && num3%50==0)
			{
				return true;
			}else
				return false;
			
		}
		public static boolean CheckAnd(String num,String num1)
		{
			int num2 = Integer.parseInt(num);
			int num3 = Integer.parseInt(num1);
			// True when the second number is less than or equal to the first.
			if(num3<=num2 )
			{
				return true;
			}else
				return false;
			
		}
		public static boolean isDecimal(String str)
		{
			// Without a dot, a leading '0' fails: "05" is false and "5" is true. The string must
			// not be empty.
			if(str.indexOf(".")==-1)
			{
				if(str.substring(0, 1).equals("0"))
				{
					return false;
				}else
				{
					return true;
				}
			}else
			{   
				// A dot at index 0 or 1 passes ("0.5", ".5"); otherwise a leading zero fails
				// ("00.5" is false).
				if(str.substring(0, 2).indexOf(".")==-1)
				{
					if(str.substring(0, 1).equals("0"))
					{
						return false;
					}else
					{
						return true;
					}
				}else
				{
					return true;
				}
			}
			
		}
		public static boolean checkdate(String strdate)
		{
			boolean flat=false;
			Date date=null;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				date=sdf.parse(strdate);
				Date DNOW=new Date();
				Calendar cand = new GregorianCalendar();
				cand.setTime(date);
				// Adding one day to the parsed midnight makes any time on that same date pass, so
				// today and future dates return true and past dates return false.
				cand.add(Calendar.DATE, 1);
				
				if(cand.getTime().getTime()<DNOW.getTime())
				{
					flat=false;
				}else
				{
					flat=true;
				}
			} catch (ParseException e) {
				// If the text does not parse, flat stays false.
				e.printStackTrace();
		}
			return flat;
		}
		/**
		 * 检查传入的日期是否大于当前日期天数
		 * @param dateStr 传入的日期
		 * @param days 大于当前日期的天数
		 * @return
		 */
		public static boolean checkdate(String dateStr,int days)
		{
			boolean isOk=false;
			// An empty string returns false; a null string throws.
			if(!dateStr.isEmpty()){
				 LocalDate dateNow = new LocalDate(new DateTime());  
				 LocalDate date=new LocalDate(dateStr);

		         // Counts whole days from today to the given ISO date, so for a date three days
		         // ahead and days = 3 the result is true; past dates give negative counts.
		         int middle=Days.daysBetween(dateNow,date).getDays();
		         if(middle>=days){
		        	 isOk=true;
		         }else{
		        	 isOk=false;
		         }

			}
			return isOk;
		}
		
		/**
		 * 检查两个日期之间的间隔是否大于等于传入天数
		 * @param dateStart 传入第一个日期
		 * @param dateEnd 传入的第二个日期
		 * @param days 天数
		 * @return boolean
		 */
		public static boolean twoDateInterval(String dateStart,String dateEnd,int days){
			 LocalDate start=new LocalDate(dateStart);
			 LocalDate end=new LocalDate(dateEnd);
			 // The count is negative when end is before start, so such a pair fails for any
			 // positive days.
			 if(Days.daysBetween(start, end).getDays()>=days){
				return true;
			 }else{
				return false; 
			 }
		}

    public static String getImei(Context context){
        // TelephonyManager.getDeviceId needs the phone-state permission at runtime.
        TelephonyManager telephonyManager=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getDeviceId();
    }
		
		/**
		 * 检查两个日期那个大
		 * @param strdate1
		 * @param strdate2
		 * @return
		 */
		public static boolean checkTowDate(String strdate1,String strdate2)
		{
			boolean flat=false;
			Date date1=null;
			Date date2=null;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				date1=sdf.parse(strdate1);
				date2=sdf.parse(strdate2);
				// True only when the first date is strictly earlier; equal dates or an unparseable
				// string give false.
				if(date1.getTime()<date2.getTime())
				{
					flat=true;
				}else
				{
					flat=false;
				}
			} catch (ParseException e) {
				e.printStackTrace();
		     }
			return flat;
		}
		
		/**
		 * 检查两个日期那个大
		 * @param strdate1
		 * @param date2
		 * @return
		 */
		public static boolean checkDate(String strdate1,Date date2)
		{
			boolean flat=false;
			Date date1=null;
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				date1=sdf.parse(strdate1);
				// date1 is midnight of its day, so a date2 later on that same day still counts as
				// on or after it and returns true.
				if(date1.getTime()<=date2.getTime())
				{
					flat=true;
				}else
				{
					flat=false;
				}
			} catch (ParseException e) {
				e.printStackTrace();
		     }
			return flat;
		}
		
		/**
		 * 判断最后的值在起始点(不包括)和结束点（包括）之间
		 * @param num 起始值
		 * @param num1
		 * @param num2
		 * @return
		 */
		public static boolean compareThreeBigDecimal(int num, int num1,BigDecimal num2) {
			// The int bounds go through getBigDecimal(Object) by autoboxing, so (100, 200, 150.5)
			// checks 100.00 < 150.5 <= 200.00 and returns true.
			BigDecimal b1 = Util.getBigDecimal(num);
			BigDecimal b2 = Util.getBigDecimal(num1);
			if(num2.compareTo(b1) == 1 && (num2.compareTo(b2) == -1 || num2.compareTo(b2) == 0))
			{
				return true;
			}else
				return false;
		}	
		
		/**
		 * 判断最后值在起始点(不包括)和结束点（不包括）之间
		 * @param b1
		 * @param b2
		 * @param num2
		 * @return
		 */
		public static boolean compareTm(BigDecimal b1, BigDecimal b2,BigDecimal num2 ) {
			
			// Both bounds are exclusive, so a value equal to b1 or b2 returns false.
			if(num2.compareTo(b1)==1 && num2.compareTo(b2)==-1)
			{
				return true;
			}else
				return false;
		}	
		
		/**
		 * 判断最后值在起始值(包括)和结束点数(包括)之间
		 * @param num
		 * @param num1
		 * @param num2
		 * @return
		 */
		public static boolean betweenTwoBigDecimal(int num, int num1,BigDecimal num2) {
			BigDecimal b1 = Util.getBigDecimal(num);
			BigDecimal b2 = Util.getBigDecimal(num1);
			// Both bounds are inclusive: (100, 200, 100) and (100, 200, 200) return true.
			if((num2.compareTo(b1) == 1 || num2.compareTo(b1) == 0) &&  (num2.compareTo(b2) == -1 || num2.compareTo(b2) == 0))
			{
				return true;
			}else
				return false;
		}
		
		/**
		 * 验证字符串是否包括非法字符
		 * @param str
		 * @return
		 */
		public static boolean checkCharacter(String str){
			String regEx="[`~!@#$%^&*()+=|{}':;',//[//].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";   
			// find() searches for any single character from the class anywhere in the string, so
			// one such character is enough to return true.
			return Pattern.compile(regEx).matcher(str).find();
		}
		
		/**
		 * 检查补货数量是否大于start、小于等于end并能整除50
		 * @param start
		 * @param end
		 * @param num
		 * @return
		 */
		public static boolean checkSupplyNum(int start,int end,int num) {
			// Lower bound exclusive, upper bound inclusive, multiple of 50: (100, 300, 150) is
			// true and (100, 300, 100) is false.
			if(start<num && num<=end && num%50==0){
				return true;
			}else{
				return false;
			}
		}
		
		/**
		 * 检查日期是否在start和end之间（都包括）
		 * @param start
		 * @param end
		 * @param choose
		 * @return
		 */
		public static boolean checkThreeDate(LocalDate start, LocalDate end,LocalDate choose) {
			// Both day differences are non-negative only when start <= choose <= end, counted in
			// whole days.
			if(Days.daysBetween(start, choose).getDays()>=0 && Days.daysBetween(choose, end).getDays()>=0){
				return true;
			}else{
				return false;
			}
		}
		
		/**
		 * 对团状态筛选：当前时间早于开始时间返回1，晚于结束时间返回2，否则返回3
		 * @throws ParseException 
		 */
		public static String checkGruopTime(String starttime,String endtime) throws ParseException {
			Date nowdate=new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			// Both times must parse as "yyyy-MM-dd HH:mm", otherwise ParseException reaches the
			// caller.
			Date startdate=sdf.parse(starttime);
			Date enddate=sdf.parse(endtime);
			String type="1";
			// At the exact start instant the time is not before the start, so it falls through; at
			// the exact end it is not after the end, so it gives "3".
			if(nowdate.getTime()<startdate.getTime()){
				type="1";
			}else if(nowdate.getTime()>enddate.getTime()){
				type="2";
			}else{
				type="3";
			}
			return type;
		}
		 /**
		 * 获取时间 yyyy-MM-dd 类型转为String
		 */
		 public static String getStrdate(Date date)
		 {
			 SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			 return sdf.format(date);
		}
		 
		/**
		 * 验证电话号码
		 * @param telStr
		 * @return
		 */
		public static boolean isTelePhone(String telStr) {
			String telRegex="[0]{1}[0-9]{2,3}-[0-9]{7,8}";
			// Needs a leading 0, then two or three digits, a hyphen and seven or eight digits, as
			// in "010-1234567".
			return telStr.matches(telRegex);
		}
	
		/**
		 * 根据传入的订单状态枚举，返回相应的中文信息
		 * @param stats
		 * @return
		 */
		public static String getOrderState(EnumOrder stats){
			String order=null;
			// Any constant not listed leaves order null; a null argument throws on equals.
			if(stats.equals(EnumOrder.WaitConfirmed)){//待确认
				order="待确认";
			}else if(stats.equals(EnumOrder.WaitSignContract)){//待签合同
				order="待签合同";
			}else if(stats.equals(EnumOrder.WaitPayment)){//待付款
				order="待付款";
			}else if(stats.equals(EnumOrder.WaitVerify)){//审核中
				order="审核中";
			}else if(stats.equals(EnumOrder.VerifyPass)){//交割中
				order="交割中";
			}else if(stats.equals(EnumOrder.VerifyNotPass)){//未通过
				order="审核未通过";
			}else if(stats.equals(EnumOrder.WaitBalancePayment)){//待尾款
				order="待付尾款";
			}else if(stats.equals(EnumOrder.ReturnGoods)){//退货中
				order="退货中";
			}else if(stats.equals(EnumOrder.MakeMatch)){//撮合中
				order="撮合中";
			}else if(stats.equals(EnumOrder.Canceled)){//已取消
				order="已取消";
			}else if(stats.equals(EnumOrder.Deleted)){//已删除
				order="已删除";
			}else if(stats.equals(EnumOrder.Completed)){//已完成
				order="已完成";
			}else if(stats.equals(EnumOrder.ReturnCompleted)){//退货完成
				order="退货完成";
			}else if(stats.equals(EnumOrder.PayTheWhole)){//付全款
				order="付全款";
			}else if(stats.equals(EnumOrder.PayCashDeposit)){//付保证金
				order="付总货款10%的保证金";
			}
			return order;
		}
		
		/**
		 * 根据传入的商品信息状态，返回状态中文信息
		 * @param sellInfostatus
		 * @return
		 */
		public static String getstatus(EnumSellInfo sellInfostatus) {
				String sell=null;
				// Unlisted constants return null; the label for OutOfStack ends with a trailing
				// space.
				if(sellInfostatus.equals(EnumSellInfo.WaitConfirmed)){//待确认
					sell="待确认";
				}else if(sellInfostatus.equals(EnumSellInfo.WaitVerify)){//审核中
					sell="审核中";
				}else if(sellInfostatus.equals(EnumSellInfo.VerifyPass)){//审核通过
					sell="审核通过";
				}else if(sellInfostatus.equals(EnumSellInfo.VerifyNotPass)){//审核未通过
					sell="审核未通过";
				}else if(sellInfostatus.equals(EnumSellInfo.Canceled)){//已取消
					sell="已取消";
				}else if(sellInfostatus.equals(EnumSellInfo.Deleted)){//已删除
					sell="已删除";
				}else if(sellInfostatus.equals(EnumSellInfo.SellOut)){//匹配完
					sell="匹配完成";
				}else if(sellInfostatus.equals(EnumSellInfo.OutOfDate)){//已过期
					sell="已过期";
				}else if(sellInfostatus.equals(EnumSellInfo.OutOfStack)){//已下架
					sell="已下架 ";
				}else if(sellInfostatus.equals(EnumSellInfo.WaitShopRun)){//待上架
					sell="待上架";
				}
				return sell;
		}
		
		/**
		 * 根据传入的付款方式，返回付款方式中文信息
		 * @param payMode
		 * @return
		 */
		public static String getPayMode(int payMode) {
			String pay=null;
			// Codes 1 to 3 have their own labels; any other code, including 0 and negatives, gets
			// the combined-payment label.
			switch(payMode){
				case 1:
					pay="现汇";
					break;
				case 2:
					pay="账期";
					break;
				case 3:
					pay="银行承兑汇票";
					break;
				default:
					pay="现汇+银行承兑汇票";
			}
			return pay;
		}
		
		/**
		 * 根据传入的资格状态，返回状态中文信息
		 * @param qualifyStatus
		 * @return
		 */
		public static String getQualifyStatus(QualifyStatus qualifyStatus) {
			String status=null;
			// Unlisted statuses return null.
			if(qualifyStatus.equals(QualifyStatus.QUALIFY_APPLY)){
				status="审核中";
			}else if(qualifyStatus.equals(QualifyStatus.QUALIFY_ACTIVE)){
				status="审核通过";
			}else if(qualifyStatus.equals(QualifyStatus.QUALIFY_NOT_ENOUGH)){
				status="审核未通过";
			}else if(qualifyStatus.equals(QualifyStatus.QUALIFY_INPROCESS)){
				status="已使用";
			}else if(qualifyStatus.equals(QualifyStatus.QUALIFY_FINISH)){
				status="已结束";
			}else if(qualifyStatus.equals(QualifyStatus.QUALIFY_GIVEUP)){
				status="放弃中";
			}else if(qualifyStatus.equals(QualifyStatus.QUALIFY_GIVEUPED)){
				status="已放弃";
			}else if(qualifyStatus.equals(QualifyStatus.QUALIFY_APPLY_REFUND)){
				status="退款中";
			}else if(qualifyStatus.equals(QualifyStatus.QUALIFY_REFUNDED)){
				status="已退款";
			}
			return status;
		}
	
		/**
		 * 根据时间格式，返回当前系统时间
		 * @param fromat
		 * @return
		 */
		public static String getTimeString(String fromat) {
			LocalDateTime ldt=new LocalDateTime(new Date());
			// fromat is a Joda-Time pattern applied to the current local time.
			return ldt.toString(fromat);
		}

		
		public static String getFileName(String fileName,String fileFromat) {
			StringBuffer sb=new StringBuffer();
			// Places a 14-digit timestamp (yyyyMMddHHmmss) between the name and the suffix, so
			// names made in different seconds differ.
			sb.append(fileName).append(getTimeString("yyyyMMddHHmmss")).append(fileFromat);
			return sb.toString();
		}
		
		/**
		 * 价格为空时使用默认值，比较后返回最低价
		 * @param price1
		 * @param price2
		 * @param price4
		 * @param price5
		 * @return
		 */
		public static int getMinValue(String price1,String price2,String price4,String price5) {
			int price_temp1,price_temp2,price_temp4,price_temp5;
			// An empty price takes a fixed default (1500, 1600, 1700 or 1800 in order); null or
			// non-numeric text throws.
			if(!price1.equals("")){
				price_temp1=Integer.parseInt(price1);
			}else{
				price_temp1=1500;
			}
			if(!price2.equals("")){
				price_temp2=Integer.parseInt(price2);
			}else{
				price_temp2=1600;
			}
			if(!price4.equals("")){
				price_temp4=Integer.parseInt(price4);
			}else{
				price_temp4=1700;
			}
			if(!price5.equals("")){
				price_temp5=Integer.parseInt(price5);
			}else{
				price_temp5=1800;
			}
			// Reduces in pairs: for ("2000", "", "1650", "") the values are 2000, 1600, 1650 and
			// 1800, so end1 is 1600, end2 is 1600 and the result is 1600.
			int end1=price_temp1<price_temp2?price_temp1:price_temp2;
	        int end2=price_temp4<end1?price_temp4:end1;
			return price_temp5<end2?price_temp5:end2;
		}
		//判断网络连接状态
		public static boolean isNetworkAvailable(Activity activity) {
		    ConnectivityManager cm = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		    if (cm == null) {
		    	return false;
		    	} else {
		    	// Each network's state and type is printed to standard output; the loop returns
		    	// true at the first network whose state is CONNECTED.
		    	NetworkInfo[] info = cm.getAllNetworkInfo();
		    	if (info != null && info.length > 0) {
		    		for (int i = 0; i < info.length; i++) {
		    			System.out.println(i + "===状态===" + info[i].getState());
		    			System.out.println(i + "===类型===" + info[i].getTypeName());
		    			if (info[i].getState() == NetworkInfo.State.CONNECTED) {
		    				return true;
		    			}
		    		}
		    	     }
		          }
		    return false;
		   }
}
