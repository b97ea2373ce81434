package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.view.View
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

class MultiplicationDataUpdateActivity : BaseActivity() ,View.OnClickListener {
    /**
     * The exercise type as a string key, read only by check_array.
     */
    var value:String?=null


    // Picks the saved level of the selected exercise type and builds the numbers for it
    private fun check_array(){
        // Matched as exact text, so only "1" to "36" select a type. Null or any other string, such
        // as "01", falls through and builds nothing.
        when(value){
            "1"->{
                // Each branch reads the level from Share when called, so a level changed later
                // only takes effect when check_array runs again.
                check_level(Share.levelmul)
            }
            "2"->{
                check_level(Share.level_multiplication_by_2)
            }
            "3"->{
                check_level(Share.level_multiplication_by_3)
            }
            "4"->{
                check_level(Share.level_multiplication_table)
            }
            "5"->{
                check_level(Share.level_multiplication_by_11)
            }
            "6"->{
                check_level(Share.level_multiplication_number_sum_10)
            }
            "7"->{
                check_level(Share.level_multiplication_number_ending_1)
            }
            "8"->{
                check_level(Share.level_multiplication_number_btn_11_to_19)
            }
            "9"->{
                check_level(Share.level_multiplication_by_0_2)
            }
            "10"->{
                check_level(Share.level_multiplication_by_0_2_5)
            }
            "11"->{
                check_level(Share.level_multiplication_by_0_5)
            }
            "12"->{
                check_level(Share.level_multiplication_by_4)
            }
            "13"->{
                check_level(Share.level_multiplication_by_5)
            }
            "14"->{
                check_level(Share.level_multiplication_by_6)
            }
            "15"->{
                check_level(Share.level_multiplication_by_7)
            }
            "16"->{
                check_level(Share.level_multiplication_by_8)
            }
            "17"->{
                check_level(Share.level_multiplication_by_9)
            }
            "18"->{
                check_level(Share.level_multiplication_by_12)
            }
            "19"->{
                check_level(Share.level_multiplication_by_13)
            }
            "20"->{
                check_level(Share.level_multiplication_by_14)
            }
            "21"->{
                check_level(Share.level_multiplication_by_15)
            }
            "22"->{
                check_level(Share.level_multiplication_by_16)
            }
            "23"->{
                check_level(Share.level_multiplication_by_17)
            }
            "24"->{
                check_level(Share.level_multiplication_by_18)
            }
            "25"->{
                check_level(Share.level_multiplication_by_19)
            }
            "26"->{
                check_level(Share.level_multiplication_by_20)
            }
            "27"->{
                check_level(Share.level_multiplication_by_25)
            }
            "28"->{
                check_level(Share.level_multiplication_by_50)
            }
            "29"->{
                check_level(Share.level_multiplication_by_75)
            }
            "30"->{
                check_level(Share.level_multiplication_by_99)
            }
            "31"->{
                check_level(Share.level_multiplication_by_125)
            }
            "32"->{
                check_level(Share.level_multiplication_by_250)
            }
            "33"->{
                check_level(Share.level_multiplication_by_500)
            }
            "34"->{
                check_level(Share.level_multiplication_by_750)
            }
            "35"->{
                check_level(Share.level_multiplication_by_999)
            }
            "36"->{
                check_level(Share.level_multiplication_by_tough)
            }
        }
    }
    /**
     * Shared by all 36 exercise types. Each type keeps its own level in Share and passes it in
     * here.
     */
    private fun check_level(level_add_close_to_100:Int){

        // Only levels 1 to 10 have a branch. Zero, negatives or anything above 10 make no call.
        when(level_add_close_to_100){
            // The last two arguments are the ends of a band of ten. Level n passes n*10-9 and
            // n*10, so level 3 passes 21 and 30.
            1-> reandom_array(1,10,1)
            2->  reandom_array(2,20,11)
            3->  reandom_array(3,30,21)
            4->  reandom_array(1,40,31)
            5->  reandom_array(1,50,41)
            6->  reandom_array(6,60,51)
            7->  reandom_array(7,70,61)
            8->  reandom_array(8,80,71)
            9->  reandom_array(9,90,81)
            10->  reandom_array(10,100,91)
        }
    }

}
