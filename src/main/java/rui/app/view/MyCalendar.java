/*
 * Shows a full-screen, dimmed popup holding a KCalendar month grid for picking a date no earlier
 * than startDate's month. It opens on the month of dateStr with that day highlighted, or on
 * startDate's month when dateStr is empty. The previous-month button stops at startDate's month,
 * while next-month is unlimited. Tapping a day that belongs to a neighbouring month pages to that
 * month. Tapping a day of the shown month writes the date string into resultView, which must be a
 * TextView, and closes the popup. Month changes reach onCalendarDateChanged, which updates the
 * title.
 */
package rui.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rui.app.R;
import rui.app.util.TextUtil;

public class MyCalendar extends PopupWindow implements KCalendar.OnCalendarClickListener, KCalendar.OnCalendarDateChangedListener {

    private Context context;
    private View resultView;
    private KCalendar calendar;
    private String dateStr;
    private Date startDate;
    private TextView tvCalendarTitle;
    /**
     * Stored only by the second constructor; showPopupWindow anchors to resultView, not to this.
     */
    private View parent;

    public MyCalendar(Context context, View v, String dateStr, Date startDate) {
        super(context);
        this.context = context;
        this.resultView = v;
        this.dateStr = dateStr;
        this.startDate = startDate;
        onCreate();
    }

    public MyCalendar(Context context, View parent, View v, String dateStr, Date startDate) {
        super(context);
        this.context = context;
        this.parent = parent;
        this.resultView = v;
        this.dateStr = dateStr;
        this.startDate = startDate;
        onCreate();
    }

    private void onCreate() {
        setOutsideTouchable(true);
        View mainView = View.inflate(context, R.layout.popupwindow_calendar, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setContentView(mainView);
        setFocusable(true);
        setClippingEnabled(false);
        setAnimationStyle(R.style.AnimBottomIn);
        tvCalendarTitle = (TextView) mainView.findViewById(R.id.popupwindow_calendar_month);
        LinearLayout lyContent = (LinearLayout) mainView.findViewById(R.id.ly_content);

        // startDate must be non-null, because both this call and the KCalendar constructor use it.
        System.out.println("------11-------限制时间是"+startDate.toString()+"---------------");
        calendar = new KCalendar(context, startDate);
        // A non-empty dateStr is parsed by TextUtil and both opens and highlights that date; null
        // or "" falls back to startDate with no highlight.
        if (dateStr != null && dateStr.length() > 0) {
            Date date = TextUtil.getInstance().getDate(dateStr);
            System.out.println("------33------" + dateStr + "---" + date + "-----------------");
            calendar.showCalendar(date);
            calendar.setCalendarDayBgColor(date, R.drawable.calendar_date_focused);
            tvCalendarTitle.setText(calendar.getCalendarYear() + "年" + calendar.getCalendarMonth() + "月");
        } else {
            System.out.println("------33------" + startDate + "-----------------");
            calendar.showCalendar(startDate);
            tvCalendarTitle.setText(calendar.getCalendarYear() + "年" + calendar.getCalendarMonth() + "月");
        }
        lyContent.addView(calendar);
        List<String> list = new ArrayList<String>();
        list.add("2014-04-01");
        list.add("2014-04-02");
        calendar.addMarks(list, 0);

        calendar.setOnCalendarClickListener(this);
        calendar.setOnCalendarDateChangedListener(this);
        RelativeLayout popupwindow_calendar_last_month = (RelativeLayout) mainView.findViewById(R.id.popupwindow_calendar_last_month);
        // Date.getYear counts from 1900 and getMonth from 0, so the +1900 and +1 convert them to
        // the calendar's year and 1-based month.
        popupwindow_calendar_last_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 不能翻到限制日期所在月份之前
                if (calendar.getCalendarYear() == startDate.getYear() + 1900) {
                    // Within startDate's year it only goes back while the shown month is later;
                    // for example, with a March startDate, April goes back to March and March
                    // stays.
                    if (calendar.getCalendarMonth() > startDate.getMonth() + 1) {
                        calendar.lastMonth();
                    }
                } else {
                    // In years before startDate's year the button does nothing, and in later years
                    // it always steps back.
                    if (calendar.getCalendarYear() > startDate.getYear() + 1900) {
                        calendar.lastMonth();
                    }
                }
            }
        });

        RelativeLayout popupwindow_calendar_next_month = (RelativeLayout) mainView.findViewById(R.id.popupwindow_calendar_next_month);
        popupwindow_calendar_next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });
    }

    public void showPopupWindow() {
        showAtLocation(resultView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onCalendarClick(int row, int col, String dateFormat) {
        // Takes the middle field between the first and last '-', for example 7 from a value of the
        // form yyyy-07-15.
        int month = Integer.parseInt(dateFormat.substring(dateFormat.indexOf("-") + 1, dateFormat.lastIndexOf("-")));

        // A difference of 1 means the day belongs to the previous month, and -11 covers the year
        // wrap: showing January (1) and tapping December (12) gives 1 - 12 = -11, so it pages
        // back.
        if (calendar.getCalendarMonth() - month == 1 || calendar.getCalendarMonth() - month == -11) {
            calendar.lastMonth();

        } else if (month - calendar.getCalendarMonth() == 1 || month - calendar.getCalendarMonth() == -11) {
            calendar.nextMonth();

        } else {
            // A day in the shown month clears any earlier highlight, marks the new day, writes the
            // string to resultView and closes.
            calendar.removeAllBgColor();
            calendar.setCalendarDayBgColor(dateFormat, R.drawable.calendar_date_focused);
            dateStr = dateFormat;
            ((TextView) resultView).setText(dateStr);
            dismiss();
        }
    }

    @Override
    public void onCalendarDateChanged(int year, int month) {
        // KCalendar passes the year and 1-based month after every page change, keeping the title
        // in step with the grid.
        tvCalendarTitle.setText(year + "年" + month + "月");
    }

}
