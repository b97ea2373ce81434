/*
 * Runs a calendar screen for reminders kept in a DatabaseHelper. On creation it deletes reminders
 * whose date and time have passed, then sets up the calendar, lists today's reminders and circles
 * every day that has one. Tapping a day lists that day's reminders, and paging between months
 * re-circles that month's reminder days and hides the list. Tapping the add row opens a time
 * picker; a future time on the selected day is stored once, then setAlarm saves it to SharedPrefs
 * and schedules a wake-up alarm. Dates move between these steps as "dd-MM-yyyy" strings and times
 * as "HH:mm".
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.marcohc.robotocalendar.RobotoCalendarView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder.DatabaseHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder.Reminder
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder.ReminderAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.RVClickListener
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.ReminderModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.ReminderService
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MainActivity2 : BaseActivity(), RobotoCalendarView.RobotoCalendarListener {

    private var iv_back: ImageView? = null
    private var iv_blast: ImageView? = null
    private var mContext: Context? = null
    private var dbHelper: DatabaseHelper? = null
    private var ll_add_event: LinearLayout? = null
    private var robotoCalendarView: RobotoCalendarView? = null
    private var recyclerView: RecyclerView? = null
    private var reminderList: List<Reminder>? = null
    private var adapter: ReminderAdapter? = null

    companion object {
        /**
         * Static reference to the live instance, set in onCreate and cleared in onDestroy so the
         * Activity is not held after it is gone.
         */
        var activity: MainActivity2? = null
        /**
         * Scratch values for the picked reminder, written by the time picker callback and shared
         * by every instance; rMonth keeps Calendar's zero-based month.
         */
        private var rDay = 0
        private var rMonth = 0
        private var rYear = 0
        private var rHour = 0
        private var rMinute = 0
        private var fullDate = ""
        private val TAG = MainActivity2::class.java.simpleName
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun getLayoutRes(): Int? {
        return R.layout.activity_main2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        iv_back = findViewById(R.id.iv_back)
        iv_blast = findViewById(R.id.iv_blast)
        mContext = this
        dbHelper = DatabaseHelper(mContext)
        robotoCalendarView = findViewById(R.id.robotoCalendarPicker)
        ll_add_event = findViewById(R.id.ll_add_event)
        recyclerView = findViewById(R.id.recycler_view)
        // Starts empty; setReminderList replaces it with the reminders of the shown day.
        reminderList = ArrayList()

        // A one-column grid, so reminders show as a single vertical list.
        val layoutManager = GridLayoutManager(this, 1)
        recyclerView!!.setLayoutManager(layoutManager)
        recyclerView!!.setItemAnimator(DefaultItemAnimator())

        iv_back!!.setOnClickListener {
            onBackPressed()

        }
        // Past reminders are purged before setupCalender runs, so neither the list nor the circles
        // show them.
        removeReminder()
    }

    override fun onDestroy() {
        // The static reference is cleared only if it still points here, since a newer instance's
        // onCreate may already have replaced it.
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    override fun onDayClick(date: Date) {
        setReminderList(date)
    }

    override fun onDayLongClick(date: Date) {


    }

    /**
     * Month paging hides the day list, so a day from the month just left is not kept on screen.
     */
    override fun onRightButtonClick(monthYear: String) {
        addALlMarker2(monthYear)
        recyclerView!!.visibility = View.GONE
    }
    override fun onLeftButtonClick(monthYear: String) {
        addALlMarker2(monthYear)
        recyclerView!!.visibility = View.GONE
    }

    /**
     * Circles reminders whose stored "dd-MM-yyyy" date ends with the month text the calendar
     * passes; a date that fails to parse is skipped after its stack trace is printed.
     */
    private fun addALlMarker2(monthYear: String) {
        var reminders = ArrayList<Reminder>()
        reminders = dbHelper!!.allReminders as ArrayList<Reminder>
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        for (i in reminders.indices) {
            val date = reminders[i].date

            try {
                if (date.endsWith(monthYear)) {
                    robotoCalendarView!!.markCircleImage1(sdf.parse(date))
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }
    /**
     * Circles the day of every stored reminder, whatever its month; unparseable dates are skipped.
     */
    private fun addALlMarker() {
        var reminders = ArrayList<Reminder>()
        reminders = dbHelper!!.allReminders as ArrayList<Reminder>
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        for (i in reminders.indices) {
            val date = reminders[i].date
            try {
                robotoCalendarView!!.markCircleImage1(sdf.parse(date))
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Deletes each reminder whose date and time fall before the current minute, then sets up the
     * calendar.
     */
    private fun removeReminder() {

        val resList = dbHelper!!.allReminders as ArrayList<Reminder>
        for (i in resList.indices) {
            var currentDate: Date? = null
            @SuppressLint("SimpleDateFormat") val formate = SimpleDateFormat("dd-MM-yyyy HH:mm")
            try {
                // Date and time are joined, e.g. "05-03-… 13:05", and parsed with the
                // minute-precision pattern.
                currentDate = formate.parse(
                    resList[i].date + " " + resList[i].time
                )


                // Formatting now and parsing it back drops the seconds, so both sides compare to
                // the minute; before is strict, so a reminder due this very minute is kept.
                val timeTochange = formate.format(Date())

                val olddate = formate.parse(timeTochange)

                if (currentDate.before(olddate)) {
                    Log.i(TAG, "removeReminder: OUT DATED")
                    dbHelper!!.deleteReminder("" + resList[i].id)
                } else {
                    Log.i(TAG, "removeReminder: FUTURE DATED")

                }

            } catch (e: ParseException) {
                // A reminder that fails to parse is logged and left in the database.
                Log.i(TAG, "removeReminder: ${e}")
            }

        }
        setupCalender()

    }


    /**
     * Opens a 12-hour time picker preset to the current time; the chosen time is combined with the
     * calendar's selected day, or today if none, to create a reminder.
     */
    private fun setReminder() {
        // Current time
        val c = Calendar.getInstance()
        val pHour = c[Calendar.HOUR_OF_DAY]
        val pMinute = c[Calendar.MINUTE]


        // Launch Time Picker Dialog
        val tpd = TimePickerDialog(this,
            { tp, hourOfDay, minute ->
                val selectedDate = robotoCalendarView!!.selectedDay ?: Date()
                val mCur = Calendar.getInstance()
                mCur.time = selectedDate
                // Year, month and day come from the selected calendar day, the hour and minute
                // from the picker.
                rYear = mCur[Calendar.YEAR]
                rMonth = mCur[Calendar.MONTH]
                rDay = mCur[Calendar.DAY_OF_MONTH]
                rHour = hourOfDay
                rMinute = minute

                // rMonth is zero-based from Calendar, so 1 is added: March 5 shows as "5/3/…".
                datemili = "$rDay/${rMonth + 1}/$rYear"

                var hours = rHour
                val min: Int = rMinute
                val timeSet: String
                if (hours > 11) {
                    // Hours of 12 or more are shown in 12-hour format, with 0 shown as 12
                    hours -= 12
                    if (hours == 0) {
                        hours = 12
                    }
                    timeSet = "PM"
                } else {
                    // Else it is AM
                    if (hours == 0) {
                        hours = 12
                    }
                    timeSet = "AM"
                }
                AM_PM = timeSet

                // Only the minutes are zero-padded: 13:05 becomes "1:05 PM" and 00:30 becomes "12:30 AM".
                timemili = "$hours:${String.format("%02d", min)} $AM_PM"

                fullDate = "$datemili $timemili"
                // A zero-padded 24-hour copy, e.g. "05-03-… 13:05", is parsed to check that the
                // time lies in the future.
                val dateString: String = String.format("%02d", rDay)
                val monthString: String = String.format("%02d", rMonth + 1)
                val yearString: Int = rYear
                val hourString: String = String.format("%02d", rHour)
                val minuteString: String = String.format("%02d", rMinute)
                val datetime: String =
                    "$dateString-$monthString-$yearString $hourString:$minuteString"
                val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm")
                var olddate: Date? = null
                try {
                    olddate = sdf.parse(datetime)
                    // A time earlier than now is rejected with a toast and nothing is stored.
                    if (olddate!!.before(Date())) {
                        Toast.makeText(mContext, "Please choose future date and time..", Toast.LENGTH_SHORT)
                            .show()
                        return@TimePickerDialog
                    }
                } catch (e: ParseException) {
                    Log.i(TAG, "setAlarm: ${e}")
                }

                val dateTimeSdf = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                // The time is taken from the parsed olddate and the date from selectedDate;
                // together they form the datetime key.
                val resultTime = SimpleDateFormat("HH:mm", Locale.US).format(olddate)

                val resultDate: String = dateTimeSdf.format(selectedDate)
                Log.i(TAG, "onTimeSet: $selectedDate")
                Log.i(TAG, "onTimeSet: after ${dbHelper!!.reminderCount}")
                val reminderDateTime: String = "$resultDate $resultTime"
                Log.i(TAG, "onTimeSet: DATE $resultDate")
                Log.i(TAG, "onTimeSet: TIME $resultTime")
                Log.i(TAG, "onTimeSet: DATE TIME $reminderDateTime")

                val reminder = Reminder()
                reminder.date = resultDate
                reminder.time = resultTime
                reminder.datetime = reminderDateTime

                // The combined "dd-MM-yyyy HH:mm" string is the duplicate key, so a second
                // reminder at the same day and minute is refused.
                if (dbHelper!!.isExists(reminderDateTime)) {
                    Toast.makeText(mContext, "Reminder Already set..", Toast.LENGTH_SHORT).show()
                    return@TimePickerDialog
                }


                Log.i(TAG, "onTimeSet: TIME $reminderDateTime")
                dbHelper!!.insertReminder(reminder)
                Log.i(TAG, "onTimeSet: before ${dbHelper!!.reminderCount}")

                // setAlarm reads datemili and timemili set above, so it has to run after them; the
                // list is then reloaded for the same day, which also circles it.
                setAlarm(this, fullDate,AM_PM,olddate)
                setReminderList(selectedDate)
            }, pHour, pMinute, false)
        tpd.show()

    }

    /**
     * Loads reminders for the given day by its "dd-MM-yyyy" string and rebuilds the adapter, whose
     * click listener does nothing.
     */
    private fun setReminderList(selectedDate: Date?) {
        val parsedDate: String = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(selectedDate)

        reminderList = dbHelper!!.getAllReminders2(parsedDate)
        adapter =
            ReminderAdapter(mContext!!, reminderList!!,RVClickListener { position: Int ->

            })
        recyclerView!!.adapter = adapter
        // The list is shown and the day circled only when it has reminders; with none, the adapter
        // is empty and visibility is left as it was.
        if (!reminderList!!.isEmpty()) {
            recyclerView!!.visibility = View.VISIBLE

            robotoCalendarView!!.markCircleImage1(selectedDate)
        }
    }

    /**
     * Display strings built by the time picker callback and read by setAlarm: datemili as
     * "d/M/yyyy" and timemili as "h:mm AM" or "h:mm PM".
     */
    private var AM_PM = ""
    private var datemili: String = ""
    private var timemili: String = ""

    /**
     * Registers this activity for calendar events, shows the current month with today selected and
     * wires the add row to setReminder.
     */
    private fun setupCalender() {
        // Setup Calendar
        robotoCalendarView!!.setRobotoCalendarListener(this)
        robotoCalendarView!!.setShortWeekDays(false)
        robotoCalendarView!!.showDateTitle(true)
        robotoCalendarView!!.setDate(Date())
        robotoCalendarView!!.setSelected(true)

        ll_add_event!!.setOnClickListener {
            setReminder()
        }
        // Today's reminders are listed and every reminder day circled.
        setReminderList(Date())
        addALlMarker()
    }

    /**
     * Appends the picked date and time to the reminder list kept in SharedPrefs and schedules a
     * wake-up broadcast at date.
     */
    fun setAlarm(context: Context, fullDate: String, amPm: String?,date:Date?) {

        val calendar = Calendar.getInstance()

        calendar.time = date

        // The last picked date and time are also kept under single keys, which each new reminder
        // overwrites.
        SharedPrefs.save(this, "date", datemili)
        SharedPrefs.save(this, "time", timemili)

        Log.e(TAG, "initview opnndialoge: datemili   timemili   " + datemili + "    " + timemili)
        Log.e(TAG, "initview opnndialoge: fulll   " + fullDate)


        val list: ArrayList<ReminderModel> =
            SharedPrefs.getReminderData(this, SharedPrefs.PRF_KEY_REMINDER_DATA)
        list.add(ReminderModel(datemili, timemili))
        SharedPrefs.saveReminder(this, list, SharedPrefs.PRF_KEY_REMINDER_DATA)

        val alarmIntent = Intent(context, ReminderService::class.java)
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is the list size after appending, so each added reminder gets a new
        // code while the stored list grows; with FLAG_UPDATE_CURRENT a repeated code would update
        // the existing pending intent instead. FLAG_IMMUTABLE is required for pending intents from
        // Android 12 on.
        val pendingIntent = PendingIntent.getBroadcast(
            context, list.size, alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(ALARM_SERVICE) as AlarmManager

        // RTC_WAKEUP fires at the wall-clock time and wakes the device if it is asleep.
        alarmManager[AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis()] = pendingIntent
    }
}
