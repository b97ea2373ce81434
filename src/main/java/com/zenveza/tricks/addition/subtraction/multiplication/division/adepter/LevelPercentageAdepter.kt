/*
 * A RecyclerView adapter that lists percentage levels as rows. Each row is either unlocked,
 * showing the level, the score and a rotating star image, or locked, showing only the level. Rows
 * come from a list of add_star records, and a record's score equal to 1 decides which of the two
 * layouts inside the same inflated row is visible. Taps on either layout go through the view
 * holder to the OnItemClickListener given at construction, with the row position. updateRefresh
 * swaps in a new list and redraws every row.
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage.PercentageLevelActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star

class LevelPercentageAdepter(
    additionLevelActivity: PercentageLevelActivity,
    addition_score: ArrayList<add_star>,
    value: String,
    onItemClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<LevelPercentageAdepter.MyViewHolder>() {
    var number: ArrayList<Int>? = null
    var inflater: LayoutInflater? = null
    var additionLevelActivity: PercentageLevelActivity
    /**
     * Backs getItemCount and every bind. updateRefresh replaces the reference.
     */
    var addition_score: ArrayList<add_star> = ArrayList<add_star>()
    var value: String
    /**
     * Star tier from the most recent bind. The adapter shares it across rows, so it only means
     * something right after unlockLevel sets it.
     */
    private var star_value = 0
    var dbHelper: DBAdapter
    private val mOnItemClickListener: OnItemClickListener

    init {
        this.additionLevelActivity = additionLevelActivity
        this.value = value
        this.addition_score = addition_score
        mOnItemClickListener = onItemClickListener
        // Created once, with the activity given at construction as its context.
        dbHelper = DBAdapter(additionLevelActivity)

    }

    override fun getItemId(position: Int): Long {
        val viewHolder = super.getItemId(position)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return addition_score.size
    }

    /**
     * If binding throws, for example on an index outside the list, the trace is printed and the
     * recycled row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        try {
            unlockLevel(holder, listPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Every row inflates the same layout, which holds both the unlocked and the locked layout.
        inflater = LayoutInflater.from(parent.context)
        val view =
            inflater!!.inflate(R.layout.level_addition_row_layout, parent, false)
        return MyViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)

    }

    /**
     * The holder acts as the click listener for liner_unlock and liner_lock. adapterPosition is
     * read at click time, so it reflects the row's current place rather than its place at bind
     * time.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        var add_level: TextView = itemView.findViewById(R.id.add_level)
        var add_score: TextView = itemView.findViewById(R.id.add_score)
        var star: ImageView = itemView.findViewById(R.id.star)
        var liner_unlock: LinearLayout = itemView.findViewById(R.id.liner_unlock)
        var liner_lock: LinearLayout = itemView.findViewById(R.id.liner_lock)
        var add_level_lock: TextView = itemView.findViewById(R.id.add_level_lock)
        override fun onClick(v: View) {
            mOnItemClickListener.onItemClick(v, adapterPosition)
        }
    }

    /**
     * Each branch sets the visibility of both layouts. Holders are recycled, so a row bound as
     * locked may next be bound as unlocked.
     */
    private fun unlockLevel(holder: MyViewHolder, listPosition: Int) {
        if (addition_score[listPosition].score == 1L) {
            holder.liner_unlock.visibility = View.VISIBLE
            holder.liner_lock.visibility = View.GONE
            holder.liner_unlock.setOnClickListener(holder)

            holder.add_level.text = addition_score[listPosition].level.toString()
            holder.add_score.text = addition_score[listPosition].score.toString()
            val star = addition_score[listPosition].star.toInt()

            // Tiers after toInt(): 0–2 gives 0, 3–5 gives 1, 6–9 gives 2, and 10 or more gives 3.
            // For example, star 7 fails the checks against 3 and 6, then passes the check against
            // 10, so it becomes tier 2 and shows star_fill_2.
            if (star < 3) {
                star_value = 0
            } else if (star < 6) {
                star_value = 1
            } else if (star < 10) {
                star_value = 2
            } else {
                star_value = 3
            }

            when (star_value) {
                0 -> {
                    // Stops any animation left on this recycled ImageView before the rotate
                    // animation starts again.
                    holder.star.clearAnimation()
                    val anim =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    val loopCount = anim.repeatCount
                    holder.star.setImageResource(R.drawable.star_blank_3)
                    holder.star.startAnimation(anim)
                }
                1 -> {
                    holder.star.clearAnimation()
                    val anim =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    val loopCount = anim.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_1)
                    holder.star.startAnimation(anim)
                }
                2 -> {
                    holder.star.clearAnimation()
                    val anim =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    val loopCount = anim.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_2)
                    holder.star.startAnimation(anim)
                }
                3 -> {
                    holder.star.clearAnimation()
                    val anim =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    val loopCount = anim.repeatCount
                    holder.star.setImageResource(R.drawable.start_fill_3)
                    holder.star.startAnimation(anim)
                }
            }

            // Unlocked rows handle clicks through liner_unlock; the row itself does nothing
            holder.itemView.setOnClickListener {
            }


        } else {
            // In a locked row, both liner_lock and the whole item view report clicks. The item
            // view's lambda uses the listPosition captured at bind time.
            holder.liner_unlock.visibility = View.GONE
            holder.liner_lock.visibility = View.VISIBLE
            holder.add_level_lock.text = addition_score[listPosition].level.toString()
            holder.liner_lock.setOnClickListener(holder)

            holder.itemView.setOnClickListener {
                mOnItemClickListener.onItemClick(
                    it,
                    listPosition
                )
            }
        }
    }

    /**
     * Only later animation loads use the new activity. dbHelper keeps the activity it was built
     * with.
     */
    fun setClickListener(additionLevelActivity: PercentageLevelActivity) {
        this.additionLevelActivity = additionLevelActivity
    }

    /**
     * The list is stored by reference, not copied. notifyDataSetChanged then rebinds all visible
     * rows from it.
     */
    fun updateRefresh(addition_score: java.util.ArrayList<add_star>) {
        this.addition_score = addition_score
        notifyDataSetChanged()
    }

    companion object {
        private val TAG = LevelPercentageAdepter::class.java.simpleName
    }
}
