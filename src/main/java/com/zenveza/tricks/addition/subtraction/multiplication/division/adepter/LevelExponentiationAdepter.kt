/*
 * Binds a list of level records to rows with an unlocked or locked panel, chosen per row by
 * whether the record's score equals 1. Unlocked rows show the level, the score and a rotating star
 * image graded from the star count. Locked rows show only the level number. Clicks from either
 * panel, and from the whole row when locked, go to the OnItemClickListener passed in.
 * updateRefresh swaps in a new list and redraws every row.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.adepter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation.ExponentiationLevelActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star

class LevelExponentiationAdepter(
    additionLevelActivity: ExponentiationLevelActivity,
    addition_score: ArrayList<add_star>,
    value: String, onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<LevelExponentiationAdepter.MyViewHolder>() {

    var inflater: LayoutInflater? = null
    var number: ArrayList<Int>? = null
    /**
     * Shared by all rows and overwritten on each bind, so it only holds a value while unlockLevel
     * runs.
     */
    private var star_value: Int = 0
    var additionLevelActivity: ExponentiationLevelActivity
    var value: String
    var addition_score: ArrayList<add_star>
    var dbHelper: DBAdapter
    private val mOnItemClickListener: OnItemClickListener


    init {

        this.additionLevelActivity = additionLevelActivity
        this.value = value
        this.addition_score = ArrayList()
        // Keeps the caller's list object itself rather than a copy, so later edits to that list
        // show once a notify call is made.
        this.addition_score=addition_score
        dbHelper = DBAdapter(this.additionLevelActivity)
        mOnItemClickListener = onItemClickListener

    }

    /**
     * Toggles the two panels for the row and fills whichever one is visible. The `position`
     * argument must be a valid index into addition_score; the caller catches the exception a bad
     * index throws.
     */
    private fun unlockLevel(holder: MyViewHolder, listPosition: Int) {

        if (addition_score.get(listPosition).getScore() == 1L) {
            holder.liner_unlock.visibility = View.VISIBLE
            holder.liner_lock.visibility = View.GONE
            holder.liner_unlock.setOnClickListener(holder)

            holder.add_level.setText(addition_score.get(listPosition).getLevel().toString())
            holder.add_score.setText(addition_score.get(listPosition).getScore().toString())

            // Map the earned stars to a 0..3 star rating
            if ((addition_score.get(listPosition).getStar().toInt()) < 3) {
                star_value = 0
            } else if ((addition_score.get(listPosition).getStar().toInt()) < 6) {
                star_value = 1
            } else if ((addition_score.get(listPosition).getStar().toInt()) < 10) {
                // For example, a star count of 7 fails the checks against 3 and 6, passes the
                // check against 10, and gives a rating of 2, which shows star_fill_2.
                star_value = 2
            } else {
                star_value = 3
            }
            // Every branch clears the animation first, because a recycled row may still be running
            // one from its last bind.
            when (star_value) {
                0 -> {
                    holder.star.clearAnimation()
                    val animation: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    animation.getRepeatCount()
                    holder.star.setImageResource(R.drawable.star_blank_3)
                    holder.star.startAnimation(animation)
                }
                1 -> {

                    holder.star.clearAnimation()
                    val animation: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    animation.getRepeatCount()
                    holder.star.setImageResource(R.drawable.star_fill_1)
                    holder.star.startAnimation(animation)

                }
                2 -> {

                    holder.star.clearAnimation()
                    val animation: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    animation.getRepeatCount()
                    holder.star.setImageResource(R.drawable.star_fill_2)
                    holder.star.startAnimation(animation)

                }
                3 -> {

                    holder.star.clearAnimation()
                    val animation: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    animation.getRepeatCount()
                    holder.star.setImageResource(R.drawable.start_fill_3)
                    holder.star.startAnimation(animation)

                }
            }
            // An empty listener on the row's root replaces one left by an earlier locked bind.
            // After this, taps on unlocked rows reach the listener only through liner_unlock.
            holder.itemView.setOnClickListener { }
        } else {
            holder.liner_unlock.visibility = View.GONE
            holder.liner_lock.visibility = View.VISIBLE
            holder.add_level_lock.setText(addition_score.get(listPosition).getLevel().toString())

            holder.liner_lock.setOnClickListener(holder)
            // Captures the index at bind time. If rows move without a rebind, this can differ from
            // the holder's current position, which onClick uses instead.
            holder.itemView.setOnClickListener { view -> mOnItemClickListener.onItemClick(view, listPosition) }

        }

    }

    override fun getItemCount(): Int {
        return addition_score.size
    }

    /**
     * Defers to the base class, which returns RecyclerView.NO_ID unless stable ids are set up.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        // If binding fails partway, the stack trace is printed and the row keeps whatever the
        // previous bind or the layout left in it.
        try {
            unlockLevel(holder, listPosition)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The inflater field is reassigned on every call; each row comes from
     * level_addition_row_layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val view = inflater!!.inflate(R.layout.level_addition_row_layout, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Rebinds all rows, since notifyDataSetChanged gives no per-item changes.
     */
    fun updateRefresh(addition_score: ArrayList<add_star>) {
        this.addition_score=addition_score
        notifyDataSetChanged()
    }

    /**
     * Changes only the activity used to load animations. The OnItemClickListener fixed at
     * construction stays the same.
     */
    fun setClickListener(additionLevelActivity: ExponentiationLevelActivity) {
        this.additionLevelActivity= additionLevelActivity
    }

    /**
     * Looks up the row's views once per holder and acts as the click handler set on liner_unlock
     * and liner_lock.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),View.OnClickListener {
        var add_level = itemView.findViewById<View>(R.id.add_level) as TextView
        var add_score = itemView.findViewById<View>(R.id.add_score) as TextView
        var star = itemView.findViewById<View>(R.id.star) as ImageView
        var liner_unlock = itemView.findViewById<View>(R.id.liner_unlock) as LinearLayout
        var liner_lock = itemView.findViewById<View>(R.id.liner_lock) as LinearLayout
        var add_level_lock = itemView.findViewById<View>(R.id.add_level_lock) as TextView

        override fun onClick(v: View) {

            try {
                // position is read at click time, unlike the bind-time index used for locked rows.
                // Any exception from the listener is logged, so a failed click does nothing else.
                mOnItemClickListener.onItemClick(v, position)

            } catch (e: Exception) {
                Log.e(TAG, "Item click failed", e)
            }
        }
    }

    /**
     * Receives the clicked view and a row index. That index is bound-time for a locked row's root
     * and click-time for the panels.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    companion object {
        /**
         * Log tag for click failures caught in MyViewHolder.onClick.
         */
        private val TAG = LevelExponentiationAdepter::class.java.simpleName
    }


}
