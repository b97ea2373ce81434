package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.view.View
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var dbHelper: DBAdapter? = null
    /**
     * This starts at 1 rather than 0, and nextlevelandupdatedata resets it to the same value.
     */
    private var count = 1
    private var right_count = 0


    // Advances the level of the given percentage topic, saves it and unlocks the new level in the database.
    private fun nextlevelandupdatedata(topic_Data_Update: String?) {
        // Both counters go back to their starting values before the level changes, so the new
        // level begins with count 1 and right_count 0.
        count = 1
        right_count = 0

        // The topic is matched as a string from "1" to "18". Null or any other value matches no
        // branch, so no level changes and nothing is saved. The counters are still reset, and both
        // calls after the when still run.
        when (topic_Data_Update) {
            "1" -> {
                // Incrementing first means every save below uses the new level. For example, level
                // 3 becomes 4, and level 4 is written to prefs and the database.
                Share.level_percentage_tip_1++
                val level=Share.level_percentage_tip_1
                SharedPrefs.save(applicationContext, "level_add", level )
                // dbHelper must be assigned before this method runs, or the !! throws a
                // NullPointerException.
                dbHelper!!.update_percentage_tip_1_level(level ,1)
                // The new level's star value is written as 0, so it starts with no stars earned.
                dbHelper!!.update_percentage_tip_1_star(level ,level ,0)
            }
            "2" -> {
                Share.level_percentage_tip_2++
                val level=Share.level_percentage_tip_2
                SharedPrefs.save(applicationContext, "level_add", level )
                dbHelper!!.update_percentage_tip_2_level(level ,1)
                dbHelper!!.update_percentage_tip_2_star(level ,level ,0)
            }
            "3" -> {
                Share.level_percentage_0_5++
                val level=Share.level_percentage_0_5
                SharedPrefs.save(applicationContext, "level_add", level )
                dbHelper!!.update_percentage_0_5_level(level ,1)
                dbHelper!!.update_percentage_0_5_star(level ,level ,0)
            }
            "4" -> {
                // Topics 4 to 18 repeat the topic 1 steps, each with its own Share level and its
                // own pair of database updates.
                Share.level_percentage_2++
                val level=Share.level_percentage_2
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_2_level(level ,1)
                dbHelper!!.update_percentage_2_star(level ,level ,0)
            }
            "5" -> {
                Share.level_percentage_4++
                val level=Share.level_percentage_4
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_4_level(level ,1)
                dbHelper!!.update_percentage_4_star(level ,level ,0)
            }
            "6" -> {
                Share.level_percentage_5++
                val level=Share.level_percentage_5
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_5_level(level ,1)
                dbHelper!!.update_percentage_5_star(level ,level ,0)
            }
            "7" -> {
                Share.level_percentage_15++
                val level=Share.level_percentage_15
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level)
                dbHelper!!.update_percentage_15_level(level ,1)
                dbHelper!!.update_percentage_15_star(level ,level ,0)
            }
            "8" -> {
                Share.level_percentage_20++
                val level=Share.level_percentage_20
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_20_level(level ,1)
                dbHelper!!.update_percentage_20_star(level ,level ,0)
            }
            "9" -> {
                Share.level_percentage_25++
                val level=Share.level_percentage_25
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_25_level(level ,1)
                dbHelper!!.update_percentage_25_star(level ,level ,0)
            }
            "10" -> {
                Share.level_percentage_40++
                val level=Share.level_percentage_40
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_40_level(level ,1)
                dbHelper!!.update_percentage_40_star(level ,level ,0)
            }
            "11" -> {
                Share.level_percentage_50++
                val level=Share.level_percentage_50
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_50_level(level , 1)
                dbHelper!!.update_percentage_50_star(level ,level ,0)
            }
            "12" -> {
                Share.level_percentage_75++
                val level=Share.level_percentage_75
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level)
                dbHelper!!.update_percentage_75_level(level ,1)
                dbHelper!!.update_percentage_75_star(level ,level ,0)
            }
            "13" -> {
                Share.level_percentage_150++
                val level=Share.level_percentage_150
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_150_level(level ,1)
                dbHelper!!.update_percentage_150_star(level ,level ,0)
            }
            "14" -> {
                Share.level_percentage_200++
                val level=Share.level_percentage_200
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_200_level(level ,1)
                dbHelper!!.update_percentage_200_star(level ,level ,0)
            }
            "15" -> {
                Share.level_percentage_250++
                val level=Share.level_percentage_250
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_250_level(level ,1)
                dbHelper!!.update_percentage_250_star(level ,level ,0)
            }
            "16" -> {
                Share.level_percentage_300++
                val level=Share.level_percentage_300
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_300_level(level ,1)
                dbHelper!!.update_percentage_300_star(level ,level ,0)
            }
            "17" -> {
                Share.level_percentage_500++
                val level=Share.level_percentage_500
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level)
                dbHelper!!.update_percentage_500_level(level ,1)
                dbHelper!!.update_percentage_500_star(level ,level ,0)
            }
            "18" -> {
                Share.level_percentage_750++
                val level=Share.level_percentage_750
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_750_level(level ,1)
                dbHelper!!.update_percentage_750_star(level ,level ,0)
            }
        }
        // These calls come after the reset and the level change, so they see the new level and the
        // fresh counters.
        changequestion()
        setscorefordiff()

    }

}
