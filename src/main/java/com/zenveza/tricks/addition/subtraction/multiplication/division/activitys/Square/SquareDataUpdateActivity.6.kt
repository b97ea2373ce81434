package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.view.View
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Handles level changes for the square categories, keeping the shared Share level, the SharedPrefs
 * copy and the database rows in step.
 */
class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener{

    /**
     * Nullable until assigned; every branch of nextlevelandupdatedata dereferences it with !!.
     */
    private var dbHelper: DBAdapter? = null

    /**
     * Starts at 0 and is set back to 0 whenever a category moves to its next level.
     */
    private var right_count = 0

    /**
     * Starts at 1, not 0, and is set back to 1 on each level change.
     */
    private var count = 1



    // Moves the chosen square category to its next level, stores it and resets the round.
    private fun nextlevelandupdatedata(value: String?) {


        // Both counters go back to their starting values before any branch runs, so the next round
        // begins fresh whichever category advanced.
        count = 1
        right_count = 0

        // value is matched as a string from "1" to "17"; null or any other string matches no
        // branch, so no level changes and nothing is saved, but the counters above are still reset
        // and the two calls after the when block still run.
        when (value) {

            "1" ->

                {

                    // The shared level is raised before it is saved and written to the database,
                    // so both receive the new value; a level of 3 is stored as 4.
                    Share.level_squ_btw_10_to_19++

                    SharedPrefs.save(applicationContext, "level_add", Share.level_squ_btw_10_to_19)

                    // The !! throws a NullPointerException if dbHelper is still null, so it must
                    // be assigned before any matching value reaches this method.
                    dbHelper!!.update_squarebte10to19_level(Share.level_squ_btw_10_to_19, 1)
                    // The new level is passed as both of the first two arguments, so the star row
                    // is written for the level just reached.
                    dbHelper!!.update_squarebte10to19_star(
                        Share.level_squ_btw_10_to_19,
                        Share.level_squ_btw_10_to_19,
                        0

                    )

                }

            "2" ->

                {

                    Share.level_squ_btw_20_to_29 = Share.level_squ_btw_20_to_29 + 1

                    // Cases "2" to "17" all write under this one key, so after several categories
                    // advance it holds only the value saved last, while case "1" keeps its own
                    // key.
                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_20_to_29)

                dbHelper!!.update_squarebte20to29_level(Share.level_squ_btw_20_to_29, 1)
                dbHelper!!.update_squarebte20to29_star(
                    Share.level_squ_btw_20_to_29,
                    Share.level_squ_btw_20_to_29,
                    0
                )
            }

            "3" ->

            {

                    Share.level_squ_btw_30_to_39 = Share.level_squ_btw_30_to_39 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_30_to_39)
                dbHelper!!.update_squarebte30to39_level(Share.level_squ_btw_30_to_39, 1)
                dbHelper!!.update_squarebte30to39_star(
                    Share.level_squ_btw_30_to_39,
                    Share.level_squ_btw_30_to_39,
                    0
                )

            }

            "4" ->

