/*
 * Shows a list of add_star records as grid cells for a division level screen. Each cell is either
 * unlocked, showing its level, score and a star image, or locked, showing only its level.
 * onCreateViewHolder inflates a row and MyViewHolder finds its views. onBindViewHolder passes each
 * cell to unlockLevel, which picks the layout from the record's score. Taps go to the
 * OnItemClickListener given at construction, together with the cell's position. updateRefresh
 * swaps in a new list and redraws every cell.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.adepter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division.DivisionLevelActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star

/**
 * The activity serves as the context for loading animations and for creating the DBAdapter.
 */
class LevelDivAdepter(
    additionLevelActivity: DivisionLevelActivity,
    addition_score: java.util.ArrayList<add_star>,
    value: String,
    onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<LevelDivAdepter.MyViewHolder>() {
    var inflater: LayoutInflater? = null
    var number: ArrayList<Int>? = null
    /**
     * Shared by all cells and overwritten on each bind; it is read only within the same
     * unlockLevel call.
     */
    private var star_value = 0
    var additionLevelActivity: DivisionLevelActivity
    var value: String
    var addition_score: ArrayList<add_star>
    var dbHelper: DBAdapter
    private val mOnItemClickListener: OnItemClickListener

    /**
     * The holder is its own click listener for the inner layouts. It reports adapterPosition, the
     * holder's current position at tap time, rather than the position it was bound at.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var add_level: TextView
        var add_score: TextView
        var liner_unlock: LinearLayout
        var liner_lock: LinearLayout
        var star: ImageView
        var add_level_lock: TextView

        init {
            add_level = itemView.findViewById(R.id.add_level)
            add_score = itemView.findViewById(R.id.add_score)
            star = itemView.findViewById(R.id.star)
            liner_unlock = itemView.findViewById(R.id.liner_unlock)
            liner_lock = itemView.findViewById(R.id.liner_lock)
            add_level_lock = itemView.findViewById(R.id.add_level_lock)
        }

        override fun onClick(v: View) {
            mOnItemClickListener.onItemClick(v, adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return addition_score.size
    }

    private fun unlockLevel(holder: MyViewHolder, listPosition: Int) {
        // Only a score of exactly 1 counts as unlocked. Any other value, such as 0 or 2, shows the
        // locked layout.
        if (addition_score.get(listPosition).score == 1L) {
            holder.liner_unlock.visibility = View.VISIBLE
            holder.liner_lock.visibility = View.GONE
            holder.liner_unlock.setOnClickListener(holder)
            holder.add_level.text = addition_score.get(listPosition).level.toString()
            holder.add_score.text = addition_score.get(listPosition).score.toString()
            // The star count is truncated to Int. For example, 7 fails the checks for below 3 and
            // below 6 but passes below 10, so star_value is 2 and star_fill_2 is shown.
            val star = addition_score.get(listPosition).star.toInt()
            // Star thresholds: below 3 none, below 6 one, below 10 two, otherwise three
            star_value = if (star < 3) 0 else if (star < 6) 1 else if (star < 10) 2 else 3
            when (star_value) {
                0 -> {
                    // Stops any animation still running on the recycled ImageView, then starts a
                    // freshly loaded rotate animation with the chosen image.
                    holder.star.clearAnimation()
                    val myAnim =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    myAnim.repeatCount
                    holder.star.setImageResource(R.drawable.star_blank_3)
                    holder.star.startAnimation(myAnim)
                }

                1 -> {
                    holder.star.clearAnimation()
                    val myAnim =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    myAnim.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_1)
                    holder.star.startAnimation(myAnim)
                }

                2 -> {
                    holder.star.clearAnimation()
                    val myAnim =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    myAnim.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_2)
                    holder.star.startAnimation(myAnim)
                }

                3 -> {
                    holder.star.clearAnimation()
                    val myAnim2 =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    myAnim2.repeatCount
                    holder.star.setImageResource(R.drawable.start_fill_3)
                    holder.star.startAnimation(myAnim2)
                }
            }
            // A tap beside the cell opens the level as a tap on the cell does: the grid sets the
            // chosen trick's own Share level before the quiz starts.
            holder.itemView.setOnClickListener { v -> mOnItemClickListener.onItemClick(v, listPosition) }
        } else {
            // Both visibilities are set on every bind because a recycled holder may still show the
            // other state.
            holder.liner_unlock.visibility = View.GONE
            holder.liner_lock.visibility = View.VISIBLE
            holder.add_level_lock.text = addition_score.get(listPosition).level.toString()
            holder.liner_lock.setOnClickListener(holder)
            // Locked cells still report taps, so the listener receives positions of locked levels
            // as well and must tell them apart itself.
            holder.itemView.setOnClickListener { v -> mOnItemClickListener.onItemClick(v, listPosition) }
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        // Any exception during binding is only printed, which can leave the cell partly updated
        // from its previous binding.
        try {
            unlockLevel(holder, listPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The inflater is cached in a field but taken again from the parent's context on every
        // creation.
        inflater = LayoutInflater.from(parent.context)
        val view: View = inflater!!.inflate(R.layout.level_addition_row_layout, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Replaces only the activity used for animations; dbHelper keeps the one given at
     * construction.
     */
    fun setClickListener(additionLevelActivity: DivisionLevelActivity) {
        this.additionLevelActivity = additionLevelActivity
    }

    init {
        this.additionLevelActivity = additionLevelActivity
        this.value = value
        this.addition_score = java.util.ArrayList()
        // Keeps the caller's list itself, so later changes the caller makes to it appear once the
        // adapter is notified.
        this.addition_score = addition_score
        dbHelper = DBAdapter(this.additionLevelActivity)
        mOnItemClickListener = onItemClickListener
    }

    /**
     * notifyDataSetChanged rebinds every visible cell, because no finer change information is
     * given.
     */
    fun updateRefresh(addition_score: java.util.ArrayList<add_star>) {
        this.addition_score = addition_score
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        /**
         * position is an index into the current addition_score list.
         */
        fun onItemClick(view: View?, position: Int)
    }

    companion object {
        private val TAG = LevelDivAdepter::class.java.simpleName
    }
}
