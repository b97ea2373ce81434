package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

/**
 * Square-practice screen whose behaviour is keyed by the string category in value, "1" to "17".
 */
class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * goBackToHome finishes whatever instance this holds; it keeps that activity reachable
         * until it is cleared or replaced.
         */
        var squareDataActivity: SquareDataUpdateActivity? = null
    }

    private var value: String? = null
    private var mContext: Context?=null
    private var dbHelper: DBAdapter? = null
    /**
     * Initialised eagerly and never reassigned here, so the !! uses on it cannot throw.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var right_count=0
    private var star_value=0
    private var scoretodipaly=0
    private var text_data: LinearLayout? = null
    /**
     * The no-argument Handler binds to the looper of the thread creating this activity, which is
     * the main thread.
     */
    private val handler = Handler()

    private var addstar = ArrayList<add_star>()

    // Saves the right answers for the current level and reloads its star count.
    private fun editvalueofstar() {
        // Cleared so that index 0 below always comes from this call's query, not an earlier one.
        addstar.clear()
        when(value){
            "1"->{

                // The update must run before the read below, so the star count fetched reflects
                // the right_count just saved. The level is passed twice, as the update method's
                // signature requires.
                dbHelper!!.update_squarebte10to19_star(Share.level_squ_btw_10_to_19, Share.level_squ_btw_10_to_19,right_count)

                addstar.addAll(dbHelper!!.getsquarebte10to19star(Share.level_squ_btw_10_to_19.toString()))

            }
            "2"->{

                dbHelper!!.update_squarebte20to29_star(Share.level_squ_btw_20_to_29, Share.level_squ_btw_20_to_29,right_count)
                addstar.addAll(dbHelper!!.getsquarebte20to29star(Share.level_squ_btw_20_to_29.toString()))
            }
            "3"->{

                dbHelper!!.update_squarebte30to39_star(Share.level_squ_btw_30_to_39, Share.level_squ_btw_30_to_39,right_count)
                addstar.addAll(dbHelper!!.getsquarebte30to39star(Share.level_squ_btw_30_to_39.toString()))
            }
            "4"->{

                dbHelper!!.update_squarebte_ending_5_star(Share.level_squ_ending_5, Share.level_squ_ending_5,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_5_star(Share.level_squ_ending_5.toString()))
            }
            "5"->{

                dbHelper!!.update_squarebte_ending_05_star(Share.level_squ_ending_0_5, Share.level_squ_ending_0_5,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_05_star(Share.level_squ_ending_0_5.toString()))
            }
            "6"->{

                dbHelper!!.update_squarebte_ending_15_star(Share.level_squ_ending_15, Share.level_squ_ending_15,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_15_star(Share.level_squ_ending_15.toString()))
            }
            "7"->{

                dbHelper!!.update_squarebte_ending_25_star(Share.level_squ_ending_25, Share.level_squ_ending_25,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_25_star(Share.level_squ_ending_25.toString()))
            }
            "8"->{

                dbHelper!!.update_squarebte_ending_75_star(Share.level_squ_ending_75, Share.level_squ_ending_75,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_75_star(Share.level_squ_ending_75.toString()))
            }
            "9"->{

                dbHelper!!.update_squarebte_ending_95_star(Share.level_squ_ending_95, Share.level_squ_ending_95,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_95_star(Share.level_squ_ending_95.toString()))
            }
            "10"->{

                dbHelper!!.update_squarebte_ending_125_star(Share.level_squ_ending_125, Share.level_squ_ending_125,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_125_star(Share.level_squ_ending_125.toString()))
            }
            "11"->{

                dbHelper!!.update_squarebte40to49_star(Share.level_squ_btw_40_to_49, Share.level_squ_btw_40_to_49,right_count)
                addstar.addAll(dbHelper!!.getsquarebte40to49star(Share.level_squ_btw_40_to_49.toString()))
            }
            "12"->{

                dbHelper!!.update_squarebte50to59_star(Share.level_squ_btw_50_to_59, Share.level_squ_btw_50_to_59,right_count)
                addstar.addAll(dbHelper!!.getsquarebte50to59star(Share.level_squ_btw_50_to_59.toString()))
            }
            "13"->{

                dbHelper!!.update_squarebte60to69_star(Share.level_squ_btw_60_to_69, Share.level_squ_btw_60_to_69,right_count)
                addstar.addAll(dbHelper!!.getsquarebte60to69star(Share.level_squ_btw_60_to_69.toString()))
            }
            "14"->{

                dbHelper!!.update_squarebte70to79_star(Share.level_squ_btw_70_to_79, Share.level_squ_btw_70_to_79,right_count)
                addstar.addAll(dbHelper!!.getsquarebte70to79star(Share.level_squ_btw_70_to_79.toString()))
            }
            "15"->{

                dbHelper!!.update_squarebte80to89_star(Share.level_squ_btw_80_to_89, Share.level_squ_btw_80_to_89,right_count)
                addstar.addAll(dbHelper!!.getsquarebte80to89star(Share.level_squ_btw_80_to_89.toString()))
            }
            "16"->{

                dbHelper!!.update_squarebte90to99_star(Share.level_squ_btw_90_to_99, Share.level_squ_btw_90_to_99,right_count)
                addstar.addAll(dbHelper!!.getsquarebte90to99star(Share.level_squ_btw_90_to_99.toString()))
            }
            "17"->{

                dbHelper!!.update_squarebte100to109_star(Share.level_squ_btw_100_to_109, Share.level_squ_btw_100_to_109,right_count)
                addstar.addAll(dbHelper!!.getsquarebte100to109star(Share.level_squ_btw_100_to_109.toString()))
            }
        }

        // Throws IndexOutOfBoundsException when value is not one of "1" to "17", because no branch
        // ran and addstar stays empty; the same happens if the star query returns no row for the
        // level.
        star_value=addstar[0].star.toInt()
        setstarforadd(star_value)
    }

    /**
     * Resets the question state and loads questions for the current category's level.
     */
    private fun filladdtitonarray() {

        data_list!!.clear()
        // Drops every pending runnable on this handler, so delayed steps queued for the previous
        // question cannot fire against the new data.
        handler.removeCallbacksAndMessages(null)
        text_data!!.clearAnimation()

        // Each category key "1" to "17" picks its own level counter; any other key leaves
        // data_list empty and loads nothing.
        when(value){
            "1"->{
                setlevelforrandom(Share.level_squ_btw_10_to_19)
            }
            "2"->{
                setlevelforrandom(Share.level_squ_btw_20_to_29)
            }
            "3"->{
                setlevelforrandom(Share.level_squ_btw_30_to_39)
            }
            "4"->{
                setlevelforrandom(Share.level_squ_ending_5)
            }
            "5"->{
                setlevelforrandom(Share.level_squ_ending_0_5)
            }
            "6"->{
                setlevelforrandom(Share.level_squ_ending_15)
            }
            "7"->{
                setlevelforrandom(Share.level_squ_ending_25)
            }
            "8"->{
                setlevelforrandom(Share.level_squ_ending_75)
            }
            "9"->{
                setlevelforrandom(Share.level_squ_ending_95)
            }
            "10"->{
                setlevelforrandom(Share.level_squ_ending_125)
            }
            "11"->{
                setlevelforrandom(Share.level_squ_btw_40_to_49)
            }
            "12"->{
                setlevelforrandom(Share.level_squ_btw_50_to_59)
            }
            "13"->{
                setlevelforrandom(Share.level_squ_btw_60_to_69)
            }
            "14"->{
                setlevelforrandom(Share.level_squ_btw_70_to_79)
            }
            "15"->{
                setlevelforrandom(Share.level_squ_btw_80_to_89)
            }
            "16"->{
                setlevelforrandom(Share.level_squ_btw_90_to_99)
            }
            "17"->{
                setlevelforrandom(Share.level_squ_btw_100_to_109)
            }

        }


    }


    private fun goBackToHome(){
        try {
            stoptexttospeech()

            // If either static reference is null, the !! throws, the catch below swallows it, and
            // no new level screen is started, so the user stays here.
            SquareLevelActivity.squareLevelActivity!!.finish()
            squareDataActivity!!.finish()

            // Both screens are finished before this start, so the level screen is rebuilt fresh
            // rather than resumed.
            val i = Intent(mContext, SquareLevelActivity::class.java)
            // The category key goes back under "squ" so the level screen reopens on the same
            // category.
            i.putExtra("squ",value)
            startActivity(i)
            activityAnim(this)

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun goHome() {
        // The score is reset before the unlock check and navigation, so nothing after this sees
        // the finished round's score.
        scoretodipaly = 0
        clickonhomenextlevelunlock(value)
        goBackToHome()

    }
}
