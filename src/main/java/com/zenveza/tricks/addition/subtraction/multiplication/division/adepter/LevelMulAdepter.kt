/*
 * Feeds a RecyclerView of multiplication levels, turning each add_star entry into one row of
 * level_addition_row_layout. Rows whose score equals 1 show the unlocked layout with the level,
 * the score and a rotating star image picked from the star count. Every other row shows the locked
 * layout with only the level. Taps on either layout reach the OnItemClickListener that the
 * activity passes in, together with the row position. The adapter holds the list by reference, and
 * updateRefresh swaps it and redraws every row.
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication.MultiplicationLevelActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star

class LevelMulAdepter : RecyclerView.Adapter<LevelMulAdepter.MyViewHolder> {

    var inflater: LayoutInflater? = null
    var additionLevelActivity: MultiplicationLevelActivity
    var addition_score: ArrayList<add_star>
    var number: ArrayList<Int>? = null
    var dbHelper: DBAdapter
    /**
     * Scratch value rewritten on every unlocked bind; it carries nothing from one row to the next.
     */
    private var star_value = 0
    private val mOnItemClickListener: OnItemClickListener

    var value: String

    constructor(
        additionLevelActivity: MultiplicationLevelActivity,
        addition_score: ArrayList<add_star>,
        value: String,
        onItemClickListener: OnItemClickListener
    ) {
        this.additionLevelActivity = additionLevelActivity
        this.value=value
        // The empty list is replaced on the next line by the caller's list, so the adapter shares
        // that list rather than copying it, and changes made to it show up on the next bind.
        this.addition_score = ArrayList()
        this.addition_score = addition_score
        dbHelper = DBAdapter(this.additionLevelActivity)
        mOnItemClickListener=onItemClickListener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return addition_score.size
    }


    /**
     * Each row view holds both the locked and the unlocked layout, and binding only toggles their
     * visibility, so a recycled holder relies on every bind setting both visibilities and its
     * click listeners again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelMulAdepter.MyViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val view: View = inflater!!.inflate(R.layout.level_addition_row_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: LevelMulAdepter.MyViewHolder, listPosition: Int
    ) {
            // Any exception thrown while binding is printed and dropped, leaving the row as the
            // recycled holder last showed it.
            try {
                unlockLevel(holder,listPosition)
            }catch (e:Exception){
                e.printStackTrace()
            }
    }

    private fun unlockLevel(holder: LevelMulAdepter.MyViewHolder,listPosition: Int) {
        // Only an exact score of 1 unlocks a level; 0, 2 or any other value takes the locked
        // branch.
        if (addition_score[listPosition].score==1L) {
            holder.liner_unlock.visibility=View.VISIBLE
            holder.liner_lock.visibility=View.GONE

            holder.liner_unlock.setOnClickListener(holder)
            holder.add_level.text = addition_score[listPosition].level.toString()
            holder.add_score.text = addition_score[listPosition].score.toString()
            // map the raw star count to 0..3 stars
            star_value = addition_score[listPosition].star.toInt()
            // For a raw count of 7 the second branch gives 2, so the row shows star_fill_2; counts
            // 0 to 2 give no stars, and anything from 10 up gives three.
            if (star_value >= 3 && star_value < 6) {
                star_value = 1
            } else if (star_value >= 6 && star_value < 10) {
                star_value = 2
            } else if (star_value >=10) {
                star_value = 3
            } else {
                star_value = 0
            }
            when (star_value) {
                0 -> {
                    // Clearing first stops any rotation the recycled holder is still running
                    // before the new one starts.
                    holder.star.clearAnimation()
                    val anim: Animation =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    anim.repeatCount
                    holder.star.setImageResource(R.drawable.star_blank_3)
                    holder.star.startAnimation(anim)
                }

                1 -> {
                    holder.star.clearAnimation()
                    val anim: Animation =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    anim.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_1)
                    holder.star.startAnimation(anim)
                }
                2 -> {
                    holder.star.clearAnimation()
                    val anim: Animation =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    anim.repeatCount
                    holder.star.setImageResource(R.drawable.star_fill_2)
                    holder.star.startAnimation(anim)
                }
                3 -> {
                    holder.star.clearAnimation()
                    val anim: Animation =
                        AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
                    anim.repeatCount
                    holder.star.setImageResource(R.drawable.start_fill_3)
                    holder.star.startAnimation(anim)
                }
            }
            // The empty lambda replaces a listener left by an earlier locked bind, so a tap on the
            // row outside liner_unlock does nothing.
            holder.itemView.setOnClickListener {

            }

        } else {

            holder.liner_unlock.visibility=View.GONE
            holder.liner_lock.visibility=View.VISIBLE

            holder.add_level_lock.text = addition_score[listPosition].level.toString()
            holder.liner_lock.setOnClickListener(holder)
            // This listener uses the position captured at bind time, while taps on liner_lock go
            // through MyViewHolder.onClick, which reads the adapter position at click time.
            holder.itemView.setOnClickListener { view ->
                mOnItemClickListener.onItemClick(view, listPosition)
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var add_level:TextView=itemView.findViewById(R.id.add_level)
        var add_score:TextView=itemView.findViewById(R.id.add_score)
        var star:ImageView=itemView.findViewById(R.id.star)
        var liner_unlock:LinearLayout=itemView.findViewById(R.id.liner_unlock)
        var liner_lock:LinearLayout=itemView.findViewById(R.id.liner_lock)
        var add_level_lock:TextView=itemView.findViewById(R.id.add_level_lock)

        override fun onClick(v: View) {
            // adapterPosition is read when the tap happens and is RecyclerView.NO_POSITION (-1) if
            // the holder is no longer bound to an item.
            mOnItemClickListener.onItemClick(v, adapterPosition)
        }
    }

    /**
     * Only replaces the activity used to load star animations; dbHelper keeps the context it was
     * built with.
     */
    fun setClickListener(additionLevelActivity: MultiplicationLevelActivity) {
        this.additionLevelActivity = additionLevelActivity
    }

    fun updateRefresh(
        addition_score: ArrayList<add_star>
    ){

        // notifyDataSetChanged rebinds every row, so a changed score or star count shows up
        // without per-item updates.
        this.addition_score=addition_score
        notifyDataSetChanged()
    }

    companion object {
        private val TAG = LevelMulAdepter::class.java.simpleName
    }
}
