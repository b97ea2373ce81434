/*
 * Fills a RecyclerView of subtraction levels from a list of add_star records, where the value
 * string picks which trick the list belongs to. onBindViewHolder hands each row to unlockLevel,
 * which shows either the unlocked panel with level, score and a rotating star badge, or the locked
 * panel with only the level number. Tapping an unlocked row stores its level in the matching Share
 * field and opens SubstractDataUpdateActivity. Taps on locked rows and on either panel go to the
 * OnItemClickListener. updateRefresh swaps in a new list and rebinds every row.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.adepter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubstractDataUpdateActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubtractionLevelActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

/**
 * The activity passed in supplies the context for the star animations, the DBAdapter and the
 * activityAnim call made after a row opens the next screen.
 */
class LevelSubAdepter(
  var additionLevelActivity: SubtractionLevelActivity, addition_score: ArrayList<add_star>, value: String, private val mOnItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<LevelSubAdepter.MyViewHolder>() {

  var inflater: LayoutInflater? = null

  var addition_score: ArrayList<add_star> = ArrayList()
  var value: String = value
  /**
   * Overwritten on each bind of an unlocked row, so it only holds the badge level of the most
   * recently bound row.
   */
  private var star_value = 0
  var number: ArrayList<Int>? = null
  var dbHelper: DBAdapter

  init {
    this.addition_score = addition_score
    // The DBAdapter keeps the activity given to the constructor, even if setClickListener later
    // swaps the stored activity.
    dbHelper = DBAdapter(this.additionLevelActivity)
  }

  private fun unlockLevel(holder: MyViewHolder, listPosition: Int) {
    // Only a score of exactly 1 marks the level as unlocked; any other value, 0 included, takes
    // the locked branch.
    if (addition_score[listPosition].score == 1L) {
      holder.liner_unlock.visibility = View.VISIBLE
      holder.liner_lock.visibility = View.GONE
      holder.liner_unlock.setOnClickListener(holder)
      holder.add_level.text = addition_score[listPosition].level.toString()
      holder.add_score.text = addition_score[listPosition].score.toString()
      // Map the earned stars to a 0..3 star badge
      var starLevel = 0
      val stars = addition_score[listPosition].star.toInt()
      // For example, 7 stars falls in 6..9 and gives a two-star badge, while 0 to 2 stars, or a
      // negative count, leave starLevel at 0 and the blank badge.
      if (stars in 3..5) {
        starLevel = 1
      } else if (stars in 6..9) {
        starLevel = 2
      } else if (stars >= 10) {
        starLevel = 3
      }
      star_value = starLevel
      // Each case clears any animation left on a recycled view before starting a fresh rotate
      // animation, so the cases differ only in the image resource.
      when (star_value) {
        0 -> {
          holder.star.clearAnimation()
          val mAnimation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
          mAnimation.repeatCount
          holder.star.setImageResource(R.drawable.star_blank_3)
          holder.star.startAnimation(mAnimation)
        }
        1 -> {
          holder.star.clearAnimation()
          val mAnimation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
          mAnimation.repeatCount
          holder.star.setImageResource(R.drawable.star_fill_1)
          holder.star.startAnimation(mAnimation)
        }
        2 -> {
          holder.star.clearAnimation()
          val mAnimation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
          mAnimation.repeatCount
          holder.star.setImageResource(R.drawable.star_fill_2)
          holder.star.startAnimation(mAnimation)
        }
        3 -> {
          holder.star.clearAnimation()
          val mAnimation = AnimationUtils.loadAnimation(additionLevelActivity, R.anim.rotate)
          mAnimation.repeatCount
          holder.star.setImageResource(R.drawable.start_fill_3)
          holder.star.startAnimation(mAnimation)
        }
      }
      // The level is stored in the trick's Share level before the activity starts, so it is set by
      // the time that screen opens.
      holder.itemView.setOnClickListener { view ->
        val intent = Intent(view.context, SubstractDataUpdateActivity::class.java)
        intent.putExtra("sub", value)
        // Values "2" and "3" each have their own Share field; value "1" falls to the else branch
        // and writes Share.levelsub.
        when (value) {
          "2" -> Share.level_sub_close_to_100 = addition_score[listPosition].level.toInt()
          "3" -> Share.level_sub_from_to_1000 = addition_score[listPosition].level.toInt()
          else -> Share.levelsub = addition_score[listPosition].level.toInt()
        }
        view.context.startActivity(intent)
        activityAnim(additionLevelActivity)
      }
    } else {
      holder.liner_unlock.visibility = View.GONE
      holder.liner_lock.visibility = View.VISIBLE
      holder.add_level_lock.text = addition_score[listPosition].level.toString()
      holder.liner_lock.setOnClickListener(holder)
      // Both branches set the itemView listener and the visibility of both panels, so a recycled
      // row never keeps the panel or click action of the level it showed before. The position used
      // here is the one captured at bind time, unlike the panel clicks.
      holder.itemView.setOnClickListener { view ->
        mOnItemClickListener.onItemClick(view, listPosition)
      }
    }
  }

  inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    override fun onClick(v: View) {
      // adapterPosition is read when the tap happens, so it gives the row's current place, or -1
      // (NO_POSITION) if the row is being removed.
      mOnItemClickListener.onItemClick(v, adapterPosition)
    }

    var add_level: TextView = itemView.findViewById(R.id.add_level)
    var add_score: TextView = itemView.findViewById(R.id.add_score)
    var star: ImageView = itemView.findViewById(R.id.star)
    var liner_unlock: LinearLayout = itemView.findViewById(R.id.liner_unlock)
    var liner_lock: LinearLayout = itemView.findViewById(R.id.liner_lock)
    var add_level_lock: TextView = itemView.findViewById(R.id.add_level_lock)

  }

  override fun getItemCount(): Int {
    return addition_score.size
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun onBindViewHolder(holder: MyViewHolder, listPosition: Int) {
    // Only the values "1", "2" and "3" bind anything; any other value leaves the row as inflated
    // or as last bound. An exception thrown while binding is printed, and the row keeps whatever
    // state it had reached.
    try {
      if (value == "1") {
        unlockLevel(holder, listPosition)
      } else if (value == "2") {
        unlockLevel(holder, listPosition)
      } else if (value == "3") {
        unlockLevel(holder, listPosition)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    // The inflater is kept in a field, but it is rebuilt from the parent's context on every call.
    inflater = LayoutInflater.from(parent.context)
    val view = inflater!!.inflate(R.layout.level_addition_row_layout, parent, false)
    return MyViewHolder(view)
  }

  fun setClickListener(additionLevelActivity: SubtractionLevelActivity) {
    // Only the stored activity changes; later animation loads and activityAnim calls use it, but
    // the DBAdapter does not.
    this.additionLevelActivity = additionLevelActivity
  }

  fun updateRefresh(addition_score: ArrayList<add_star>) {
    // The field takes the given list reference, and notifyDataSetChanged rebinds every visible
    // row, because the adapter does not work out which levels changed.
    this.addition_score = addition_score
    notifyDataSetChanged()
  }

  interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int)
  }

  companion object {
    private val TAG = LevelSubAdepter::class.java.simpleName
  }
}
