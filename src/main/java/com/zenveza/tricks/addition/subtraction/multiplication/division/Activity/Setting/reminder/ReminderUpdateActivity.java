/*
 * Shows a month calendar with reminder days marked and lets the user add a timed reminder for the
 * selected day. On start it first deletes reminders whose date and time have passed. It then sets
 * up the calendar, lists today's reminders and marks every stored date. The add button opens a
 * time picker; the chosen time is joined with the selected day, rejected if in the past or already
 * stored, then saved through DatabaseHelper and scheduled with AlarmManager. Static fields hold
 * the last picked date parts, the display strings and the current instance, so they are shared by
 * every instance.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Setting.reminder;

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.ReminderService;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.common.AlarmReceiver;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.RVClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ReminderUpdateActivity extends AppCompatActivity implements RobotoCalendarView.RobotoCalendarListener {

    private static final String TAG = ReminderUpdateActivity.class.getSimpleName();
    private ImageView  iv_back;
    private Context mContext;
    private DatabaseHelper dbHelper;
    /**
     * Written in onTimeSet from the selected day and the picked time. Because they are static, a
     * later pick by any instance replaces them.
     */
    private static int rYear, rMonth, rDay, rHour, rMinute;
    private RobotoCalendarView robotoCalendarView;
    private LinearLayout ll_add_event;
    private RecyclerView recyclerView;
    private List<Reminder> reminderList;
    private ReminderAdapter adapter;
    /**
     * Display strings built in onTimeSet and saved to SharedPrefs by setAlarm, so setAlarm has to
     * run after onTimeSet fills them.
     */
    private String datemili,timemili,AM_PM;
    public static ReminderUpdateActivity activity;
    private static String fullDate ="";


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when it still points to this instance, so a newer
        // instance created before this one is destroyed keeps its own reference.
        if (activity == this) {
            activity = null;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_update);
        activity=this;
        iv_back=findViewById(R.id.iv_back);
        ImageView iv_blast = findViewById(R.id.iv_blast);
        mContext =this;
        dbHelper = new DatabaseHelper(mContext);
         robotoCalendarView = findViewById (R.id.robotoCalendarPicker);

        ll_add_event = findViewById(R.id.ll_add_event);
        recyclerView = findViewById(R.id.recycler_view);

        reminderList = new ArrayList<>();

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        // Past reminders are deleted before setupCalender draws the markers and today's list, so
        // those reminders never appear.
        removeReminder();
    }

    /**
     * Marks every stored date on the calendar. A date that cannot be parsed as "dd-MM-yyyy" is
     * skipped by the catch, and the loop goes on.
     */
    private void addALlMarker() {
        ArrayList<Reminder> list = new ArrayList<>();
        list = (ArrayList<Reminder>) dbHelper.getAllReminders();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        for (int i = 0; i < list.size(); i++) {
            Date mySelectedDate = null;
            String date = list.get(i).getDate();
            try {
                mySelectedDate = sdf.parse(date);

                 robotoCalendarView.markCircleImage1(mySelectedDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Marks only the stored dates whose text ends with the given month string. For example,
     * "05-03-2024" matches "03-2024".
     */
    private void addALlMarker2(String month) {
        ArrayList<Reminder> list = new ArrayList<>();
        list = (ArrayList<Reminder>) dbHelper.getAllReminders();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        for (int i = 0; i < list.size(); i++) {
            Date mySelectedDate = null;
            String date = list.get(i).getDate();
            try {

                // only mark reminders of the displayed month
                if (date.endsWith(month)){
                    mySelectedDate = sdf.parse(date);

                    robotoCalendarView.markCircleImage1(mySelectedDate);
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDayClick(Date date) {
            setReminderList(date);
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Override
    public void onRightButtonClick(String str) {
        // The list shows the previously tapped day, so it is hidden when the user moves to another
        // month.
        addALlMarker2(str);
        recyclerView.setVisibility(View.GONE);

    }

    @Override
    public void onLeftButtonClick(String str) {
        addALlMarker2(str);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * AlarmManager cancels the alarm whose PendingIntent matches this receiver intent and request
     * code.
     */
    private void cancelAlarm(int requestcode) {
        Intent intent = new Intent(getBaseContext(), AlarmReceiver.class);
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(getBaseContext(), requestcode, intent, 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    private String getDateTime() {
        // Uses "hh", which gives the hour on a 12-hour clock (01–12) with no AM/PM marker.
        return new SimpleDateFormat("dd-MM-yyyy hh:mm").format(new Date());
    }


    /**
     * Only mTime sets when the alarm fires. The date parameter is only logged, and time is not
     * used.
     */
    public  void setAlarm(final Context context, String date, String time, Date mTime) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(mTime);
        SharedPrefs.save(ReminderUpdateActivity.this, "date", datemili);
        SharedPrefs.save(ReminderUpdateActivity.this, "time", timemili);
        Log.e(TAG, "initview opnndialoge: datemili   timemili   "+datemili+"    "+timemili );
        Log.e(TAG, "initview opnndialoge: fulll   "+date );

        // Because request code 1 is used with FLAG_CANCEL_CURRENT, each call cancels the previous
        // PendingIntent, so at most one alarm set here is pending at a time.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, new Intent(context, ReminderService.class), PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads the trigger as wall-clock milliseconds and wakes the device when it
        // fires.
        am.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
        }

    private void removeReminder() {
        ArrayList<Reminder> list = new ArrayList<>();
        list = (ArrayList<Reminder>) dbHelper.getAllReminders();
        for (int i =0;i<list.size();i++){
            // The pattern matches the stored date plus time. For example, "05-03-2024" and "14:05"
            // become "05-03-2024 14:05". A row is deleted once that moment is earlier than now. A
            // row whose text does not parse is only logged and stays in the table.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            Date testDate = null;
            try
            {
                String dttt =list.get(i).getDate()+" "+list.get(i).getTime();
                testDate = sdf.parse(dttt);
                Date todayd = new Date();
                if (testDate.before(todayd) ) {
                    Log.i(TAG, "removeReminder: OUT DATED");
                    //delete from datbase here
                    dbHelper.deleteReminder(""+list.get(i).getId());
                } else {
                    Log.i(TAG, "removeReminder: FUTURE DATED");

                }

            } catch (ParseException e) {
                Log.i(TAG, "removeReminder: "+e.toString());
            }

        }

        // Runs after the pruning loop, so the calendar and list see only current rows.
        setupCalender();
    }

    private void setReminder() {

        final Calendar cal = Calendar.getInstance();
        int curHour = cal.get(Calendar.HOUR_OF_DAY);
        int curMinute = cal.get(Calendar.MINUTE);
        // The dialog opens at the current hour and minute. The false argument selects a 12-hour
        // picker, but onTimeSet still receives hourOfDay as 0–23.
        TimePickerDialog SingleEdtTxtTimePicker =	new TimePickerDialog(ReminderUpdateActivity.this,new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,int minute) {
                Date datex = robotoCalendarView.getSelectedDay();
                // If no day is selected on the calendar, today is used.
                if (datex == null) {
                datex = new Date();
                }

                Calendar calendarr = Calendar.getInstance();
                calendarr.setTime(datex);

                rYear = calendarr.get(Calendar.YEAR);
                rMonth = calendarr.get(Calendar.MONTH);
                rDay = calendarr.get(Calendar.DAY_OF_MONTH);
                rHour = hourOfDay;
                rMinute = minute;

                // Calendar.MONTH is zero-based, so 1 is added. Day 5 of the third month gives
                // "5/3/yyyy".
                datemili=rDay+"/"+(rMonth+1)+"/"+rYear ;

                // 12-hour clock value for display only
                int hour12;
                // Converts to the 12-hour clock for display. 14 gives 2 PM, 12 gives 0 and is then
                // set to 12 PM, and 9 stays 9 AM. Minutes are not padded, so 14:05 becomes "2:5
                // PM".
                if(rHour>11)
                {
                    hour12=rHour-12;
                    if(hour12==0) {
                        hour12=12;
                    }
                    AM_PM = "PM";
                }
                else
                {
                    hour12=rHour;
                    AM_PM = "AM";
                }
                timemili=hour12+":"+rMinute+" "+AM_PM ;
                fullDate = datemili + " "+ timemili;

                // Zero-padded so it parses with "dd-MM-yyyy HH:mm". Day 5 of March 2024 at 14:05
                // gives "05-03-2024 14:05".
                String date_text = String.format("%02d", rDay) + "-" + String.format("%02d", rMonth + 1) + "-" + rYear + " " + String.format("%02d", rHour) + ":" + String.format("%02d", rMinute);
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
                Date testDate = null;
                try {
                    testDate = sdf.parse(date_text);
                    Date todayd = new Date();
                    Log.i(TAG, "setAlarm:11 " + date_text);
                    Log.i(TAG, "setAlarm:11 " + todayd);

                    // A moment earlier than now shows a toast and returns before anything is
                    // stored or scheduled.
                    if (testDate.before(todayd)) {
                        Log.i(TAG, "setAlarm: OUT DATED");
                        Toast.makeText(mContext, "Please choose future date and time..", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Log.i(TAG, "setAlarm: FUTURE DATED");


                    }

                } catch (ParseException e) {
                    Log.i(TAG, "setAlarm: " + e.toString());
                }


                SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.US);

                String dateString = mdformat.format(datex);
                String timeString = df.format(testDate);
                Log.i(TAG, "onTimeSet: "+ datex);
                Log.i(TAG, "onTimeSet: after " + dbHelper.getReminderCount());

                // This has the same "dd-MM-yyyy HH:mm" form as date_text and is the key isExists
                // checks, so picking the same day and minute twice stores only one row.
                String edtext = dateString + " " + timeString;

                Log.i(TAG, "onTimeSet: DATE "+ dateString);
                Log.i(TAG, "onTimeSet: TIME "+ timeString);
                Log.i(TAG, "onTimeSet: DATE TIME "+ edtext);

                if (dbHelper.isExists(edtext))
                {
                    Toast.makeText(ReminderUpdateActivity.this, "Reminder Already set..", Toast.LENGTH_SHORT).show();
                }
                else {


                Log.i(TAG, "onTimeSet: TIME "+ edtext);

                // inserting reminder in db

                Reminder reminder = new Reminder();
                reminder.setDate(dateString);
                reminder.setTime(timeString);
                reminder.setDatetime(edtext);

                // The row is inserted before the alarm is set. The list is then rebuilt from the
                // database so the new entry shows.
                dbHelper.insertReminder(reminder);


                Log.i(TAG, "onTimeSet: before " + dbHelper.getReminderCount());
                // testDate carries the chosen day and time in minutes and so sets the trigger
                // moment. fullDate and AM_PM are passed but only logged or ignored.
                setAlarm(ReminderUpdateActivity.this, fullDate,AM_PM,testDate);



                setReminderList(datex);

                }
            }
        }, curHour, curMinute,false);
        SingleEdtTxtTimePicker.show();

    }


    private void setReminderList(Date todayDate) {


        Locale locale=Locale.US;
        // Formats the day the same way dates are stored, so getAllReminders2 can match it exactly.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy",locale);
        String date = df.format(todayDate);

        reminderList = dbHelper.getAllReminders2(date);

        // A new adapter is built on every call, and its click callback does nothing.
        adapter = new ReminderAdapter(mContext, reminderList, new RVClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        recyclerView.setAdapter(adapter);

        // Shows the list and marks the day only when it has reminders. An empty result leaves the
        // list's visibility as it was.
        if (!reminderList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            robotoCalendarView.markCircleImage1(todayDate);
        }
    }


    private void setupCalender() {
        // The listener is registered first so day taps and month changes reach this activity.
        robotoCalendarView.setRobotoCalendarListener(this);

        robotoCalendarView.setShortWeekDays(false);
        robotoCalendarView.showDateTitle(true);
        robotoCalendarView.setDate(new Date());
        robotoCalendarView.setSelected(true);

        ll_add_event.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setReminder();
            }
        });

        // Shows today's reminders, then marks every stored date across all months.
        setReminderList(new Date());
        addALlMarker();

    }

}
