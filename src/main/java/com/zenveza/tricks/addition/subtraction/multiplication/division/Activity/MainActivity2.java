/*
 * Shows a month calendar of reminders kept in a DatabaseHelper table, and schedules an alarm for
 * each new one. On creation it deletes reminders whose date and time have passed, then sets up the
 * calendar and circles every stored date. Tapping a day lists that day's reminders. Paging to
 * another month circles the dates that match the month string and hides the list. The add-event
 * view opens a time picker. Its result is joined with the selected day, rejected if in the past,
 * skipped if an identical date-time string is already stored, and otherwise inserted and scheduled
 * as a wake-up alarm that broadcasts to ReminderService. The picker callback fills the fields that
 * setAlarm later reads, so setAlarm depends on being called after them.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.marcohc.robotocalendar.RobotoCalendarView;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Setting.reminder.DatabaseHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Setting.reminder.Reminder;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Setting.reminder.ReminderAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.ReminderService;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.RVClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainActivity2 extends AppCompatActivity implements RobotoCalendarView.RobotoCalendarListener {

    private static final String TAG = MainActivity2.class.getSimpleName();

    /**
     * Set to the live instance in onCreate. onDestroy clears it only while it still points at this
     * instance, so one instance's teardown cannot clear a newer one.
     */
    public static MainActivity2 activity;
    private DatabaseHelper dbHelper;
    private List<Reminder> reminderList;
    private ReminderAdapter adapter;
    private ImageView iv_back;
    private LinearLayout ll_add_event;
    /**
     * Filled by the time picker. datemili is day/month/year without padding, and timemili is a
     * 12-hour time followed by AM_PM. setAlarm saves both to SharedPrefs.
     */
    private String timemili, datemili, AM_PM;
    /**
     * Joins datemili and timemili; setAlarm only logs it.
     */
    private static String fullDate = "";
    private Context mContext;

    /**
     * Parts of the most recently picked reminder; rMonth stays zero-based, as Calendar returns it.
     */
    private static int rYear;
    private static int rMonth;
    private static int rDay;
    private static int rHour;
    private static int rMinute;

    private RobotoCalendarView robotoCalendarPicker;
    private RecyclerView recyclerView;


    /**
     * Circles the date of every stored reminder, parsed as dd-MM-yyyy. A date that fails to parse
     * is skipped with a stack trace, and the loop goes on to the next row.
     */
    private void addALlMarker() {
        List<String> strList = new ArrayList<String>();
        List<Reminder> contactList = dbHelper.getAllReminders();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        for (int i = 0; i < contactList.size(); i++) {

            String currentDate = contactList.get(i).getDate();
            Date date1 = null;
            try {
                date1 = sdf.parse(currentDate);
                robotoCalendarPicker.markCircleImage1(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same as addALlMarker, but only for rows whose stored dd-MM-yyyy string ends with the given
     * text. The text therefore works as a suffix filter: a month-and-year suffix matches every day
     * of that month and no day of another month.
     */
    private void addALlMarker2(String month) {
        List<String> strList = new ArrayList<String>();
        List<Reminder> contactList = dbHelper.getAllReminders();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        for (int i = 0; i < contactList.size(); i++) {

            String currentDate = contactList.get(i).getDate();
            Date date1 = null;
            try {
                if (currentDate.endsWith(month)) {
                    date1 = sdf.parse(currentDate);
                    robotoCalendarPicker.markCircleImage1(date1);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Deletes each reminder whose date and time, parsed together as dd-MM-yyyy HH:mm, come before
     * now. Rows that fail to parse are logged and kept. It ends by calling setupCalender, so the
     * list and the circles are built from the pruned table.
     */
    private void removeReminder() {
        // The cast requires getAllReminders to return an ArrayList at runtime; any other List type
        // throws ClassCastException here.
        ArrayList<Reminder> remGetList = (ArrayList<Reminder>) dbHelper.getAllReminders();
        for (int i = 0; i < remGetList.size(); i++) {

            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.US);
            try {
                Date date1 = sdf.parse(remGetList.get(i).getDate() + " " + remGetList.get(i).getTime());
                if (date1.before(new Date())) {
                    Log.i(TAG, "removeReminder: OUT DATED");
                    // The id is passed to deleteReminder as a string.
                    dbHelper.deleteReminder(remGetList.get(i).getId() + "");
                } else {
                    Log.i(TAG, "removeReminder: FUTURE DATED");
                }
            } catch (ParseException e) {
                Log.i(TAG, "removeReminder: " + e.toString());
            }
        }
        setupCalender();
    }


    private void setReminder() {


        // The picker opens at the current hour and minute, in 12-hour mode because the last
        // constructor argument is false.
        final Calendar c = Calendar.getInstance();
        final int mHour = c.get(Calendar.HOUR_OF_DAY);
        final int mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                Date date = robotoCalendarPicker.getSelectedDay();


                // When no day is selected, the reminder falls on today.
                if (date == null) {
                    date = new Date();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                rYear = cal.get(Calendar.YEAR);
                rMonth = cal.get(Calendar.MONTH); // beware of month indexing from zero
                rDay = cal.get(Calendar.DAY_OF_MONTH);

                rHour = hourOfDay;
                rMinute = minute;

                // The zero-based month gets 1 added: day 5 of March gives "5/3/" followed by the year.
                datemili = rDay + "/" + (rMonth + 1) + "/" + rYear;
                int hour_of_12_hour_format;
                // Maps 0-23 to 12-hour time: 0 stays 0 with AM, 12 becomes 12 PM, and 13 becomes 1
                // PM. Minutes are not padded, so 21:05 gives "9:5 PM".
                if (rHour > 11) {
                    hour_of_12_hour_format = rHour - 12;
                    if (hour_of_12_hour_format == 0) {
                        hour_of_12_hour_format = 12;
                    }
                    AM_PM = "PM";
                } else {
                    hour_of_12_hour_format = rHour;
                    AM_PM = "AM";
                }
                timemili = hour_of_12_hour_format + ":" + rMinute + " " + AM_PM;
                fullDate = datemili + " " + timemili;

                // Each part is zero-padded to fit the dd-MM-yyyy HH:mm pattern. For example, day
                // 5, month index 2 and 14:07 give "05-03-", then the year, then " 14:07".
                String dateTime = String.format("%02d", rDay) + "-" + String.format("%02d", (rMonth + 1)) + "-" + rYear + " " + String.format("%02d", rHour) + ":" + String.format("%02d", rMinute);
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                Date date1 = null;
                try {
                    date1 = sdf.parse(dateTime);
                    Date date2 = new Date();
                    Log.i(TAG, "setAlarm:11 " + dateTime);
                    Log.i(TAG, "setAlarm:11 " + date2);

                    // A past time shows a toast and returns before anything is stored or
                    // scheduled. The parsed time has zero seconds, so picking the current minute
                    // counts as past unless the clock is exactly on the minute.
                    if (date1.before(date2)) {
                        Log.i(TAG, "setAlarm: OUT DATED");
                        Toast.makeText(mContext, "Please choose future date and time..", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Log.i(TAG, "setAlarm: FUTURE DATED");
                    }
                } catch (ParseException e) {
                    Log.i(TAG, "setAlarm: " + e.toString());
                }


                SimpleDateFormat ulDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                SimpleDateFormat ulTime = new SimpleDateFormat("HH:mm", Locale.US);
                // The date string comes from the selected day and the time string from date1. This
                // produces the dd-MM-yyyy and HH:mm strings that removeReminder and the marker
                // methods parse back.
                String date_ = ulDate.format(date);
                String time_ = ulTime.format(date1);
                Log.i(TAG, "onTimeSet: " + date);
                Log.i(TAG, "onTimeSet: after" + " " + dbHelper.getReminderCount());
                String DATE_TIME = date_ + " " + time_;
                Log.i(TAG, "onTimeSet: DATE " + date_);
                Log.i(TAG, "onTimeSet: TIME " + time_);
                Log.i(TAG, "onTimeSet: DATE TIME " + DATE_TIME);

                // Creating reminder
                Reminder reminder = new Reminder();
                reminder.setDate(date_);
                reminder.setTime(time_);
                reminder.setDatetime(DATE_TIME);

                // Skip if a reminder already exists for this date and time
                if (dbHelper.isExists(DATE_TIME)) {

                    Toast.makeText(mContext, "Reminder Already set..", Toast.LENGTH_SHORT).show();
                } else {
                    Log.i(TAG, "onTimeSet: TIME " + DATE_TIME);

                    // The row is inserted before the alarm is set and the list refreshed, so
                    // setReminderList(date) reads the new row and circles its day.
                    dbHelper.insertReminder(reminder);

                    Log.i(TAG, "onTimeSet: before" + " " + dbHelper.getReminderCount());

                    // Setting alarm
                    setAlarm(MainActivity2.this, fullDate, AM_PM, date1);

                    // setting list
                    setReminderList(date);
                }
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }


    /**
     * Replaces the adapter with one that holds only the reminders whose date equals the given day
     * formatted as dd-MM-yyyy; item clicks do nothing. The list is shown and the day circled only
     * when the result is non-empty. An empty result leaves the visibility unchanged, so a list
     * hidden by a month change stays hidden.
     */
    private void setReminderList(Date date) {
        SimpleDateFormat ulDate = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String dateString = ulDate.format(date);
        reminderList = dbHelper.getAllReminders2(dateString);
        adapter = new ReminderAdapter(mContext, reminderList, new RVClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        recyclerView.setAdapter(adapter);

        if (!reminderList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            robotoCalendarPicker.markCircleImage1(date);
        }
    }

    /**
     * Opens the calendar on today with full weekday names and a date title. It registers this
     * activity as the calendar listener and the add-event click handler, then lists today's
     * reminders and circles every stored date. It runs at the end of each removeReminder pass.
     */
    private void setupCalender() {
        robotoCalendarPicker.setRobotoCalendarListener(this);

        robotoCalendarPicker.setShortWeekDays(false);

        robotoCalendarPicker.showDateTitle(true);

        robotoCalendarPicker.setDate(new Date());
        robotoCalendarPicker.setSelected(true);

        ll_add_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setReminder();
            }
        });
        setReminderList(new Date());
        addALlMarker();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        activity = this;

        iv_back = (ImageView) findViewById(R.id.iv_back);
        ImageView iv_blast = (ImageView) findViewById(R.id.iv_blast);
        mContext = MainActivity2.this;
        dbHelper = new DatabaseHelper(mContext);
        robotoCalendarPicker = (RobotoCalendarView) findViewById(R.id.robotoCalendarPicker);
        ll_add_event = (LinearLayout) findViewById(R.id.ll_add_event);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        reminderList = new ArrayList<>();
        // Initialize recycler view
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Prunes past reminders, which also runs all the calendar setup. Every view and dbHelper
        // must be assigned before this call.
        removeReminder();
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDayClick(Date date) {

        // Shows the reminders for the tapped day and circles that day if it has any.
        setReminderList(date);

    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Override
    public void onLeftButtonClick(String date) {

        // On a month change, circles the dates that match the passed string and hides the day list
        // until a day is tapped.
        addALlMarker2(date);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void onRightButtonClick(String date) {

        addALlMarker2(date);
        recyclerView.setVisibility(View.GONE);

    }

    /**
     * Each call uses a request code taken from the reminder's minute, so reminders at different
     * times keep separate PendingIntents. The saved "date" and "time" values are overwritten on
     * every call.
     */
    public void setAlarm(Context context, String fullddd, String amPm, Date aa) {
        // AlarmManager.set schedules a single, non-repeating alarm that wakes the device at the
        // reminder time.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(aa);

        // Each call overwrites these keys, so they hold only the latest reminder's strings.
        SharedPrefs.save(this, "date", datemili);
        SharedPrefs.save(this, "time", timemili);
        Log.e(TAG, "initview opnndialoge: " + "datemili   timemili   " + datemili + "    " + timemili);
        Log.e(TAG, "initview opnndialoge: " + "fulll   " + fullddd);
        Intent intent = new Intent(context, ReminderService.class);
        // The request code is the whole number of minutes since the epoch; for example, 150,000 ms
        // gives 2. FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same code and
        // intent before the new one is created.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) (aa.getTime() / 60000L), intent, PendingIntent.FLAG_CANCEL_CURRENT);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

    }
}
