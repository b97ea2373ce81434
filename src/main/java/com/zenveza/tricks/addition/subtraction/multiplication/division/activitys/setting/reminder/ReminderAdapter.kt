/*
 * Shows a list of Reminder items as RecyclerView rows built from the rv_reminder layout. Each row
 * gets the reminder's day, short month name and 12-hour time, and a marker view tinted with a
 * rotating colour. onCreateViewHolder inflates a row, and MyViewHolder looks up its child views
 * once. onBindViewHolder then reads the item at the position, reformats its date and time strings,
 * and routes row clicks to the shared RVClickListener with that position.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.reminder

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.RVClickListener
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.Ui

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Objects

class ReminderAdapter(
    private val mContext: Context,
    private val albumList: List<Reminder>,
    private val clickListener: RVClickListener
) :
    RecyclerView.Adapter<ReminderAdapter.MyViewHolder>() {

    /**
     * Eight colour resources picked by position modulo 8, so rows 0 to 7 each get a different
     * colour and row 8 starts again with the first.
     */
    private val vColor=intArrayOf(R.color.addition_background, R.color.substraction_background, R.color.multiplication_background, R.color.division_background, R.color.square_background, R.color.exponetial_background, R.color.nthroot_background, R.color.percentage_background)

    override fun getItemCount(): Int {
        return albumList.size
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val v1: View
        val tvDate: TextView
        val tvMonth: TextView
        val tvMsg: TextView
        val lv_reminder: LinearLayout
        val linearTime: LinearLayout
        val ivTime: ImageView
        val tvTime: TextView

        init {
            v1 = view.findViewById<View>(R.id.v1)
            tvDate = view.findViewById<TextView>(R.id.tv_date)
            tvMonth = view.findViewById<TextView>(R.id.tv_month)
            tvMsg = view.findViewById<TextView>(R.id.tv_msg)
            lv_reminder = view.findViewById<LinearLayout>(R.id.lv_reminder)
            linearTime = view.findViewById<LinearLayout>(R.id.linear_time)
            ivTime = view.findViewById<ImageView>(R.id.iv_time)
            tvTime = view.findViewById<TextView>(R.id.tv_time)
            // Sizes the time icon once per holder, when the row is created rather than on every
            // bind.
            Ui.setHeightWidth(mContext, ivTime, 37, 37)
        }
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = albumList[position]
        holder.tvDate.setText(item.date)

        val date: String = item.date
        // item.date is read as day-month-year joined by dashes; on a ParseException the stack
        // trace is printed and _date stays null.
        val format = SimpleDateFormat("dd-MM-yyyy")
        var _date: Date? = null
        try {
            _date = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A stored day 05, month 03 yields "05" here and the short month name below, "Mar" in an
        // English locale.
        val dayFormat: DateFormat = SimpleDateFormat("dd")
        val datestring = dayFormat.format(_date)

        holder.tvDate.setText(datestring)

        val monthFormat: DateFormat = SimpleDateFormat("MMM")
        val monthstring = monthFormat.format(_date)

        holder.tvMonth.setText(monthstring)


        val time: String = item.time
        var parsedDate: Date? = null
        try {
            // The pattern has no AM/PM marker, so a stored "09:15" parses as morning and prints as
            // "09:15 AM".
            parsedDate = SimpleDateFormat("hh:mm").parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val print = SimpleDateFormat("hh:mm aaa")
        val timedatestring = print.format(parsedDate)
        holder.tvTime.setText(timedatestring)

        // cycle through the eight category colours
        val pos=position%8
        // For example, position 10 gives 10 % 8 = 2, the multiplication colour.
        val color = ContextCompat.getColor(mContext, vColor[pos])
        val background: Drawable? = holder.v1.background
        // The marker's background must be a GradientDrawable; a missing one throws
        // NullPointerException with this message, and any other drawable type fails the cast.
        Objects.requireNonNull(background, "null cannot be cast to non-null type android.graphics.drawable.GradientDrawable")
        (background as GradientDrawable).setColor(color)


        // The position captured at bind time is passed to the listener as an index into albumList.
        holder.lv_reminder.setOnClickListener { clickListener.onClick(position) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.rv_reminder, parent, false)

        return MyViewHolder(itemView)
    }
}
