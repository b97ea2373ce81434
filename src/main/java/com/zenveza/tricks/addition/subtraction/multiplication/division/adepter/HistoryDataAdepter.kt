/*
 * A RecyclerView adapter that shows saved calculation history rows from historydataarray, each
 * with a question, an answer, a time, an operation icon and a day header. onBindViewHolder builds
 * HTML question text from number1, number2 and opreator, parses timeStamp, and compares it with
 * the neighbouring rows to decide whether the day header and separator show. The two delete
 * buttons write through DBAdapter and then change the list in place. When a delete leaves the list
 * empty, the onEmpty callback set through setListener1 is called, so setListener1 must run before
 * the user can delete.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.adepter

import android.content.Context
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.HistoryData
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.Ui

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

class HistoryDataAdepter(
    var mContext: Context,
    var historyDatacontext: HistoryData,
    var historydataarray: ArrayList<AllDataModel>,
) :
    RecyclerView.Adapter<HistoryDataAdepter.MyViewHolder_frame>() {
    /**
     * Only the two delete click handlers use this, to remove rows from the database and to reload
     * history.
     */
    var dbHelper = DBAdapter(mContext);
    /**
     * Both delete buttons on every row share this one timestamp, so a click within 1000 ms of the
     * last accepted delete click anywhere in the list is ignored.
     */
    private var mLastClickTime:Long = 0


    companion object {
        private val TAG: String = HistoryDataAdepter::class.java.simpleName
    }

    override fun getItemCount(): Int {
        return historydataarray.size
    }

    /**
     * Ids are just positions, so they shift when a row is removed and do not stay with an entry.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, and the recycled view pool is keyed by view type, so a
     * holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: MyViewHolder_frame, position: Int) {

        // For example, number1 "2" and number2 "3" give 2<small><sup>3</sup></small>, which
        // Html.fromHtml shows as 2 with a small superscript 3.
        if (historydataarray[position].opreator.equals("expo",true)) {
            val qusText = historydataarray[position].number1+"<small><sup>"+historydataarray[position].number2+"</sup></small>"
            val ansText =" = "+historydataarray[position].answer
            holder.txt_qus.text = Html.fromHtml(qusText)
            // The dimension is already in pixels. Only the two superscript branches change the
            // question size.
            holder.txt_qus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen._9sdp))
            holder.txt_ans.text = ansText
        }
        else if(historydataarray[position].opreator.equals("square",true)){
            // Squares always use the fixed exponent 2, and number2 is not read.
            val qusText = historydataarray[position].number1+"<small><sup>"+2+"</sup><small>"
            val ansText =" = "+historydataarray[position].answer
            holder.txt_qus.text = Html.fromHtml(qusText)
            holder.txt_qus.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.resources.getDimension(R.dimen._9sdp))
            holder.txt_ans.text = ansText
        }
        else if(historydataarray[position].opreator.equals("%",true)){
            // Percent rows put number2 first. For example, number2 "10" and number1 "50" give "10%
            // ->  50".
            val qusText = historydataarray[position].number2+""+historydataarray[position].opreator.toString()+" ->  "+historydataarray[position].number1
            val ansText = " = "+historydataarray[position].answer
            holder.txt_qus.text = Html.fromHtml(qusText)
            holder.txt_ans.text = ansText
        } else {
            // All other operators show number1, the operator and number2, separated by spaces. The
            // text still goes through Html.fromHtml.
            val qusText = historydataarray[position].number1+"  "+historydataarray[position].opreator.toString()+" "+historydataarray[position].number2
            val ansText = " = "+historydataarray[position].answer
            holder.txt_qus.text = Html.fromHtml(qusText)
            holder.txt_ans.text = ansText

        }
        var formate: DateFormat? = null
        var date: Date? = null


        var dateString = historydataarray[position].timeStamp
        // Stored timestamps are expected as "dd-MM-yyyy hh:mm aaa". If parsing fails, date stays
        // null and the time line and header date are left as they were.
        formate = SimpleDateFormat("dd-MM-yyyy hh:mm aaa")
        try {
            date = formate.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        try {
            // For a parsed time of 2:30 in the afternoon this shows "02:30 PM". A null date makes
            // format throw, and the empty catch swallows it.
            val outFormat = SimpleDateFormat("hh:mm aaa")
            val time = outFormat.format(date)
            println("TIMEEEE=$time")
            holder.tvTime.setText(time)
        } catch (e: Exception) {
        }
        // The header shows the full weekday name, the two-digit day, the short month name and the
        // four-digit year.
        val outFormat1 = SimpleDateFormat("EEEE, dd MMM yyyy")
        if (date != null) {
            val time1 = outFormat1.format(date)
            println("TIMEEEE=$time1")
            holder.txtTimestamp.setText(time1)
        }




        // The date header is shown only when this item's day differs from the previous item's day
        if(position > 0) {
            val date11 =  historydataarray[position].timeStamp
            val date22 =  historydataarray[position -1].timeStamp

            // parse(String) stops after the leading day-month-year part and ignores the time after
            // it, so two entries from the same day compare as equal.
            val sdf = SimpleDateFormat("dd-MM-yyyy")

            try {

                val d11 = sdf.parse(date11)
                val d22 = sdf.parse(date22)
                println(d11)
                println(d22)
                if (d11.compareTo(d22) === 0) {
                    println("currDate is equal to prevDate")
                    holder.linearHeader!!.visibility = View.GONE
                } else {
                    println("How to get here?")
                    holder.linearHeader!!.visibility = View.VISIBLE
                }

                //--------------------------HISTORY SEPARATOR--------------------------

                holder.v1!!.visibility = View.VISIBLE

                // The separator is hidden when the next row falls on a different day and shown
                // when it is on the same day. The last row and the row at position 0 never set it
                // here, so they keep the layout's visibility.
                if((position+1) < historydataarray.size ){
                    var date33 = historydataarray[position +1].timeStamp
                    if (d11.compareTo(sdf.parse(date33)) !== 0) {

                        holder.vSeperator!!.visibility = View.GONE
                    }else{
                        holder.vSeperator!!.visibility = View.VISIBLE
                    }
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }catch (e : Exception){e.printStackTrace()}
        } else{

            // The first row has no previous row, so it always shows the day header and hides v1.
            holder.v1!!.visibility = View.GONE
            holder.linearHeader!!.visibility = View.VISIBLE
        }
        try {
        // The icon is chosen by cat, compared case-insensitively. Any value that is not listed,
        // including "Add" or an empty one, gets the plus icon.
        var cat = historydataarray[position].cat
        if (cat.equals("Per", ignoreCase = true)) {
            holder.ivSign!!.setImageResource(R.drawable.history_per)
        } else if (cat.equals("nthRoot", ignoreCase = true)) {
            holder.ivSign!!.setImageResource(R.drawable.history_under_root)
        } else if (cat.equals("Expo", ignoreCase = true)) {
            holder.ivSign!!.setImageResource(R.drawable.history_a_x)
        } else if (cat.equals("Squ", ignoreCase = true)) {
            holder.ivSign!!.setImageResource(R.drawable.history_a_2)
        } else if (cat.equals("Div", ignoreCase = true)) {
            holder.ivSign!!.setImageResource(R.drawable.history_div)
        } else if (cat.equals("Mul", ignoreCase = true)) {
            holder.ivSign!!.setImageResource(R.drawable.history_cross)
        } else if (cat.equals("Sub", ignoreCase = true)) {
            holder.ivSign!!.setImageResource(R.drawable.history_minus)
        } else {
            holder.ivSign!!.setImageResource(R.drawable.history_plus)
        }
            // These info-level logs print every field of the bound row on each bind.
            Log.i(TAG, "onBindViewHolder: Time="+historydataarray[position].timeStamp)
            Log.i(TAG, "onBindViewHolder: Num1="+historydataarray[position].number1)
            Log.i(TAG, "onBindViewHolder: Num2="+historydataarray[position].number2)
            Log.i(TAG, "onBindViewHolder: ANS="+historydataarray[position].answer)
            Log.i(TAG, "onBindViewHolder: OPERATOR="+historydataarray[position].opreator)
            Log.i(TAG, "onBindViewHolder: CAT="+historydataarray[position].cat)
            Log.i(TAG, "onBindViewHolder: ==========================")
        } catch (e: Exception) {
        }
        // The handler keeps the position from when it was bound. notifyItemRangeChanged rebinds
        // the rows after it, so their stored positions and their header and separator visibility
        // catch up after the shift.
        holder.ivDelete.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // The row's database id, not its position, tells delHistory which row to remove.
            var idlist = historydataarray[position].id
            dbHelper.delHistory(idlist);
            historydataarray.removeAt(position)
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, historydataarray.size);
            // listener is lateinit, so reaching this before setListener1 has been called throws
            // UninitializedPropertyAccessException.
            if(itemCount < 1 ){
                listener.empty()
            }
        }
        holder.iv_delete_date.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }

            mLastClickTime = SystemClock.elapsedRealtime()
            // A whole day is matched by the model's date field, compared case-insensitively, not
            // by timeStamp. Each matching row is deleted from the database one at a time.
            var selectDate = historydataarray[position].date
            for (i in 0 until historydataarray.size) {

                if(historydataarray[i].date.equals(selectDate,true)){
                    dbHelper.delHistory(historydataarray[i].id)
                }

            }
            // The old list object is emptied before the field is pointed at a fresh database read.
            // Any other holder of that object sees it become empty.
            historydataarray.clear()
            historydataarray = dbHelper.hostorydataData
            if(itemCount < 1 ){
                listener.empty()
            } else{
                // The list is reversed only when it is not empty, so rows show in the reverse of
                // the order hostorydataData returns.
                Collections.reverse(historydataarray)
            }

            // Any number of rows may have gone, so the whole list is redrawn instead of sending
            // per-item notices.
            notifyDataSetChanged()

        }
    }

    /**
     * viewType is ignored, and every row inflates rv_history.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder_frame {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.rv_history, parent, false)
        return MyViewHolder_frame(view)
    }

    /**
     * The holder is inner so its init block can read the adapter's mContext.
     */
    inner class MyViewHolder_frame(view: View) : RecyclerView.ViewHolder(view) {

        val linearHeader: LinearLayout = view.findViewById(R.id.linear_header)

        private val ivCalender: ImageView = view.findViewById(R.id.iv_calender)
        val txtTimestamp: TextView = view.findViewById(R.id.txt_timestamp)
        private val linearContainer: LinearLayout = view.findViewById(R.id.linear_container)
        val ivSign: ImageView = view.findViewById(R.id.iv_sign)
        private val linearData: LinearLayout = view.findViewById(R.id.linear_data)
        val txt_qus: TextView = view.findViewById(R.id.txt_qus)
        val txt_ans: TextView = view.findViewById(R.id.txt_ans)
        private val linearTime: LinearLayout = view.findViewById(R.id.linear_time)
        private val ivTime: ImageView = view.findViewById(R.id.iv_time)
        val tvTime: TextView = view.findViewById(R.id.tv_time)
        val ivDelete: ImageView = view.findViewById(R.id.iv_delete)
        private val iv_right_arrow: ImageView = view.findViewById(R.id.iv_right_arrow)
        val vSeperator : View = view.findViewById(R.id.v_seperator)
        val v1 : View = view.findViewById(R.id.v1)
        private val v2 : View = view.findViewById(R.id.v2)
        val iv_delete_date : ImageView = view.findViewById(R.id.iv_delete_date)
        /**
         * Icons are sized once, when the holder is created, with fixed pairs passed to
         * Ui.setHeightWidth, so binding does not resize them.
         */
        init {
            Ui.setHeightWidth(mContext, ivSign, 88, 88)
            Ui.setHeightWidth(mContext, ivCalender, 63, 63)
            Ui.setHeightWidth(mContext, ivTime, 37, 37)
            Ui.setHeightWidth(mContext, ivDelete, 45, 57)
            Ui.setHeightWidth(mContext, iv_right_arrow, 27, 48)
        }
    }

    lateinit var listener : onEmpty

    /**
     * empty is called after a delete leaves the adapter with no items.
     */
    interface onEmpty{
        fun empty()
    }

    fun setListener1(listener: onEmpty?) {

        // A null argument fails here with a NullPointerException from the !! operator.
        this.listener = listener!!
    }
}
