/*
 * Lets the user view, add and automatically purge date-and-time reminders on a month calendar.
 * onCreate binds the views and opens the database helper, then removeReminder deletes past
 * reminders and hands off to setupCalender, which shows today's list and circles every stored
 * reminder date. Tapping a day lists that day's reminders, and moving to another month marks that
 * month's dates and hides the list. The add button opens a time picker whose callback joins the
 * selected day with the chosen time, rejects past or duplicate entries, stores the reminder,
 * schedules an AlarmManager alarm and refreshes the list. The picker callback and setAlarm share
 * the companion and instance fields it fills.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.common.AlarmReceiver
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.RVClickListener
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.ReminderService
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderUpdateActivity : BaseActivity(), RobotoCalendarView.RobotoCalendarListener {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }


    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun getLayoutRes(): Int? {
        return R.layout.activity_reminder_update
    }

    companion object {
        /**
         * The r-fields and fullDate are static, so they are shared by every instance; the
         * time-picker callback writes them just before setAlarm reads them.
         */
        private val TAG = ReminderUpdateActivity::class.java.simpleName
        private var rYear = 0
        private var rMonth = 0
        private var rDay = 0
        private var rHour = 0
        private var rMinute = 0
        private var fullDate = ""
        /**
         * Holds the current instance; onDestroy clears it only when it still points to the
         * instance being destroyed, so an older instance cannot clear a newer one.
         */
        var activity: ReminderUpdateActivity? = null
    }

    private var iv_blast: ImageView? = null
    private var robotoCalendarView: RobotoCalendarView? = null
    private var ll_add_event: LinearLayout? = null
    private var mContext: Context? = null
    private var reminderList: List<Reminder>? = null
    private var adapter: ReminderAdapter? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Set to "AM" or "PM" by the picker callback and passed to setAlarm as its s argument.
     */
    private var AM_PM: String? = null
    private var dbHelper: DatabaseHelper? = null
    /**
     * timemili and datemili are unpadded display strings that setAlarm saves to SharedPrefs.
     */
    private var timemili: String? = null
    private var datemili: String? = null
    private var iv_back: ImageView? = null
    private var is_closed = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        iv_back = findViewById(R.id.iv_back)
        iv_blast = findViewById(R.id.iv_blast)
        mContext = this
        // mContext must be assigned first, because the helper is built from it.
        dbHelper = DatabaseHelper(mContext)
        robotoCalendarView = findViewById(R.id.robotoCalendarPicker)
        ll_add_event = findViewById(R.id.ll_add_event)

        recyclerView = findViewById(R.id.recycler_view)
        // Empty placeholder; the real list comes from setReminderList.
        reminderList = ArrayList<Reminder>()
        var mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 1)
        recyclerView!!.layoutManager = mLayoutManager
        recyclerView!!.itemAnimator = DefaultItemAnimator()

        iv_back!!.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        // Must run after every findViewById, because it ends in setupCalender, which uses the
        // calendar, the add button and the recycler view.
        removeReminder()
    }

    override fun onDestroy() {
        if (activity === this) {
            activity = null
        }
        super.onDestroy()
    }

    private fun addALlMarker() {

        var reminders = ArrayList<Reminder>()
        // The list created on the line above is replaced by the helper's list.
        reminders = dbHelper!!.allReminders as ArrayList<Reminder>


        // Same pattern that setReminder uses to write Reminder.date, so stored dates parse back.
        var simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)





        for (i in 0 until reminders.size) {
            var date: Date? = null
            val string: String = reminders[i].date
            try {
                date = simpleDateFormat.parse(string)
                robotoCalendarView!!.markCircleImage1(date)

            } catch (e: ParseException) {
                // A date that fails to parse is skipped, and the loop still marks the remaining
                // reminders.
                e.printStackTrace()
            }

        }

    }

    // Marks only the reminders whose date falls in the given month
    private fun addALlMarker2(monthYear: String) {

        var reminders = ArrayList<Reminder>()
        reminders = dbHelper!!.allReminders as ArrayList<Reminder>


        var simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)





        for (i in 0 until reminders.size) {
            var date: Date? = null
            val string: String = reminders[i].date
            try {
                // Plain suffix match on the stored "dd-MM-yyyy" string: a stored "05-03-2024"
                // matches only if monthYear ends that string, as "03-2024" would.
                if (string.endsWith(monthYear)) {
                    date = simpleDateFormat.parse(string)
                    robotoCalendarView!!.markCircleImage1(date)
                }


            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }

    }

    override fun onDayClick(date: Date) {
        // Shows the clicked day's reminders and circles that day if it has any.
        setReminderList(date)
    }

    override fun onDayLongClick(date: Date) {
    }


    private fun getDateTime(): String {
        val dateFormat = SimpleDateFormat(
                "dd-MM-yyyy hh:mm")
        val date = Date()
        return dateFormat.format(date)
    }

    // Deletes reminders whose date and time have already passed
    private fun removeReminder() {

        // Each reminder is deleted by its id converted to a string.
        val reminders = dbHelper!!.allReminders as ArrayList<Reminder>

        for (i in 0 until reminders.size) {
            // 24-hour pattern matching the "HH:mm" time written in setReminder; "05-03-2024" with
            // "09:30" parses to 5 March 2024, 09:30.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
            var date: Date? = null
            try {
                date = simpleDateFormat.parse(reminders[i].date + " " + reminders[i].time)
                // Strictly before now: a reminder that is not yet in the past is kept.
                if (date.before(Date())) {
                    Log.i(TAG, "removeReminder: OUT DATED")
                    dbHelper!!.deleteReminder("" + reminders[i].id)
                } else {
                    Log.i(TAG, "removeReminder: FUTURE DATED")
                }
            } catch (e: ParseException) {
                // Reminders whose date or time does not parse are logged and kept.
                Log.i(TAG, "removeReminder: $e")
            }
        }

        // Runs after the purge, so the list and markers show only the reminders that remain.
        setupCalender()

    }

    private fun cancelAlarm(id: Int) {

        val intent = Intent(baseContext, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(baseContext, id, intent, 0)
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)


    }

    private fun setReminder() {


        var hour: Int
        var min: Int
        // The picker opens at the current time; the false argument below gives a 12-hour picker.
        val calendar = Calendar.getInstance()
        hour = calendar.get(Calendar.HOUR_OF_DAY)
        min = calendar.get(Calendar.MINUTE)

        val mTimePicker = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
            var selDate: Date? = null
            selDate = robotoCalendarView!!.selectedDay


            // With no day selected, the reminder falls on today.
            if (selDate == null) {
                selDate = Date()
            }
            var mCal = Calendar.getInstance()
            mCal.setTime(selDate)
            rYear = mCal.get(Calendar.YEAR)
            rMonth = mCal.get(Calendar.MONTH)
            rDay = mCal.get(Calendar.DAY_OF_MONTH)
            rHour = selectedHour
            rMinute = selectedMinute



            // The zero-based month gets 1 added, with no padding. For example, 5 March 2024 becomes
            // "5/3/2024".
            datemili = rDay.toString() + "/" + (rMonth + 1) + "/" + rYear

            // 12-hour clock value for display
            var displayHour = rHour
            // Converts to a 12-hour clock: 14:30 gives "2:30 PM", and 12 drops to 0, which becomes
            // 12 PM.
            if (displayHour > 11) {
                displayHour -= 12
                AM_PM = "PM"
                if (displayHour == 0) {
                    displayHour = 12
                }
            } else {
                AM_PM = "AM"
            }
            timemili = displayHour.toString() + ":" + rMinute + " " + AM_PM

            fullDate = "$datemili $timemili"





            // Zero-padded form for parsing: 5 March 2024 at 14:07 becomes "05-03-2024 14:07".
            var strDay = String.format("%02d", rDay)
            var strMonth = String.format("%02d", (rMonth + 1))
            var strYear = rYear
            var strHour = String.format("%02d", rHour)
            var strMin = String.format("%02d", rMinute)
            var passDate = "$strDay-$strMonth-$strYear $strHour:$strMin"



            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm")
            var date: Date? = null
            try {
                date = simpleDateFormat.parse(passDate)
                val currentDate = Date()
                Log.i(TAG, "setAlarm:11 $passDate")
                Log.i(TAG, "setAlarm:11 $currentDate")
                // The parsed time has zero seconds, so picking the current minute is usually
                // refused: at 14:07:30, choosing 14:07 gives 14:07:00, which is before now.
                if (date.before(currentDate)) {
                    Log.i(TAG, "setAlarm: OUT DATED")
                    Toast.makeText(mContext, "Please choose future date and time..", Toast.LENGTH_SHORT).show()
                    return@OnTimeSetListener
                } else {
                    Log.i(TAG, "setAlarm: FUTURE DATED")
                }
            } catch (e: ParseException) {
                Log.i(TAG, "setAlarm: $e")
            }


            val simpleDateFormatDate = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val simpleDateFormatTime = SimpleDateFormat("HH:mm", Locale.US)
            // The date comes from the selected day and the time from the parsed date, e.g.
            // "05-03-2024" plus "14:07" gives dateTime "05-03-2024 14:07".
            val date1: String = simpleDateFormatDate.format(selDate)
            val time: String = simpleDateFormatTime.format(date)
            Log.i(TAG, "onTimeSet: $selDate")

            Log.i(TAG, "onTimeSet: after " + dbHelper!!.reminderCount)
            val dateTime = "$date1 $time"
            Log.i(TAG, "onTimeSet: DATE $date1")
            Log.i(TAG, "onTimeSet: TIME $time")
            Log.i(TAG, "onTimeSet: DATE TIME $dateTime")



            val reminder = Reminder()
            reminder.date = date1
            reminder.time = time
            reminder.datetime = dateTime

            // Duplicates are detected by the combined date-time string; the method returns before
            // anything is inserted or scheduled.
            if (dbHelper!!.isExists(dateTime)) {
                Toast.makeText(mContext, "Reminder Already set..", Toast.LENGTH_SHORT).show()
                return@OnTimeSetListener
            }

            Log.i(TAG, "onTimeSet: TIME $dateTime")
            dbHelper!!.insertReminder(reminder)
            Log.i(TAG, "onTimeSet: before " + dbHelper!!.reminderCount)
            // Passes the companion fullDate; the alarm fires at the parsed date.
            setAlarm(this, fullDate, AM_PM, date)
            // Refreshes the list for the selected day, which also circles it.
            setReminderList(selDate)
        }, hour, min, false)
        mTimePicker.show()

    }

    private fun setReminderList(date: Date) {
        var simpleDateFormatD = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val dd: String = simpleDateFormatD.format(date)
        // Fetches only the reminders whose date string equals the day formatted as "dd-MM-yyyy".
        reminderList = dbHelper!!.getAllReminders2(dd)

        // A new adapter is built on every call, with a click listener that does nothing.
        adapter = ReminderAdapter(mContext!!, reminderList!!, RVClickListener { })
        recyclerView!!.adapter = adapter

        // Only a non-empty result makes the list visible; an empty result leaves its visibility
        // unchanged.
        if (!reminderList!!.isEmpty()) {

            recyclerView!!.visibility = View.VISIBLE
            robotoCalendarView!!.markCircleImage1(date)
        }


    }

    override fun onRightButtonClick(monthYear: String) {
        addALlMarker2(monthYear)
        // The list stays hidden until a day is clicked in the new month.
        recyclerView!!.visibility = View.GONE

    }

    override fun onLeftButtonClick(monthYear: String) {
        addALlMarker2(monthYear)
        recyclerView!!.visibility = View.GONE

    }

    private fun setupCalender() {
        robotoCalendarView!!.setRobotoCalendarListener(this)
        robotoCalendarView!!.setShortWeekDays(false)
        robotoCalendarView!!.showDateTitle(true)
        // Opens the calendar on today and marks it selected.
        robotoCalendarView!!.setDate(Date())
        robotoCalendarView!!.setSelected(true)

        // Each tap opens a fresh time picker.
        ll_add_event!!.setOnClickListener(View.OnClickListener { setReminder() })



        // Shows today's reminders first, then circles every stored reminder date.
        setReminderList(Date())
        addALlMarker()
    }

    /**
     * Schedules a wake-up alarm at date and records the latest display date and time in
     * SharedPrefs.
     */
    fun setAlarm(context: Context, fullDate: String, s: String?, date: Date?) {

        val calendar = Calendar.getInstance()
        // The reminder's time has minute resolution with zero seconds, so the trigger falls on the
        // start of that minute.
        calendar.time = date


        // Saved under fixed keys, so each new reminder overwrites the values saved before.
        SharedPrefs.save(this, "date", datemili)
        SharedPrefs.save(this, "time", timemili)
        Log.e(TAG, "initview opnndialoge: datemili   timemili   $datemili    $timemili")
        Log.e(TAG, "initview opnndialoge: fulll   $fullDate")


        val alertintent = Intent(context, ReminderService::class.java)
        // Each alarm uses a request code taken from its minute of firing, so reminders at
        // different times keep separate PendingIntents and every stored reminder stays armed.
        val alarmIntentRC = (calendar.timeInMillis / 60000L).toInt()
        val pendingIntent =
                PendingIntent.getBroadcast(context, alarmIntentRC, alertintent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Kotlin's indexed assignment calls AlarmManager.set(type, triggerAtMillis, operation);
        // RTC_WAKEUP uses wall-clock time and wakes the device.
        alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent

    }
}
