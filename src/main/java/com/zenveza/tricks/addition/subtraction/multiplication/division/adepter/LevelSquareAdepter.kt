/*
 * Shows one row per level in a RecyclerView, drawing each row either as an unlocked card or as a
 * locked placeholder. Which card is drawn depends on the item's score field. The rows come from an
 * add_star list given to the constructor, and updateRefresh later swaps in a new list and redraws
 * everything. Unlocked rows also show a star tier icon with a rotate animation. Row clicks go to
 * the OnItemClickListener passed in, along with the row's position.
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareLevelActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star

/**
 * Keeps the activity for loading animations and for building the DBAdapter, and keeps the click
 * listener for reporting row taps.
 */
class LevelSquareAdepter
(var additionLevelActivity: SquareLevelActivity, addition_score: ArrayList<add_star>, var value: String, var fonItemClickListener: OnItemClickListener) : RecyclerView.Adapter<LevelSquareAdepter.MyViewHolder>() {
    // The constructor's list replaces this empty default in the init block, which runs after these
    // property initializers.
    var addition_score = ArrayList<add_star>()
    var number: ArrayList<Int>? = null
    var inflater: LayoutInflater? = null
    var dbHelper: DBAdapter
    // Holds the star tier (0 to 3) of the row bound most recently; it is reset on each unlocked
    // bind, so no value carries over between rows.
    private var star_value = 0
    private val mOnItemClickListener: OnItemClickListener
    fun setClickListener(additionLevelActivity: SquareLevelActivity) {
        this.additionLevelActivity = additionLevelActivity
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemCount(): Int {
        return addition_score.size
    }

    // Any exception from binding, such as a null level or score hitting a !! operator, only prints
    // a stack trace instead of crashing the list.
    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        try {
            unlockLevel(holder, listPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unlockLevel(holder: MyViewHolder, listPosition: Int) {
        // A score of exactly 1 marks the level as unlocked; any other value, including null, takes
        // the locked branch.
        if (addition_score[listPosition].score == 1L) {
            holder.liner_unlock.visibility = View.VISIBLE
            holder.liner_lock.visibility = View.GONE
            holder.liner_unlock.setOnClickListener(holder)
            holder.add_level!!.text = addition_score[listPosition].level!!.toString()
            holder.add_score!!.text = addition_score[listPosition].score!!.toString()
            // Star count is mapped to 0..3 star icons
            val starA = addition_score[listPosition].star.toInt()
            // Example: star 7 fails the first test, passes 6 <= 7 < 10 and gives tier 2; star 2 or
            // any negative count stays at tier 0.
            star_value = 0
            if (starA >= 3 && starA < 6) {
                star_value = 1
            }
            if (starA >= 6 && starA < 10) {
                star_value = 2
            }
            if (starA >= 10) {
                star_value = 3
            }
            // Each tier clears the animation left on a recycled view first, then sets the matching
            // drawable and starts a fresh rotate animation.
            when (star_value) {
                0 -> {
                    holder.star!!.clearAnimation()
                    val aniRotate1 = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    aniRotate1.repeatCount
                    holder.star!!.setImageResource(R.drawable.star_blank_3)
                    holder.star!!.startAnimation(aniRotate1)
                }
                1 -> {
                    holder.star!!.clearAnimation()
                    val aniRotate = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    aniRotate.repeatCount
                    holder.star!!.setImageResource(R.drawable.star_fill_1)
                    holder.star!!.startAnimation(aniRotate)
                }
                2 -> {
                    holder.star!!.clearAnimation()
                    val aniRotate2 = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    aniRotate2.repeatCount
                    holder.star!!.setImageResource(R.drawable.star_fill_2)
                    holder.star!!.startAnimation(aniRotate2)
                }
                3 -> {
                    holder.star!!.clearAnimation()
                    val aniRotate3 = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    aniRotate3.repeatCount
                    holder.star!!.setImageResource(R.drawable.start_fill_3)
                    holder.star!!.startAnimation(aniRotate3)
                }
            }
            // On unlocked rows the whole-row click does nothing, so only the liner_unlock area
            // reports a tap, through the holder's onClick.
            holder.itemView.setOnClickListener { }
        } else {
            holder.liner_unlock.visibility = View.GONE
            holder.liner_lock.visibility = View.VISIBLE
            holder.add_level_lock!!.text = addition_score[listPosition].level!!.toString()
            holder.liner_lock.setOnClickListener(holder)
            // This lambda captures listPosition at bind time, while the holder's onClick reads
            // adapterPosition when the tap happens.
            holder.itemView.setOnClickListener {
                mOnItemClickListener.onItemClick(
                    it,
                    listPosition
                )
            }
        }
    }

    // Every row inflates the same layout, and the inflater is stored in the field again on each
    // call.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val view = inflater!!.inflate(R.layout.level_addition_row_layout, parent, false)
        return MyViewHolder(view)
    }

    // Stores the caller's list reference and redraws all rows, since notifyDataSetChanged gives no
    // per-item change details.
    fun updateRefresh(addition_score: java.util.ArrayList<add_star>) {
        this.addition_score = addition_score
        notifyDataSetChanged()
    }

    // Looks up the six views once per holder, so rebinding a recycled row reuses them instead of
    // searching again.
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var add_level: TextView
        var add_score: TextView
        var star: ImageView
        var liner_unlock: LinearLayout
        var liner_lock: LinearLayout
        var add_level_lock: TextView

        /**
         * adapterPosition reflects the row's current place in the adapter at click time.
         */
        override fun onClick(v: View) {
            mOnItemClickListener.onItemClick(v, adapterPosition)
        }

        init {
            add_level = itemView.findViewById(R.id.add_level)
            add_score = itemView.findViewById(R.id.add_score)
            star = itemView.findViewById(R.id.star)
            liner_unlock = itemView.findViewById(R.id.liner_unlock)
            liner_lock = itemView.findViewById(R.id.liner_lock)
            add_level_lock = itemView.findViewById(R.id.add_level_lock)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    companion object {
        private val TAG = LevelSquareAdepter::class.java.simpleName
    }

    // Runs after the property initializers above, so it replaces the default empty list and sets
    // the listener field that the click handlers read.
    init {
        this.addition_score = ArrayList()
        this.addition_score = addition_score
        dbHelper = DBAdapter(this.additionLevelActivity)
        mOnItemClickListener = this.fonItemClickListener
    }
}
