/*
 * Drives the reminders screen as a user would: settings opens it, the calendar moves to next
 * month, a day cell is tapped and a time is picked in the TimePickerDialog. Results are checked in
 * several places: the DatabaseHelper table, the SharedPrefs date key, the list and day marks on
 * screen, and the alarm scheduled with AlarmManager. Firing that alarm is followed through to the
 * notification it produces. Using the 15th of next month keeps the chosen moment in the future on
 * whatever day the tests run.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.SettingActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder.DatabaseHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder.Reminder;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** The reminders screen: a month calendar of the reminders, with the chosen day's list. */
@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);

    /**
     * The settings screen is idled one second before the click so its delayed startup work
     * finishes. The intent it starts is then used to build MainActivity2, as real navigation
     * would.
     */
    private MainActivity2 openFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settings.findViewById(R.id.reminder).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity2.class, next).setup().get();
    }

    /** The 15th of next month at the given time. */
    private static Calendar nextMonth15th(int hour, int minute) {
        // Next month's 15th is always in the future, and Calendar.add rolls December into January
        // of the following year.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.DAY_OF_MONTH, 15);
        day.add(Calendar.MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, minute);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * findViewsWithText matches any text that contains the given string, ignoring case, so the
     * first match in tree order is taken; get(0) throws when nothing matches, failing the test at
     * the lookup.
     */
    private static View find(View root, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        return found.get(0);
    }

    /** The day cell (number and mark) of the given day of the calendar's shown month. */
    private static ViewGroup dayCell(MainActivity2 screen, int day) {
        return (ViewGroup) find(screen.findViewById(R.id.robotoCalendarPicker), String.valueOf(day),
                View.FIND_VIEWS_WITH_TEXT).getParent();
    }

    private static void showNextMonth(MainActivity2 screen) {
        find(screen.findViewById(R.id.robotoCalendarPicker), "Next month",
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION).performClick();
    }

    /**
     * The add button opens a TimePickerDialog. updateTime and the positive button stand for the
     * user picking a time and confirming it.
     */
    private static void addReminderAt(MainActivity2 screen, int hour, int minute) {
        screen.findViewById(R.id.ll_add_event).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Writes straight into the table without going through the screen, so no alarm is scheduled;
     * datetime joins the date and the time with a space.
     */
    private void saveReminder(String date, String time) {
        Reminder reminder = new Reminder();
        reminder.setDate(date);
        reminder.setTime(time);
        reminder.setDatetime(date + " " + time);
        new DatabaseHelper(context).insertReminder(reminder);
    }

    @Test
    public void anAddedReminderIsSavedListedAndItsAlarmShowsANotification() {
        MainActivity2 screen = openFromSettings();
        showNextMonth(screen);
        dayCell(screen, 15).performClick();
        addReminderAt(screen, 10, 30);

        // Exactly one row, with the date in dd-MM-yyyy and the time in 24-hour HH:mm.
        List<Reminder> saved = new DatabaseHelper(context).getAllReminders();
        assertEquals(1, saved.size());
        Calendar when = nextMonth15th(10, 30);
        assertEquals(dayFormat.format(when.getTime()), saved.get(0).getDate());
        assertEquals("10:30", saved.get(0).getTime());
        // The date key is day/month/year with an unpadded month. Calendar counts months from 0, so
        // a MONTH of 2 is written as 15/3/ followed by the year.
        assertEquals("15/" + (when.get(Calendar.MONTH) + 1) + "/" + when.get(Calendar.YEAR),
                SharedPrefs.getString(context, "date"));

        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(1, list.getChildCount());
        // The list shows the same time in 12-hour form with an AM or PM suffix.
        assertEquals("10:30 AM", ((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        // Child 1 of the day cell is the reminder mark, which must be visible once the 15th has a
        // reminder.
        assertEquals(View.VISIBLE, dayCell(screen, 15).getChildAt(1).getVisibility());

        ShadowAlarmManager alarms = shadowOf(context.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm must fire at the exact chosen moment, to the millisecond; nextMonth15th zeroes
        // the seconds and milliseconds so that the two values can match.
        assertEquals(when.getTimeInMillis(), alarm.getTriggerAtMs());
        // fireAlarm sends the alarm's broadcast, and idling the looper lets the receiver run and
        // post its notification.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Time to practise your maths tricks!",
                shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aPastTimeAndADuplicateAreRefused() {
        MainActivity2 screen = openFromSettings();
        // No day is tapped. The test expects 00:00 on the screen's starting day to be past, so it
        // must be refused and nothing saved.
        addReminderAt(screen, 0, 0);
        assertEquals("Please choose future date and time..", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new DatabaseHelper(context).getReminderCount());

        showNextMonth(screen);
        dayCell(screen, 15).performClick();
        addReminderAt(screen, 18, 5);
        // getNextScheduledAlarm removes the first alarm from the queue, so the null check below
        // can only see an alarm scheduled by the duplicate.
        shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        addReminderAt(screen, 18, 5);
        assertEquals("Reminder Already set..", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new DatabaseHelper(context).getReminderCount());
        assertNull(shadowOf(context.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
    }

    @Test
    public void pastRemindersAreRemovedAndTheKeptOnesAreMarkedAndListedByDay() {
        // A reminder from yesterday and one in the future are stored before the screen opens;
        // opening the screen must delete the past one.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        saveReminder(dayFormat.format(yesterday.getTime()), "08:00");
        String future = dayFormat.format(nextMonth15th(7, 45).getTime());
        saveReminder(future, "07:45");

        MainActivity2 screen = openFromSettings();
        List<Reminder> kept = new DatabaseHelper(context).getAllReminders();
        assertEquals(1, kept.size());
        assertEquals(future, kept.get(0).getDate());

        showNextMonth(screen);
        ViewGroup fifteenth = dayCell(screen, 15);
        assertEquals(View.VISIBLE, fifteenth.getChildAt(1).getVisibility());
        // The 16th has no reminder, so its mark is INVISIBLE, which keeps its space in the cell.
        assertEquals(View.INVISIBLE, dayCell(screen, 16).getChildAt(1).getVisibility());
        fifteenth.performClick();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getChildCount());
        // startsWith allows for the AM or PM suffix that the list adds, as in the first test.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().startsWith("07:45"));
    }
}