                {

                    Share.level_squ_ending_5++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_5)
                dbHelper!!.update_squarebte_ending_5_level(Share.level_squ_ending_5, 1)
                dbHelper!!.update_squarebte_ending_5_star(
                    Share.level_squ_ending_5,
                    Share.level_squ_ending_5,
                    0
                )
            }

            "5" ->

               {

                    Share.level_squ_ending_0_5++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_0_5)
                dbHelper!!.update_squarebte_ending_05_level(Share.level_squ_ending_0_5, 1)
                dbHelper!!.update_squarebte_ending_05_star(
                    Share.level_squ_ending_0_5,
                    Share.level_squ_ending_0_5,
                    0


                )


            }

            "6" ->

             {

                    Share.level_squ_ending_15++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_15)
                dbHelper!!.update_squarebte_ending_15_level(Share.level_squ_ending_15, 1)
                dbHelper!!.update_squarebte_ending_15_star(
                    Share.level_squ_ending_15,
                    Share.level_squ_ending_15,
                    0


                )


            }

            "7" ->

               {

                    Share.level_squ_ending_25++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_25)
                dbHelper!!.update_squarebte_ending_25_level(Share.level_squ_ending_25, 1)
                dbHelper!!.update_squarebte_ending_25_star(
                    Share.level_squ_ending_25,
                    Share.level_squ_ending_25,
                    0


                )


            }

            "8" ->

                {

                    Share.level_squ_ending_75++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_75)
                dbHelper!!.update_squarebte_ending_75_level(Share.level_squ_ending_75, 1)
                dbHelper!!.update_squarebte_ending_75_star(
                    Share.level_squ_ending_75,
                    Share.level_squ_ending_75,
                    2


                )


            }

            "9" ->

                {

                    Share.level_squ_ending_95++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_95)
                dbHelper!!.update_squarebte_ending_95_level(Share.level_squ_ending_95, 1)
                dbHelper!!.update_squarebte_ending_95_star(
                    Share.level_squ_ending_95,
                    Share.level_squ_ending_95,
                    0


                )

            }

            "10" ->

                {

                    Share.level_squ_ending_125++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_125)
                dbHelper!!.update_squarebte_ending_125_level(Share.level_squ_ending_125, 1)
                dbHelper!!.update_squarebte_ending_125_star(
                    Share.level_squ_ending_125,
                    Share.level_squ_ending_125,
                    0


                )


            }

            "11" ->

                {

                    Share.level_squ_btw_40_to_49 = Share.level_squ_btw_40_to_49 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_20_to_29)

                dbHelper!!.update_squarebte40to49_level(Share.level_squ_btw_40_to_49, 1)
                dbHelper!!.update_squarebte40to49_star(
                    Share.level_squ_btw_40_to_49,
                    Share.level_squ_btw_40_to_49,
                    0


                )

            }

            "12" ->

                {

                    Share.level_squ_btw_50_to_59 = Share.level_squ_btw_50_to_59 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_50_to_59)

                dbHelper!!.update_squarebte50to59_level(Share.level_squ_btw_50_to_59, 1)
                dbHelper!!.update_squarebte50to59_star(
                    Share.level_squ_btw_50_to_59,
                    Share.level_squ_btw_50_to_59,
                    0

                )

            }

            "13" ->

                {

                    Share.level_squ_btw_60_to_69 = Share.level_squ_btw_60_to_69 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_60_to_69)
                dbHelper!!.update_squarebte60to69_level(Share.level_squ_btw_60_to_69, 1)
                dbHelper!!.update_squarebte60to69_star(
                    Share.level_squ_btw_60_to_69,
                    Share.level_squ_btw_60_to_69,
                    0


                )

            }

            "14" ->

                {

                    Share.level_squ_btw_70_to_79 = Share.level_squ_btw_70_to_79 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_70_to_79)
                dbHelper!!.update_squarebte70to79_level(Share.level_squ_btw_70_to_79, 1)
                dbHelper!!.update_squarebte70to79_star(
                    Share.level_squ_btw_70_to_79,
                    Share.level_squ_btw_70_to_79,
                    0


                )

            }

            "15" ->

                {

                    Share.level_squ_btw_80_to_89 = Share.level_squ_btw_80_to_89 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_80_to_89)
                dbHelper!!.update_squarebte80to89_level(Share.level_squ_btw_80_to_89, 1)
                dbHelper!!.update_squarebte80to89_star(
                    Share.level_squ_btw_80_to_89,
                    Share.level_squ_btw_80_to_89,
                    0


                )

            }

            "16" ->

                {

                    Share.level_squ_btw_90_to_99 = Share.level_squ_btw_90_to_99 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_90_to_99)
                dbHelper!!.update_squarebte90to99_level(Share.level_squ_btw_90_to_99, 1)
                dbHelper!!.update_squarebte90to99_star(
                    Share.level_squ_btw_90_to_99,
                    Share.level_squ_btw_90_to_99,
                    0


                )

            }

            "17" ->

               {

                    Share.level_squ_btw_100_to_109 = Share.level_squ_btw_100_to_109 + 1

                    SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_squ_btw_100_to_109
                )

                dbHelper!!.update_squarebte100to109_level(Share.level_squ_btw_100_to_109, 1)
                dbHelper!!.update_squarebte100to109_star(
                    Share.level_squ_btw_100_to_109,
                    Share.level_squ_btw_100_to_109,
                    0

                )

            }
        }
        // These run once per call after every branch and after the counters are reset, so they
        // always see the new count and right_count values.
        changequestion()
        setscorefordiff()
    }

}
