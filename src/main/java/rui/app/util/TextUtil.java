/*
 * Gathers stateless helpers used across screens: soft keyboard control, input checks by regular
 * expression, date arithmetic on Joda and java.util dates, number comparison and formatting of
 * money and ranges, URL building, and parsing a three-level address JSON. Most methods are static;
 * the lazily created instance from getInstance is needed only for the instance methods that set
 * drawables, recolor text or build URLs. The range formatters build on isEmpty, isZero,
 * getMoneyText and getPrettyNumber, and treat null or zero bounds as absent. No state is kept
 * between calls.
 */
package rui.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.json.JSONArray;
import org.json.JSONObject;

import rui.app.R;
import rui.app.domain.AddressLeaf;
import rui.app.domain.AddressTree;
import rui.app.domain.EnumOrder;
import rui.app.domain.ImageInfo;

public class TextUtil
{

	private TextUtil()
	{
	}

	/**
	 * The holder is loaded only on the first getInstance call, so the instance is created lazily,
	 * and class initialization makes that happen once.
	 */
	private static class TextUtilHolder
	{
		private static final TextUtil INSTANCE = new TextUtil();
	}

	public static final TextUtil getInstance()
	{
		return TextUtilHolder.INSTANCE;
	}

	/**
	 * 隐藏键盘
	 * 
	 * @param context
	 *            应用程序上下文对象
	 */
	public static void hideInputMethod(Context context)
	{
		if (context != null)
		{
			// An Activity's window is hidden directly; other contexts fall back to toggleSoftInput,
			// which flips the current state.
			InputMethodManager inputMgr = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputMgr != null && context instanceof Activity)
				hideSystemKeyBoard(context, ((Activity) context).getWindow().getDecorView());
			else if (inputMgr != null)
				inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * 关闭键盘
	 */
	public static void closeBoard(Context mcontext)
	{
		// Requires a non-null context; the keyboard is only touched when the input method manager
		// reports it is active.
		InputMethodManager inputMgr = (InputMethodManager) mcontext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (inputMgr.isActive())
		{
			// Activities hide through their decor view's window token; other contexts toggle the
			// keyboard, passing SHOW_IMPLICIT as the show flag.
			if (mcontext instanceof Activity)
				hideSystemKeyBoard(mcontext, ((Activity) mcontext).getWindow().getDecorView());
			else
				inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
						InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	// 隐藏系统软键盘
	public static void hideSystemKeyBoard(Context mcontext, View v)
	{
		InputMethodManager imm = (InputMethodManager) mcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The token of any attached view identifies its window; flags 0 means the hide is not
		// limited to implicitly shown keyboards.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * 获取文件的mime类型
	 * 
	 * @param url
	 *            文件路径
	 * @return 文件类型
	 */
	public static String getFileType(String url)
	{
		String type = null;

		try
		{
			// The extension is read from the URL text only, not from file contents; an unknown
			// extension or any exception leaves type null.
			String extension = MimeTypeMap.getFileExtensionFromUrl(url);

			if (extension != null)
			{
				MimeTypeMap mime = MimeTypeMap.getSingleton();
				type = mime.getMimeTypeFromExtension(extension);
			}
		} catch (Exception e)
		{
		}

		return type;
	}

	/*
	 * 拼接map中所有的value
	 */
	public static String getMapKey(Map<String, String> map)
	{
		StringBuffer strB = null;
		if (map != null)
		{
			strB = new StringBuffer();
			// Values are joined with no separator in the map's iteration order, so a map iterating
			// a=1 then b=2 gives "12"; a null value is appended as "null", and a null map returns
			// null.
			for (Map.Entry<String, String> entry : map.entrySet())
			{
				strB.append(map.get(entry.getKey()));
			}
		}
		return strB != null ? strB.toString() : null;
	}

	/**
	 * 显示键盘
	 * 
	 * @param context
	 *            应用程序上下文对象
	 * @param editView
	 *            文本输入
	 */
	public static boolean showInputMethod(Context context, View editView)
	{
		// Stays false when either argument is null or no manager is available; otherwise it is
		// what showSoftInput reports.
		boolean showed = false;
		if (context != null && editView != null)
		{
			InputMethodManager inputMgr = (InputMethodManager) context
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputMgr != null)
				showed = inputMgr.showSoftInput(editView, 0);
		}
		return showed;
	}

	/**
	 * 将数值乘以屏幕密度
	 */
	public static float pixelToDp(Context context, float val)
	{
		DisplayMetrics displayMetrics = context.getResources()
				.getDisplayMetrics();

		// With density 2.0 a value of 10 becomes 20; the float result is not rounded.
		return val * displayMetrics.density;
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px
	 */
	public static int dipToPx(Context context, int dpValue)
	{
		// applyDimension returns a float and the cast truncates: 3 dp at density 1.5 gives 4.5,
		// returned as 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				dpValue, context.getResources().getDisplayMetrics());
	}

	/**
	 * 获取hash后的文件名
	 * 
	 * @param url
	 *            原路径
	 * @return hash后的文件名
	 */
	public static String getHashedFileName(String url)
	{
		String hashedName = null;

		// URLs ending in a slash, and those whose last segment has no dot, yield null; a dot only
		// before the last slash gives a name ending in a bare dot, since getSuffix returns an
		// empty suffix then.
		if (url != null && !url.endsWith("/"))
		{
			String suffix = getSuffix(url);
			StringBuilder sb = null;

			try
			{
				MessageDigest md = MessageDigest.getInstance("MD5");

				byte[] dstbytes = md.digest(url.getBytes("UTF-8"));

				sb = new StringBuilder();

				for (int i = 0; i < dstbytes.length; i++)
				{
					// Each byte is masked to 0..255 and written in hex without padding, so bytes
					// below 0x10 add one digit; stored names depend on this exact form.
					sb.append(Integer.toHexString(dstbytes[i] & 0xff));
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}

			// If hashing throws, sb stays null and null is returned.
			if (sb != null && suffix != null)
			{
				hashedName = sb.toString() + "." + suffix;
			}

		}

		return hashedName;
	}

	/**
	 * 验证手机格式
	 */
	public static boolean isMobilePhone(String mobiles)
	{
		boolean result;

		// An optional leading 0, then 1, a digit from 3 to 9 and nine more digits, so 11
		// digits without the 0.
		String telRegex = "^0?1[3-9][0-9]{9}$";

		if (TextUtils.isEmpty(mobiles))
			result = false;
		else
			result = mobiles.matches(telRegex);

		return result;
	}

	/**
	 * 邮编验证
	 * 
	 * @param zipCode
	 *            邮编
	 * @return 邮编格式是否正确
	 */
	public static boolean isZipCode(String zipCode)
	{
		boolean result;
		// matches() needs the whole string to match, so exactly six digits pass: "100080" yes,
		// "10008" or "1000800" no.
		String telRegex = "\\d{6}";

		if (TextUtils.isEmpty(zipCode))
			result = false;
		else
			result = zipCode.matches(telRegex);

		return result;
	}

	/**
	 * 邮箱验证
	 */
	public static boolean isEmail(String email)
	{
		boolean result;

		String emlRegex = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$";

		if (TextUtils.isEmpty(email))
			result = false;
		else
			result = email.matches(emlRegex);

		return result;
	}

	public static boolean isBankNumber(String str)
	{
		// The whole input must be 5 to 30 digits with a non-zero first digit: "62220" passes,
		// "01234" fails.
		Pattern pe = Pattern.compile("[1-9]\\d{4,29}");
		return pe.matcher(str).matches();
	}

	/**
	 * 获取文件后缀名
	 * 
	 * @param fileName
	 *            原路径
	 * @return 后缀名
	 */
	private static String getSuffix(String fileName)
	{
		// Comparing the last dot with the last slash keeps dots in directory names out of the
		// suffix: "dir.v2/file" gives "", "file" gives null, "x/y.jpg" gives "jpg".
		int dot_point = fileName.lastIndexOf(".");
		int sl_point = fileName.lastIndexOf("/");

		if (dot_point < sl_point)
			return "";

		if (dot_point != -1)
			return fileName.substring(dot_point + 1);
		else
			return null;
	}

	public void setErrorDrawable(EditText view, boolean isError,
			Drawable dravable)
	{
		if (isError)
		// 设置错误的drawable
		{
			// setCompoundDrawables draws with the drawable's current bounds, and empty bounds draw
			// nothing, so they are set to its minimum size first; the icon takes the right slot.
			dravable.setBounds(0, 0, dravable.getMinimumWidth(),
					dravable.getMinimumHeight());
			view.setCompoundDrawables(null, null, dravable, null);
		}
		else
		{
			// Clearing passes null for every slot, which also removes any left, top or bottom
			// drawable the view had.
			view.setCompoundDrawables(null, null, null, null);
		}
	}

	/**
	 * 判断是否为空
	 */
	public static boolean isEmpty(Object obj)
	{
		// Uses the object's toString, so whitespace-only text counts as empty while any number,
		// even zero, does not; zero is checked separately with isZero.
		if (obj == null)
			return true;
		return obj.toString().trim().isEmpty() ? true : false;
	}

	/**
	 * 判断是否为空
	 * 
	 * @param cs
	 *            CharSequence
	 */
	public static boolean isEmpty(CharSequence cs)
	{
		// String arguments resolve to this overload rather than the Object one, since CharSequence
		// is more specific.
		if (cs == null)
			return true;
		return cs.toString().trim().isEmpty() ? true : false;
	}

	// ---------------------------------时间处理---------------------------------

	/**
	 * @param time
	 *            :"2015-07-01"
	 * @return LocalDate
	 */
	public static LocalDate getLocalDate(String time)
	{
		return new LocalDate(time);
	}

	/**
	 * 获取时间
	 * 
	 * @param str
	 *            String类型的时间，格式为yyyy-MM-dd
	 */
	public static Date getDate(String str)
	{
		Date date = null;
		// A new formatter per call; it is lenient by default, so a month of 13 rolls into the next
		// year, and text that fails to parse is logged and gives null.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		try
		{
			date = sdf.parse(str);
		} catch (ParseException e)
		{
			e.printStackTrace();
		}

		return date;
	}

	/**
	 * 指定日期往后推多少天
	 * 
	 * @param strDate
	 *            起始日期
	 * @param nextDay
	 *            多少天后
	 */
	public static Date getNextDate(String strDate, int nextDay)
	{
		Calendar calendar = new GregorianCalendar();
		// Parses through getDate, then moves by calendar days, so months roll over: day 30 of a
		// 31-day month plus 3 lands on day 2 of the next month; a negative count moves back.
		calendar.setTime(getDate(strDate));
		calendar.add(Calendar.DATE, nextDay);
		return calendar.getTime();// 这个时间就是日期往后推N天的结果
	}

	public static Date getNextDate2(Date strDate, int nextDay)
	{
		Calendar calendar = new GregorianCalendar();
		// Same day shift as getNextDate but from an existing Date; the time of day is kept.
		calendar.setTime(strDate);
		calendar.add(Calendar.DATE, nextDay);
		return calendar.getTime();// 这个时间就是日期往后推N天的结果
	}

	/**
	 * 检查时间间隔
	 * 
	 * @param localDateTime
	 *            要检查的日期
	 * @param day
	 *            时间间隔
	 */
	public static boolean checkDate(LocalDate localDateTime, int day)
	{
		// Counts whole days from today to the given date, so past dates give negative counts: a
		// date 3 days ahead passes with day 3 and fails with day 4.
		DateTime dateTime = new DateTime();
		LocalDate nowLocaLDate = new LocalDate(dateTime);

		Days d = Days.daysBetween(nowLocaLDate, localDateTime);
		int days = d.getDays();

		if (days >= day)
			return true;
		else
			return false;
	}

	/**
	 * 检查日期是否在开始和结束时间之间
	 * 
	 * @param localDateTime1
	 *            开始时间
	 * @param localDateTime2
	 *            结束时间
	 * @param localDateTime
	 *            对比时间
	 */
	public static boolean checkThreeDate(LocalDate localDateTime1,
			LocalDate localDateTime2, LocalDate localDateTime)
	{
		// Both ends are inclusive, and a start after the end makes every date fail.
		if ((Days.daysBetween(localDateTime1, localDateTime).getDays() >= 0)
				&& (Days
						.daysBetween(localDateTime, localDateTime2).getDays() >= 0))
			return true;
		else
			return false;
	}

	/**
	 * 检查两个时间的间隔是否小于指定天数
	 * 
	 * @param localDateTime1
	 *            开始时间
	 * @param localDateTime2
	 *            结束时间
	 * @param time
	 *            天数
	 */
	public static boolean checkTwoDateInterval(LocalDate localDateTime1,
			LocalDate localDateTime2, int time)
	{
		// True exactly when the day count from the first to the second date is below time; a
		// second date before the first gives a negative count and so true.
		if (Days.daysBetween(localDateTime1, localDateTime2).getDays() < time)
			return true;
		if (Days.daysBetween(localDateTime1, localDateTime2).getDays() >= time)
			return false;
		else
			return true;
	}

	/*
	 * 获取当前的时间
	 */
	public static LocalDate getNowLocalDate()
	{
		return new LocalDate(new DateTime());
	}

	/**
	 * 返回金额
	 */
	public static String getMoneyText(int money)
	{
		// Formats with the default locale's grouping; in an English locale 1234567 gives
		// "1,234,567".
		return NumberFormat.getInstance().format(money);
	}

	/**
	 * 将int型转化为正常字符串
	 */
	public static String getPrettyNumber(int number)
	{
		// stripTrailingZeros turns 1200 into 1.2E+3, and toPlainString prints it back as "1200",
		// so no exponent appears; no grouping is added, unlike getMoneyText.
		return BigDecimal.valueOf(number).stripTrailingZeros().toPlainString();
	}
	
	/**
	 * 将bigDecima型转化为正常字符串
	 */
	public static String getPrettyNumber(BigDecimal number)
	{
		// A value such as 12.500 becomes "12.5", and 3.00 becomes "3".
		return number.stripTrailingZeros().toPlainString();
	}

	/**
	 * 返回金额
	 */
	public static String getMoneyText(BigDecimal money)
	{
		// NumberFormat keeps at most three fraction digits by default, so 1234.5678 shows as
		// "1,234.568" in an English locale.
		return NumberFormat.getInstance().format(money);
	}

	// 改写指定字体的颜色
	public void updateColor(TextView textview, String value, int color,
			int length)
	{
		StringBuilder sb = new StringBuilder(value);
		SpannableStringBuilder ssb = new SpannableStringBuilder(sb);
		// Colors characters 0 to length-1; length may not exceed the text's length, or setSpan
		// throws.
		ssb.setSpan(new ForegroundColorSpan(color), 0, length,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textview.setText(ssb);
	}

	// 改写指定字体的颜色2
	public void updateStringColor(TextView textview, String value, int color,
			int length)
	{
		// Converts a count of trailing characters to leave uncolored into a prefix length:
		// "Price:5" with length 1 colors the first six characters.
		length = value.length() - length;
		updateColor(textview, value, color, length);
	}

	// 改写指定字体的颜色3
	public void updateStringColor(List<TextView> list)
	{
		// Each view gets a leading red "*"; the text is read back from the view, so running this
		// twice adds a second star.
		String str = "*";
		for (int i = 0; i < list.size(); i++)
		{
			StringBuffer sBuffer = new StringBuffer();
			sBuffer.append(str).append(list.get(i).getText().toString());
			updateColor(list.get(i), sBuffer.toString(), Color.RED, 1);
		}
	}

	public static void updateEditTextEnableState(Context mContext,
			List<EditText> list, boolean flag)
	{
		for (int i = 0; i < list.size(); i++)
		{
			// Enabled fields are drawn in black and disabled ones in the hint color.
			list.get(i).setTextColor(
					flag ? mContext.getResources().getColor(R.color.black)
							: mContext.getResources().getColor(
									R.color.hint_color));
			list.get(i).setEnabled(flag);
		}
	}

	// 更新控件是否可以点击 RelativeLayout
	public static void updateRelativeLayoutEnableState(List<RelativeLayout> list, boolean flag)
	{
		for (int i = 0; i < list.size(); i++)
		{
			list.get(i).setEnabled(flag);
		}
	}

	// 更新控件是否可以点击 image
	public static void updateImageViewEnableState(List<ImageView> list,
			boolean flag)
	{
		for (int i = 0; i < list.size(); i++)
		{
			list.get(i).setEnabled(flag);
		}
	}

	/*
	 * 获取支付方式的文字说明
	 */
	public static String getPayMode(EnumOrder order)
	{
		String payWay;
		// Only the two order kinds shown have a label; any other value returns null.
		if (order.equals(EnumOrder.PayTheWhole))
			payWay = "付全款";
		else if (order.equals(EnumOrder.PayCashDeposit))
			payWay = "付总货款10%的保证金";
		else
			payWay = null;

		return payWay;
	}

	// 判断2数大小 <>
	public static boolean compareInt1(int num1, int num2, int num3)
	{
		// True when num3 lies strictly between num1 and num2: with 1 and 5, only 2, 3 and 4 pass.
		return (num1 < num3 && num3 < num2);
	}

	// 判断2数大小 <=>
	public static boolean compareInt2(int num1, int num2, int num3)
	{
		// Lower bound exclusive, upper inclusive: with 1 and 5, 2 through 5 pass.
		return (num1 < num3 && num3 <= num2);
	}

	// 判断2数大小 <=>
	public static boolean compareInt3(int num1, int num2, int num3)
	{
		// Both bounds inclusive: with 1 and 5, 1 through 5 pass.
		return (num1 <= num3 && num3 <= num2);
	}

	// 判断2数大小 <>
	public static boolean compareBigDecimal1(BigDecimal num1, BigDecimal num2,
			BigDecimal num3)
	{
		// BigDecimal.compareTo returns only -1, 0 or 1 and ignores scale, so 2.0 and 2.00 compare
		// equal; this is the strict test of compareInt1.
		return (num3.compareTo(num1) == 1 && num3.compareTo(num2) == -1);
	}

	// 判断2数大小 <=>
	public static boolean compareBigDecimal2(BigDecimal num1,
			BigDecimal num2, BigDecimal num3)
	{
		// Same bounds as compareInt2: above num1, at most num2.
		return (num3.compareTo(num1) == 1 && (num3.compareTo(num2) == -1 || num3
				.compareTo(num2) == 0));
	}

	// 判断三数大小 <=>
	public static boolean compareBigDecimal3(BigDecimal num1,
			BigDecimal num2, BigDecimal num3)
	{
		// Same bounds as compareInt3: num1 to num2 inclusive.
		return ((num3.compareTo(num1) == 1 || num3.compareTo(num1) == 0) && (num3
				.compareTo(num2) == -1 || num3.compareTo(num2) == 0));
	}

	/*
	 * 取较低的数 比较两数大小 BigDecimal
	 */
	public static BigDecimal getLowBigDecimal(String bet1, String bet2)
	{
		// Returns bet2 only when bet1 is strictly greater, else bet1: "3.0" and "2.5" give 2.5,
		// and a tie returns bet1's value; unparsable text throws NumberFormatException.
		return ((new BigDecimal(bet1).compareTo(new BigDecimal(bet2)) != -1) && (new BigDecimal(
				bet1).compareTo(new BigDecimal(bet2)) != 0)) ? (new BigDecimal(
				bet2)) : (new BigDecimal(bet1));
	}

	/*
	 * 取较高的数 比较两数大小 BigDecimal
	 */
	public static BigDecimal getHighBigDecimal(String bet1, String bet2)
	{
		// Returns bet1 when strictly greater, else bet2, so a tie such as "2.0" and "2.00" returns
		// 2.00.
		return ((new BigDecimal(bet1).compareTo(new BigDecimal(bet2)) != -1) && (new BigDecimal(
				bet1).compareTo(new BigDecimal(bet2)) != 0)) ? (new BigDecimal(
				bet1)) : (new BigDecimal(bet2));
	}

	// 比较大小 num1 > num2 时返回true
	public static boolean compareBigDecimal(BigDecimal num1, BigDecimal num2)
	{
		return num1.compareTo(num2) == 1 ? true : false;
	}

	/*
	 * 取较低的数 比较两数大小 Integer
	 */
	public static Integer getLowInteger(String bet1, String bet2)
	{
		// Parses both strings, then reparses the chosen one; a tie returns bet1, and invalid text
		// throws NumberFormatException.
		int A = getInteger(bet1).intValue();
		int B = getInteger(bet2).intValue();
		return A <= B ? getInteger(bet1) : getInteger(bet2);
	}

	/*
	 * 取较高的数 比较两数大小 Integer
	 */
	public static Integer getHighInteger(String bet1, String bet2)
	{
		// A tie returns bet2.
		int A = getInteger(bet1).intValue();
		int B = getInteger(bet2).intValue();
		return A <= B ? getInteger(bet2) : getInteger(bet1);
	}

	// 判断两个是否相等，返回true 表示相等
	public static boolean compareEQ(BigDecimal num1, BigDecimal num2)
	{
		// Compares by value, ignoring scale, so 1.0 equals 1.00 here though equals would not.
		return num1.compareTo(num2) == 0;
	}

	/*
	 * 比较两个Integer num1 <= num2 return true
	 */
	public static boolean compareInt(int num1, int num2)
	{
		return num1 <= num2;
	}

	/**
	 * 获取url
	 * 
	 * @param context
	 * @param method
	 *            接口路径
	 * @param conditions
	 *            参数名
	 * @param arguments
	 *            参数值
	 * @return 拼接后的url
	 */
	public String getUrl(Context context, String method, String[] conditions,
			String[] arguments)
	{
		String url = null;
		// The base comes from the base_url string resource and method is appended with no
		// separator inserted.
		StringBuffer sBuffer = new StringBuffer(
				context.getString(R.string.base_url));
		sBuffer.append(method);

		// When both arrays are null, or their lengths differ, the URL is base plus method only.
		if (!(conditions == null && arguments == null)
				&& conditions.length == arguments.length)
		{
			for (int i = 0; i < conditions.length; i++)
			{
				// Only values are encoded: names {"a","b"} with values {"x y","1"} append
				// "?a=x%20y&b=1".
				sBuffer.append(i == 0 ? "?" : "&").append(conditions[i]).append("=")
						.append(Uri.encode(arguments[i]));
			}
			System.out.println(sBuffer.toString() + "--------------url------------------");
			url = sBuffer.toString();
		}
		else
			url = sBuffer.toString();

		return url;
	}

	// 判断是否 是两位小数
	public static boolean isTowDecimal(String bet)
	{
		// Accepts digits alone or up to two decimals: "12", "12.34" and ".5" pass, "12." and
		// "12.345" fail.
		String regex = "^\\d*\\.\\d{1,2}$";
		String regex1 = "^\\d+$";
		return bet.matches(regex1) || bet.matches(regex);
	}

	// 判断是否 是一位小数
	public static boolean isOneDecimal(String bet)
	{
		// Like isTowDecimal with exactly one decimal: "3.5" passes, "3.55" fails.
		String regex = "^\\d*\\.\\d$";
		String regex1 = "^\\d+$";
		return bet.matches(regex1) || bet.matches(regex);
	}

	public static boolean isTow(String set)
	{
		// Only the count of characters after the first dot is checked, not whether they are
		// digits: "1.234" is false, "1.23" and "abc" are true.
		if (set.indexOf(".") == -1)
		{
			return true;
		}
		else if ((set.length() - set.indexOf(".") - 1) > 2)
		{
			return false;
		}
		else
			return true;
	}

	public static boolean isInteger(String set)
	{
		// Positive whole numbers without a leading zero: "10" passes, "0" and "012" fail.
		return set.matches("^[1-9]\\d*$");
	}

	public static BigDecimal getBigDecimal(String number)
	{
		// setScale without a rounding mode only pads: "1.5" becomes 1.50, while "1.234" throws
		// ArithmeticException because rounding would be needed.
		return new BigDecimal(number).setScale(2);
	}

	public static Integer getInteger(String number)
	{
		return Integer.valueOf(number);
	}

	public static Integer getInteger(Editable number)
	{
		return Integer.valueOf(number.toString());
	}

	// 比较bigdecial是否为0
	public static boolean isZero(BigDecimal bigDecimal)
	{
		// 表明是0
		return bigDecimal.compareTo(BigDecimal.ZERO) == 0 ? true : false;
	}

	/*
	 * 获取付款方式
	 */
	public static String getPayMode(int type)
	{
		String result;
		// Codes 1 to 3 have their own labels; every other value, including 0 or negatives, gets
		// the combined label.
		switch (type)
		{
		case 1:
			result = "现汇";
			break;
		case 2:
			result = "账期";
			break;
		case 3:
			result = "银行承兑汇票";
			break;
		default:
			result = "现汇+银行承兑汇票";
			break;
		}
		return result;
	}

	/**
	 * 将两个BigDecimal格式化为区间文字
	 */
	public static String getBetValue(BigDecimal bet1, BigDecimal bet2,
			String str)
	{
		String set = "";

		// The four checks below are mutually exclusive, so exactly one sets the text, with null or
		// zero as an absent bound; both absent gives "--".
		if ((isEmpty(bet1) || isZero(bet1))
				&& (isEmpty(bet2) || isZero(bet2)))
		{
			set = "--";
		}
		if (!isEmpty(bet1) && !isZero(bet1)
				&& !isEmpty(bet2) && !isZero(bet2))
		{
			// Equal text prints one value; otherwise the smaller comes first, so 5000 and 3000
			// print as 3,000 then 5,000, joined by a spaced full-width minus, then str.
			if (String.valueOf(bet1).equals(String.valueOf(bet2)))
			{
				set = getMoneyText(bet2) + str;
			}
			else if (bet1.compareTo(bet2) == -1)
			{
				set = getMoneyText(bet1) + " \uFF0D " + getMoneyText(bet2)
						+ str;
			}
			else
			{
				set = getMoneyText(bet2) + " \uFF0D " + getMoneyText(bet1)
						+ str;
			}
		}
		if ((isEmpty(bet1) || isZero(bet1))
				&& (!isEmpty(bet2) && !isZero(bet2)))
		{
			set = getMoneyText(bet2) + str;
		}
		if ((!isEmpty(bet1) && !isZero(bet1))
				&& (isEmpty(bet2) || isZero(bet2)))
		{
			set = getMoneyText(bet1) + str;
		}
		return set;
	}

	public static boolean checknull(String t)
	{
		// Treats null, the text "null" and "0" as no value, so "0.0" or "00" still count as
		// values.
		return t == null || t.equals("null") || t.equals("0");
	}

	/*
	 * 将两个数字字符串格式化为区间文字
	 */
	public static String getBetValue2(String bet1, String bet2, String str)
	{
		String set = "";

		// Same four exclusive cases as getBetValue, but bounds are parsed as int, so decimal text
		// or values beyond int range throw NumberFormatException.
		if (checknull(bet1) && checknull(bet2))
		{
			set = "--";
		}
		if (!checknull(bet1) && !checknull(bet2))
		{
			if (bet1.equals(bet2))
			{
				set = getMoneyText(Integer.parseInt(bet1)) + str;
			}
			else if (Integer.parseInt(bet1) < Integer.parseInt(bet2))
			{
				set = getMoneyText(Integer.parseInt(bet1)) + " \uFF0D "
						+ getMoneyText(Integer.parseInt(bet2)) + str;
			}
			else
			{
				set = getMoneyText(Integer.parseInt(bet2)) + " \uFF0D "
						+ getMoneyText(Integer.parseInt(bet1)) + str;
			}
		}
		if (checknull(bet1) && (!checknull(bet2)))
		{
			set = getMoneyText(Integer.parseInt(bet2)) + str;
		}
		if ((!checknull(bet1))
				&& checknull(bet2))
		{
			set = getMoneyText(Integer.parseInt(bet1)) + str;
		}
		return set;
	}

	/**
	 * Integer
	 * 
	 * @param bet1
	 *            下限
	 * @param bet2
	 *            上限
	 * @param str
	 *            单位
	 */
	public static String getString(Integer bet1, Integer bet2, String str)
	{
		String set = "";

		// Null bounds become 0, so only zero decides emptiness; the bounds are not reordered, so 8
		// and 3 print as "8-3 " plus str.
		if (bet1 == null)
			bet1 = 0;
		if (bet2 == null)
			bet2 = 0;
		if ((isEmpty(bet1) && isEmpty(bet2))
				|| (bet1.equals(0) && bet2.equals(0)))
		{
			set = "--";
		}
		else if (bet1.equals(bet2) || bet2.equals(0))
		{
			// Equal bounds or a zero upper bound print bet1 alone: 5 and 0 give "5" plus str.
			set = getPrettyNumber(bet1.intValue()) + str;
		}
		else
		{
			if (bet1.equals(0))
			{
				set = getPrettyNumber(bet2.intValue()) + str;
			}
			else
			{
				// The range form puts a space before the unit: 3, 8 and "t" give "3-8 t", while
				// single values join the unit directly.
				set = getPrettyNumber(bet1.intValue()) + "-" + getPrettyNumber(bet2.intValue()) + " "
						+ str;
			}
		}

		return set;
	}

	/**
	 * BigDecimal
	 * 
	 * @param bet1
	 *            下限
	 * @param bet2
	 *            上限
	 * @param str
	 *            单位
	 */
	public static String getString(BigDecimal bet1, BigDecimal bet2, String str)
	{
		String set = "";

		if (bet1 == null)
			bet1 = BigDecimal.ZERO;
		if (bet2 == null)
			bet2 = BigDecimal.ZERO;
		// Mirrors the Integer version with value comparisons, so 2.0 and 2.00 count as equal and
		// 1.50 prints as "1.5".
		if ((isEmpty(bet1) && isEmpty(bet2))
				|| (isZero(bet1) && isZero(bet2)))
		{
			set = "--";
		}
		else if (compareEQ(bet1, bet2) || isZero(bet2))
		{
			set = getPrettyNumber(bet1) + str;
		}
		else
		{
			if (isZero(bet1))
			{
				set = getPrettyNumber(bet2) + str;
			}
			else
			{
				set = getPrettyNumber(bet1) + "-" + getPrettyNumber(bet2) + " "
						+ str;
			}
		}

		return set;
	}

	/*
	 * 根据煤种名称获取类型
	 */
	public static int getItemType(String setCoal)
	{
		int coal = 0;
		// Switching on a null name throws NullPointerException; names not listed give 0, and the
		// first and third names share type 1.
		switch (setCoal)
		{
		// 动力煤
		case "动力煤":
			coal = 1;
			break;
		// 喷吹煤
		case "喷吹煤":
			coal = 2;
			break;
		// 无烟煤
		case "无烟煤":
			coal = 1;
			break;
		// 焦煤
		case "焦煤":
			coal = 3;
			break;
		default:
			break;
		}

		return coal;
	}

	/**
	 * 判断是否是正确的数字
	 */
	public static boolean isDecimal(String str)
	{
		boolean b = false;
		// Rejects a leading zero unless the dot follows it: "12", "12.3" and "0.5" pass, "05" and
		// "012.3" fail; later characters are not checked.
		if (str.indexOf(".") == -1)
		{
			if (str.substring(0, 1).equals("0"))
			{
				b = false;
			}
			else
			{
				b = true;
			}
		}
		else
		{
			if ((str.substring(0, 2)).indexOf(".") == -1)
			{
				if (str.substring(0, 1).equals("0"))
				{
					b = false;
				}
				else
				{
					b = true;
				}
			}
			else
			{
				b = true;
			}
		}

		return b;
	}

	public static ArrayList<ImageInfo> getImageList(List<String> selectedDataList, boolean isFile)
	{
		ArrayList<ImageInfo> picList = new ArrayList<ImageInfo>();
		// A null input yields an empty list; each entry's MIME type comes from getFileType and is
		// null for unknown extensions, and all share the isFile flag.
		if (selectedDataList != null){	
			for(int i = 0; i < selectedDataList.size(); i++)
			{
				ImageInfo img = new ImageInfo();
				img.path = selectedDataList.get(i);
				img.mimeType = TextUtil.getFileType(selectedDataList.get(i));							
				img.isFile = isFile;									
				picList.add(img);
			}
		}
		
		return picList;
		
	}

	public static ArrayList<String> getSelectedList(String byuicence, String pay,
			String other)
	{
		ArrayList<String> selectedList = new ArrayList<>();

		// Blank or whitespace-only values are skipped; the rest keep argument order.
		if (!TextUtil.isEmpty(byuicence))
			selectedList.add(byuicence);
		if (!TextUtil.isEmpty(pay))
			selectedList.add(pay);
		if (!TextUtil.isEmpty(other))
			selectedList.add(other);
		return selectedList;
	}
	
	public static AddressTree getAddress(String jsonStr)
	{
		AddressTree tree = null;
		
		// Null or empty input returns null; otherwise a tree is returned even if parsing fails,
		// with its list left unset, since it is only assigned after every level is read.
		if (jsonStr != null && !jsonStr.isEmpty())
		{
			tree = new AddressTree();
			List<AddressLeaf> firstLevel = new ArrayList<AddressLeaf>();
					
			try
			{
				JSONObject object = new JSONObject(jsonStr);
				
				// Expects three nested levels, each node an object with "key", "value" and "list";
				// third-level leaves get no list, and a missing field throws JSONException and
				// ends the whole parse.
				JSONArray firstArray = object.getJSONArray("list");
				
				for (int i = 0; i < firstArray.length(); i++)
				{
					JSONObject jsonObj = (JSONObject) firstArray.opt(i);
					AddressLeaf firstLeaf = new AddressLeaf();
					firstLeaf.key = jsonObj.getString("key");
					firstLeaf.value = jsonObj.getString("value");
					
					List<AddressLeaf> secondLevel = new ArrayList<AddressLeaf>();
					JSONArray sencondArray = jsonObj.getJSONArray("list");
					
					for (int j = 0; j < sencondArray.length(); j++)
					{
						JSONObject jsonObj2 = (JSONObject) sencondArray.opt(j);
						AddressLeaf sencondLeaf = new AddressLeaf();
						sencondLeaf.key = jsonObj2.getString("key");
						sencondLeaf.value = jsonObj2.getString("value");
						
						List<AddressLeaf> thirdLevel = new ArrayList<AddressLeaf>();
						JSONArray thiridArray = jsonObj2.getJSONArray("list");
						
						for (int k = 0; k < thiridArray.length(); k++)
						{
							JSONObject jsonObj3 = (JSONObject) thiridArray.opt(k);
							AddressLeaf thiridLeaf = new AddressLeaf();
							
							thiridLeaf.key = jsonObj3.getString("key");
							thiridLeaf.value = jsonObj3.getString("value");
							
							thirdLevel.add(thiridLeaf);
						}
						
						sencondLeaf.list = thirdLevel;
						
						secondLevel.add(sencondLeaf);
					}
					
					firstLeaf.list = secondLevel;
					
					firstLevel.add(firstLeaf);
				}
				
				tree.list = firstLevel;
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		
		return tree;
	}

}
