/*
 * The constructor builds a week-name header row and a six-by-seven grid of TextViews, wiring each
 * cell to onCellClick with its own row and column, and then draws the month holding startDate.
 * drawDays is the one place that fills the grid: from calendarYear and calendarMonth it writes
 * each cell's day number, text colour and background, and stores that cell's date key in
 * cellDates. showCalendar, lastMonth, nextMonth and the background and mark setters only change
 * state and then call drawDays. The date-changed listener is told only by lastMonth and nextMonth,
 * not by showCalendar.
 */
package rui.app.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Month grid: a week header (日 to 六) over six weeks, with the trailing days of the previous
 * month and the leading days of the next one. Dates are "yyyy-MM-dd" strings. Days before
 * startDate are greyed out and do not fire clicks.
 */
public class KCalendar extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;
    private static final int COLS = 7;

    /**
     * Every date key comes from this one pattern, so startDay, cellDates, dayBgColors and marks
     * share one shape and can be compared as text.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The first selectable day, as "yyyy-MM-dd". Such strings compare in date order.
     */
    private String startDay;
    private int calendarYear;
    /**
     * 1-based, e.g. 3 for March.
     */
    private int calendarMonth;
    /**
     * Built once in the constructor and reused; drawDays only rewrites their content.
     */
    private TextView[][] cells = new TextView[ROWS][COLS];
    /**
     * Parallel to cells: cellDates[r][c] is the key of the day drawn in cells[r][c], rewritten on
     * each drawDays, and read by onCellClick to learn which day was tapped.
     */
    private String[][] cellDates = new String[ROWS][COLS];
    /**
     * Checked before marks in drawDays, so a background set here hides a mark on the same day;
     * removeAllBgColor empties only this map.
     */
    private Map<String, Integer> dayBgColors = new HashMap<String, Integer>();
    /**
     * Never emptied here; a later addMarks for the same day replaces the earlier id.
     */
    private Map<String, Integer> marks = new HashMap<String, Integer>();
    private OnCalendarClickListener onCalendarClickListener;
    private OnCalendarDateChangedListener onCalendarDateChangedListener;

    public KCalendar(Context context, Date startDate) {
        super(context);
        this.startDay = format.format(startDate);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // 40dp in pixels, truncated: on a density of 2.0 each row is 80 px high.
        int cellHeight = (int) (40 * context.getResources().getDisplayMetrics().density);

        LinearLayout header = new LinearLayout(context);
        for (int col = 0; col < COLS; col++) {
            TextView tv = createCell(context, cellHeight);
            tv.setText(WEEK[col]);
            tv.setTextColor(Color.parseColor("#2B7BD8"));
            header.addView(tv);
        }
        addView(header);

        for (int row = 0; row < ROWS; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < COLS; col++) {
                TextView tv = createCell(context, cellHeight);
                // Final copies of the loop counters, so each anonymous listener keeps its own cell
                // position.
                final int r = row;
                final int c = col;
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onCellClick(r, c);
                    }
                });
                cells[row][col] = tv;
                line.addView(tv);
            }
            addView(line);
        }
        // Draws the grid only; no date-changed callback is made here.
        showCalendar(startDate);
    }

    private TextView createCell(Context context, int height) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(15);
        // Width 0 with weight 1 gives the seven cells of a row equal shares of its width.
        tv.setLayoutParams(new LayoutParams(0, height, 1));
        return tv;
    }

    private void onCellClick(int row, int col) {
        String date = cellDates[row][col];
        // Uses the same test as the grey colour in drawDays, so the cells that look disabled are
        // exactly the ones ignored.
        if (date == null || date.compareTo(startDay) < 0) {
            return;
        }
        if (onCalendarClickListener != null) {
            onCalendarClickListener.onCalendarClick(row, col, date);
        }
    }

    /**
     * Shows the month that holds the given date.
     */
    public void showCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        calendarYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so it is stored plus one to keep calendarMonth 1-based.
        calendarMonth = c.get(Calendar.MONTH) + 1;
        drawDays();
    }

    private void drawDays() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the time fields, so every generated day starts at midnight and only the
        // date part varies.
        c.clear();
        c.set(calendarYear, calendarMonth - 1, 1);
        // Back to the Sunday on or before the 1st.
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        // Forty-two cells always cover a month, since at most six leading days plus 31 days is 37.
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLS; col++) {
                String date = format.format(c.getTime());
                TextView tv = cells[row][col];
                cellDates[row][col] = date;
                tv.setText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
                boolean inMonth = c.get(Calendar.MONTH) == calendarMonth - 1;
                // Days before startDay are greyed first, whether they fall in the shown month or
                // not.
                if (date.compareTo(startDay) < 0) {
                    tv.setTextColor(Color.parseColor("#DDDDDD"));
                } else if (inMonth) {
                    tv.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv.setTextColor(Color.parseColor("#AAAAAA"));
                }
                Integer bg = dayBgColors.get(date);
                if (bg == null) {
                    bg = marks.get(date);
                }
                // Resource 0 clears the background, so a day that lost its colour or mark is
                // redrawn plain.
                tv.setBackgroundResource(bg == null ? 0 : bg);
                // Adding a day rolls over month and year ends, so the walk runs on into the next
                // month.
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    public int getCalendarYear() {
        return calendarYear;
    }

    public int getCalendarMonth() {
        return calendarMonth;
    }

    public void lastMonth() {
        // January steps back to December of the year before.
        if (calendarMonth == 1) {
            calendarMonth = 12;
            calendarYear--;
        } else {
            calendarMonth--;
        }
        drawDays();
        // The listener runs after the redraw, so it sees the new year and month already drawn.
        dateChanged();
    }

    public void nextMonth() {
        // December moves on to January of the next year.
        if (calendarMonth == 12) {
            calendarMonth = 1;
            calendarYear++;
        } else {
            calendarMonth++;
        }
        drawDays();
        dateChanged();
    }

    private void dateChanged() {
        if (onCalendarDateChangedListener != null) {
            onCalendarDateChangedListener.onCalendarDateChanged(calendarYear, calendarMonth);
        }
    }

    public void setCalendarDayBgColor(Date date, int resId) {
        // Turns the Date into the same key format that drawDays looks up.
        setCalendarDayBgColor(format.format(date), resId);
    }

    /**
     * Sets a background resource on the day "yyyy-MM-dd" in every month it shows in.
     */
    public void setCalendarDayBgColor(String date, int resId) {
        dayBgColors.put(date, resId);
        // Each call redraws the whole grid, so setting many days redraws once per day.
        drawDays();
    }

    public void removeAllBgColor() {
        dayBgColors.clear();
        drawDays();
    }

    /**
     * Marks the given "yyyy-MM-dd" days with background resource id; 0 marks them invisibly.
     */
    public void addMarks(List<String> dates, int id) {
        // A date listed twice just writes the same id again.
        for (String date : dates) {
            marks.put(date, id);
        }
        drawDays();
    }

    public void setOnCalendarClickListener(OnCalendarClickListener onCalendarClickListener) {
        this.onCalendarClickListener = onCalendarClickListener;
    }

    public void setOnCalendarDateChangedListener(OnCalendarDateChangedListener onCalendarDateChangedListener) {
        this.onCalendarDateChangedListener = onCalendarDateChangedListener;
    }

    /**
     * row is 0 to 5 and col 0 to 6, the tapped cell's place in the grid.
     */
    public interface OnCalendarClickListener {
        /**
         * @param dateFormat the day tapped, "yyyy-MM-dd"
         */
        void onCalendarClick(int row, int col, String dateFormat);
    }

    public interface OnCalendarDateChangedListener {
        /**
         * @param month 1-based
         */
        void onCalendarDateChanged(int year, int month);
    }
}
