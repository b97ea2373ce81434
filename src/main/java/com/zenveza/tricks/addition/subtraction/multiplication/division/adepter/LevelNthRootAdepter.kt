/*
 * Shows a list of add_star records as level tiles in a RecyclerView. Each tile is either unlocked,
 * with its level, score and a star image that rotates, or locked, with only its level. A record
 * counts as unlocked only when its score is exactly 1L. Clicks are forwarded with a position to
 * the OnItemClickListener passed to the constructor. Calling updateRefresh swaps in a new list and
 * redraws every row.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.adepter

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot.NthRootLevelActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star

import java.util.ArrayList

/**
 * The activity serves as the Context for loading animations and for building the DBAdapter in
 * init.
 */
class LevelNthRootAdepter(
    var additionLevelActivity: NthRootLevelActivity,
    addition_score: ArrayList<add_star>,
    var value: String,
    onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<LevelNthRootAdepter.MyViewHolder>() {
    var inflater: LayoutInflater? = null
    var number: ArrayList<Int>? = null
    /**
     * This is a shared field that is rewritten on every bind, so it only ever holds the rating of
     * the row bound most recently.
     */
    private var star_value = 0
    var addition_score: ArrayList<add_star> = ArrayList()
    var dbHelper: DBAdapter
    private val mOnItemClickListener: OnItemClickListener

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var add_level: TextView = itemView.findViewById<View>(R.id.add_level) as TextView
        var add_score: TextView = itemView.findViewById<View>(R.id.add_score) as TextView
        var star: ImageView = itemView.findViewById<View>(R.id.star) as ImageView
        var liner_unlock: LinearLayout = itemView.findViewById<View>(R.id.liner_unlock) as LinearLayout
        var liner_lock: LinearLayout = itemView.findViewById<View>(R.id.liner_lock) as LinearLayout
        var add_level_lock: TextView = itemView.findViewById<View>(R.id.add_level_lock) as TextView
        override fun onClick(v: View) {
            // The position is read at click time and can be RecyclerView.NO_POSITION if the holder
            // is no longer bound.
            mOnItemClickListener.onItemClick(v,adapterPosition)
        }
    }
    private fun unlockLevel(holder: MyViewHolder, listPosition: Int) {
        // Any score other than 1L, whether 0, 2 or negative, falls through to the locked tile.
        if (addition_score[listPosition].score == 1L) {
            holder.liner_unlock.visibility = View.VISIBLE
            holder.liner_lock.visibility = View.GONE
            holder.liner_unlock.setOnClickListener(holder)

            holder.add_level.text = addition_score[listPosition].level.toString()
            holder.add_score.text = addition_score[listPosition].score.toString()
            // Map the earned star count to a 0..3 rating
            star_value = addition_score[listPosition].star.toInt()
            // For example, a star count of 7 fails the first test and passes the >= 6 test, giving
            // 2 and star_fill_2. A count of 2, or anything negative, gives 0 and star_blank_3.
            if (star_value >= 10) {
                star_value = 3
            } else if (star_value >= 6) {
                star_value = 2
            } else if (star_value >= 3) {
                star_value = 1
            } else {
                star_value = 0
            }
            when (star_value) {
                0 -> {
                    // Views are recycled, so any rotation left over from an earlier bind is
                    // cleared before a fresh one starts.
                    holder.star.clearAnimation()
                    val animRotate: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    val start = animRotate.repeatCount
                    holder.star.setImageResource(R.drawable.star_blank_3)
                    holder.star.startAnimation(animRotate)
                }
                1 -> {
                    holder.star.clearAnimation()
                    val animRotate: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    val start = animRotate.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_1)
                    holder.star.startAnimation(animRotate)
                }
                2 -> {
                    holder.star.clearAnimation()
                    val animRotate: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    val start = animRotate.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_2)
                    holder.star.startAnimation(animRotate)
                }
                3 -> {
                    holder.star.clearAnimation()
                    val animRotate: Animation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    val start = animRotate.repeatCount
                    holder.star.setImageResource(R.drawable.start_fill_3)
                    holder.star.startAnimation(animRotate)
                }
            }
            // This replaces a listener that a locked bind may have left on the recycled itemView,
            // so an unlocked tile is clickable only through liner_unlock.
            holder.itemView.setOnClickListener { }
        } else {
            holder.liner_unlock.visibility = View.GONE
            holder.liner_lock.visibility = View.VISIBLE
            holder.add_level_lock.text = addition_score[listPosition].level.toString()
            holder.liner_lock.setOnClickListener(holder)
            // Unlike MyViewHolder.onClick, this lambda captures the position at bind time rather
            // than reading adapterPosition when clicked.
            holder.itemView.setOnClickListener { view -> mOnItemClickListener.onItemClick(view, listPosition) }
        }
    }
    override fun getItemCount(): Int {
        return addition_score.size
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
        // An exception during binding, such as an index past the end of the list, is printed and
        // swallowed, and the row keeps whatever state it had from its last use.
        try{
        unlockLevel(holder, listPosition)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // A new inflater is stored on every call, using the parent's context.
        inflater = LayoutInflater.from(parent.context)
        val view = inflater!!.inflate(R.layout.level_addition_row_layout, parent, false)
        return MyViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    /**
     * This changes only the Context used for animations in later binds. It leaves
     * mOnItemClickListener and dbHelper unchanged.
     */
    fun setClickListener(_additionLevelActivity: NthRootLevelActivity) {
        additionLevelActivity = _additionLevelActivity
    }

    companion object {
        private val TAG = LevelNthRootAdepter::class.java.simpleName
    }
   /**
    * Property initializers run before init, so the empty list created for addition_score is
    * replaced here by the constructor's list. The same list object is kept, not a copy.
    */
   init {
        this.addition_score = addition_score
        dbHelper = DBAdapter(additionLevelActivity)
        mOnItemClickListener = onItemClickListener
    }

    /**
     * The list reference is replaced, not copied, and notifyDataSetChanged makes every visible row
     * rebind.
     */
    fun updateRefresh(addition_score: ArrayList<add_star>) {
        this.addition_score = addition_score
        notifyDataSetChanged()
    }
}
