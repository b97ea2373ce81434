// Stand-in for marcohc's RobotoCalendarView: a month calendar built from plain framework views (a
// header with previous/next month buttons and the month name, a row of week-day names, and a
// 7-column grid of day cells). Day clicks select the day and report it to the listener; the month
// buttons move the shown month and report it as "MM-yyyy"; marked days show a dot under the number.
package com.marcohc.robotocalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Each state change (a new date, a month step, a click, a mark or the week-day setting) calls
 * render, which redraws every cell from shownMonth, selectedDay and markedDays. render also fills
 * cellDays, which the click handlers read, so a click on a cell outside the shown month is
 * ignored. Days are compared as "yyyy-MM-dd" strings, so the time of day never affects selection,
 * marks or the bold face for today. Week rows past the month's last day are hidden: for a 30-day
 * month starting on the first column, 30 cells fill rows 0 to 4, and row 5 is GONE.
 */
public class RobotoCalendarView extends LinearLayout {

    public interface RobotoCalendarListener {
        void onDayClick(Date date);

        void onDayLongClick(Date date);

        /** monthYear is the newly shown month as "MM-yyyy". */
        void onRightButtonClick(String monthYear);

        /** monthYear is the newly shown month as "MM-yyyy". */
        void onLeftButtonClick(String monthYear);
    }

    private static final int WEEKS = 6;
    private static final int DAYS_IN_WEEK = 7;
    private static final int ACCENT = 0xFF1E88E5;

    /** First day of the shown month, at midnight. */
    private final Calendar shownMonth = Calendar.getInstance();
    private final Set<String> markedDays = new HashSet<>();
    private Date selectedDay;
    private boolean shortWeekDays = true;
    private RobotoCalendarListener listener;

    private TextView monthTitle;
    private final TextView[] weekDayLabels = new TextView[DAYS_IN_WEEK];
    private final LinearLayout[] weekRows = new LinearLayout[WEEKS];
    private final LinearLayout[] dayCells = new LinearLayout[WEEKS * DAYS_IN_WEEK];
    private final TextView[] dayNumbers = new TextView[WEEKS * DAYS_IN_WEEK];
    private final View[] dayMarks = new View[WEEKS * DAYS_IN_WEEK];
    /** Day of month shown in each cell, 0 for cells outside the month. */
    private final int[] cellDays = new int[WEEKS * DAYS_IN_WEEK];

    public RobotoCalendarView(Context context) {
        super(context);
        build(context);
    }

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        build(context);
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /** true: one-letter week-day names; false: the locale's short names (e.g. "Mon"). */
    public void setShortWeekDays(boolean shortWeekDays) {
        this.shortWeekDays = shortWeekDays;
        render();
    }

