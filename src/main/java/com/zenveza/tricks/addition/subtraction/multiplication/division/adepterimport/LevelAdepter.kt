/*
 * Binds a list of addition levels to rows in a RecyclerView, showing each level either as
 * unlocked, with its level number, score and an animated star image, or as locked, with only its
 * level number. The adapter keeps a reference to the caller's list, which updateRefresh swaps out
 * before redrawing every row. onBindViewHolder hands each row to unlockLevel, which picks the
 * layout from the item's score and attaches click handlers. Every click is passed to the
 * OnItemClickListener given at construction, together with a row position.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.adepterimport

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition.AdditionLevelActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star

class LevelAdepter(
    additionLevelActivity: AdditionLevelActivity,
    addition_score: ArrayList<add_star>,
    value: String,
    onItemClickListener: OnItemClickListener,
) : RecyclerView.Adapter<LevelAdepter.MyViewHolder>() {

    /**
     * Holds the rating worked out by the most recent unlocked bind. It is shared by all rows and
     * overwritten on each one.
     */
    private var star_value: Int = 0
    var additionLevelActivity: AdditionLevelActivity
    var inflater: LayoutInflater? = null
    var number: ArrayList<Int>? = null
    var value: String
    var addition_score: ArrayList<add_star>
    var dbHelper: DBAdapter
    private val mOnItemClickListener: OnItemClickListener

    init {
        this.additionLevelActivity = additionLevelActivity
        this.value = value
        this.addition_score = ArrayList<add_star>()
        // Only the caller's list is kept, not the empty one made just above, so later changes to
        // that list appear once the adapter is notified.
        this.addition_score = addition_score
        dbHelper = DBAdapter(this.additionLevelActivity)
        mOnItemClickListener = onItemClickListener
    }

    /**
     * Swaps only the activity used as the Context for loading animations; the click listener stays
     * the one passed to the constructor.
     */
    fun setClickListener(additionLevelActivity: AdditionLevelActivity) {
        this.additionLevelActivity = additionLevelActivity
    }

    /**
     * Replaces the whole list and rebinds every visible row, since no finer change notification is
     * sent.
     */
    fun updateRefresh(addition_score: ArrayList<add_star>) {
        this.addition_score = addition_score
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * The holder is also the click handler for the lock and unlock containers. It reports
     * adapterPosition, the position at the moment of the click.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var add_level: TextView
        var add_score: TextView
        var star: ImageView
        var liner_unlock: LinearLayout
        var liner_lock: LinearLayout
        var add_level_lock: TextView

        init {
            add_level = itemView.findViewById<View>(R.id.add_level) as TextView
            add_score = itemView.findViewById<View>(R.id.add_score) as TextView
            star = itemView.findViewById<View>(R.id.star) as ImageView
            liner_unlock = itemView.findViewById<View>(R.id.liner_unlock) as LinearLayout
            liner_lock = itemView.findViewById<View>(R.id.liner_lock) as LinearLayout
            add_level_lock = itemView.findViewById<View>(R.id.add_level_lock) as TextView
        }

        override fun onClick(v: View) {
            mOnItemClickListener.onItemClick(v, adapterPosition)
        }
    }

    /**
     * A score of exactly 1 selects the unlocked layout; any other value shows the row as locked.
     */
    private fun unlockLevel(holder: MyViewHolder, listPosition: Int) {
        if (addition_score.get(listPosition).score == 1L) {
            holder.liner_unlock.visibility = View.VISIBLE
            holder.liner_lock.visibility = View.GONE
            holder.liner_unlock.setOnClickListener(holder)
            // Holders are recycled, so a holder last bound as locked would otherwise keep its
            // row-wide lambda with that row's old position.
            holder.itemView.setOnClickListener(null)

            holder.add_level.setText(addition_score.get(listPosition).level.toString())

            holder.add_score.setText(addition_score.get(listPosition).score.toString())

            val star: Int = addition_score.get(listPosition).star.toInt()

            // Map the earned stars to a 0..3 star rating
            if (star < 3) {
                star_value = 0
            } else if (star in 3..5) {
                star_value = 1
            } else if (star in 6..9) {
                star_value = 2
            } else if (star >= 10) {
                star_value = 3
            }
            // Example: a star count of 7 falls in 6..9, so star_value becomes 2 and star_fill_2 is
            // shown. The four ranges cover every integer, so one case always runs.
            when (star_value) {
                0 -> {
                    // Stops any rotation left over from the holder's earlier binding before the
                    // new one starts.
                    holder.star.clearAnimation()
                    val pulse: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    pulse.repeatCount

                    holder.star.setImageResource(R.drawable.star_blank_3)
                    holder.star.startAnimation(pulse)
                }

                1 -> {
                    holder.star.clearAnimation()
                    val pulse: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    pulse.repeatCount

                    holder.star.setImageResource(R.drawable.star_fill_1)
                    holder.star.startAnimation(pulse)
                }

                2 -> {
                    holder.star.clearAnimation()
                    val pulse: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    pulse.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_2)
                    holder.star.startAnimation(pulse)
                }

                3 -> {
                    holder.star.clearAnimation()
                    val pulse: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    pulse.repeatCount
                    holder.star.setImageResource(R.drawable.start_fill_3)
                    holder.star.startAnimation(pulse)
                }
            }
        } else {
            holder.liner_unlock.visibility = View.GONE
            holder.liner_lock.visibility = View.VISIBLE

            holder.add_level_lock.setText(addition_score.get(listPosition).level.toString())

            holder.liner_lock.setOnClickListener(holder)

            // This lambda captures the bind-time position, while the lock container reports
            // adapterPosition through the holder.
            holder.itemView.setOnClickListener { view: View? ->
                mOnItemClickListener.onItemClick(view, listPosition)
            }
        }


    }

    override fun getItemCount(): Int {
        // The row count follows the list currently held, so it changes after updateRefresh.
        return addition_score.size
    }

    override fun getItemId(position: Int): Long {
        // IDs are the row positions themselves, so a row's ID changes whenever items move.
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        inflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to the RecyclerView. The parent is still used to
        // work out the layout params.
        val view: View = inflater!!.inflate(R.layout.level_addition_row_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        // If binding throws, for example on an index outside the list, the stack trace is printed
        // and the holder keeps its previous content.
        try {
            unlockLevel(holder, listPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        private val TAG: String = LevelAdepter::class.java.simpleName
    }
}