    /** Shows or hides the month-and-year title between the month buttons. */
    public void showDateTitle(boolean show) {
        monthTitle.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    /** Shows the month of date and selects that day. */
    public void setDate(Date date) {
        selectedDay = startOfDay(date);
        moveToMonthOf(selectedDay);
        render();
    }

    /** The day last clicked or set with setDate, at midnight, or null if none. */
    public Date getSelectedDay() {
        return selectedDay == null ? null : new Date(selectedDay.getTime());
    }

    /** Marks the day of date with a dot, shown whenever its month is on screen. */
    public void markCircleImage1(Date date) {
        if (date == null) {
            return;
        }
        markedDays.add(dayKey(date));
        render();
    }

    private void build(Context context) {
        setOrientation(VERTICAL);
        shownMonth.setTime(startOfDay(new Date()));
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("\u2039");
        previous.setContentDescription("Previous month");
        previous.setOnClickListener(v -> changeMonth(-1));
        Button next = new Button(context);
        next.setText("\u203A");
        next.setContentDescription("Next month");
        next.setOnClickListener(v -> changeMonth(1));
        monthTitle = new TextView(context);
        monthTitle.setGravity(Gravity.CENTER);
        monthTitle.setTextSize(18);
        monthTitle.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(monthTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = newRow(context);
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            weekDayLabels[i] = label;
            weekDays.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        int circle = dp(36);
        int dot = dp(6);
        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = newRow(context);
            for (int day = 0; day < DAYS_IN_WEEK; day++) {
                final int index = week * DAYS_IN_WEEK + day;
                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                cell.setPadding(0, dp(2), 0, dp(2));
                TextView number = new TextView(context);
                number.setGravity(Gravity.CENTER);
                cell.addView(number, new LayoutParams(circle, circle));
                View mark = new View(context);
                GradientDrawable markShape = new GradientDrawable();
                markShape.setShape(GradientDrawable.OVAL);
                markShape.setColor(ACCENT);
                mark.setBackground(markShape);
                cell.addView(mark, new LayoutParams(dot, dot));
                cell.setOnClickListener(v -> onCellClick(index));
                cell.setOnLongClickListener(v -> onCellLongClick(index));
                dayCells[index] = cell;
                dayNumbers[index] = number;
                dayMarks[index] = mark;
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            weekRows[week] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        render();
    }

    private LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setWeightSum(DAYS_IN_WEEK);
        return row;
    }

    private void changeMonth(int delta) {
        shownMonth.add(Calendar.MONTH, delta);
        render();
        if (listener != null) {
            String monthYear = new SimpleDateFormat("MM-yyyy", Locale.US).format(shownMonth.getTime());
            if (delta > 0) {
                listener.onRightButtonClick(monthYear);
            } else {
                listener.onLeftButtonClick(monthYear);
            }
        }
    }

    private void onCellClick(int index) {
        if (cellDays[index] == 0) {
            return;
        }
        selectedDay = dateOfCell(index);
        render();
        if (listener != null) {
            listener.onDayClick(new Date(selectedDay.getTime()));
        }
    }

    private boolean onCellLongClick(int index) {
        if (cellDays[index] == 0) {
            return false;
        }
        if (listener != null) {
            listener.onDayLongClick(dateOfCell(index));
        }
        return true;
    }

    private Date dateOfCell(int index) {
        Calendar day = (Calendar) shownMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, cellDays[index]);
        return day.getTime();
    }

    private void render() {
        String title = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime());
        monthTitle.setText(title.isEmpty() ? title : title.substring(0, 1).toUpperCase() + title.substring(1));

        int firstDayOfWeek = shownMonth.getFirstDayOfWeek();
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            String name = names[(firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1];
            weekDayLabels[i].setText(shortWeekDays && !name.isEmpty() ? name.substring(0, 1) : name);
        }

        int offset = (shownMonth.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        int daysInMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        String today = dayKey(new Date());
        String selected = selectedDay == null ? null : dayKey(selectedDay);
        for (int index = 0; index < dayCells.length; index++) {
            int dayOfMonth = index - offset + 1;
            boolean inMonth = dayOfMonth >= 1 && dayOfMonth <= daysInMonth;
            cellDays[index] = inMonth ? dayOfMonth : 0;
            TextView number = dayNumbers[index];
            if (!inMonth) {
                dayCells[index].setVisibility(INVISIBLE);
                continue;
            }
            dayCells[index].setVisibility(VISIBLE);
            String key = dayKey(dateOfCell(index));
            number.setText(String.valueOf(dayOfMonth));
            number.setTypeface(key.equals(today) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (key.equals(selected)) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(ACCENT);
                number.setBackground(circle);
                number.setTextColor(Color.WHITE);
            } else {
                number.setBackground(null);
                number.setTextColor(Color.DKGRAY);
            }
            dayMarks[index].setVisibility(markedDays.contains(key) ? VISIBLE : INVISIBLE);
        }
        for (int week = 0; week < WEEKS; week++) {
            weekRows[week].setVisibility(week * DAYS_IN_WEEK < offset + daysInMonth ? VISIBLE : GONE);
        }
    }

    private void moveToMonthOf(Date date) {
        shownMonth.setTime(date);
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
    }

    private static Date startOfDay(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    private static String dayKey(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
