/*
 * Shows a four-column grid of exponentiation levels for one of nine categories, chosen by the
 * "exp" intent extra ("1" to "9"). initView reads that extra, loads the category's rows from
 * DBAdapter into additionScore, and hands that list to LevelExponentiationAdepter. A tapped cell
 * goes through onItemClick, which turns the category into a type number and calls setlevelunlock.
 * A playable level stores its level number in a Share field and opens
 * ExponentiaionDataUpdateActivity after the interstitial callback. A locked level can be bought by
 * taking Share.level_unlock coins from the SharedPrefs "score" value, marking the row in the
 * database and reloading the grid; onResume reloads the list and coin count as well.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepter.LevelExponentiationAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Gets grid taps from the adapter through onItemClick and back-button taps through onClick,
 * because it registers itself as both listeners.
 */
public class ExponentiationLevelActivity:BaseActivity(), LevelExponentiationAdepter.OnItemClickListener,
    View.OnClickListener {
    private var imgBack: ImageView? = null
    var recycleViewSub: RecyclerView? = null
    var adapter: LevelExponentiationAdepter? = null
    /**
     * Holds the rows behind the grid. fillarraydata and the unlock branches clear and refill this
     * same instance and never reassign it, because this instance is the one handed to the adapter
     * in initView.
     */
    var additionScore: ArrayList<add_star> = ArrayList()
    private var txtScore:TextView?=null
    /**
     * Coin balance copied from the SharedPrefs "score" key; it is read again before each purchase
     * check, so a stale value is never compared.
     */
    private var score =0
    private var dbHelper:DBAdapter?= null
    /**
     * Category number 1 to 9 set in onItemClick and passed to setlevelunlock as its type.
     */
    private var myDATA=0
    /**
     * The "exp" extra, "1" to "9". It picks the database table in fillarraydata and the branch in
     * onItemClick, and it is forwarded to the level screen. Any other string leaves the list
     * unfilled and makes taps do nothing.
     */
    private var value:String?=null

    companion object {
        /**
         * Set in initView so other screens can reach the open instance. It is cleared when this
         * activity is destroyed.
         */
        var exponentiationLevelActivity: ExponentiationLevelActivity? = null
        /**
         * Both counters are set back to zero each time initView runs.
         */
        var unlock_count = 0
        var unlock_count_add_close_to_100 = 0
        /**
         * Tag for the log line written when the intro dialog fails.
         */
        private val TAG = ExponentiationLevelActivity::class.java.simpleName

    }
    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Builds and shows the category intro dialog with the exponentiation image; the close icon
     * only dismisses it. initView calls it only when the "dia" extra equals "dia".
     */
    private fun displaydialoge(mexponentiationLevelActivity: ExponentiationLevelActivity) {


        val dialog:Dialog =Dialog(mexponentiationLevelActivity)
        dialog.setContentView(R.layout.custom_dialoge)
        dialog.setTitle("Title...")


        val imageClose:ImageView=dialog.findViewById(R.id.imageView_close)
        val imageview_image:ImageView=dialog.findViewById(R.id.img_sub_1)
        imageview_image.setImageResource(R.drawable.exponentiation_dia)


        imageClose.setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window background lets the custom_dialoge layout draw its own shape
        // instead of sitting on the default dialog frame.
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )


        dialog.show()
    }

    /**
     * Maps value to one DBAdapter getter and replaces the list contents with that table's rows.
     * For example, value "3" loads exponentiation_a_2_100_to_999_All. A value outside "1" to "9"
     * leaves the list as it was, and dbHelper must already be created.
     */
    private fun fillarraydata() {
        when (value) {
            "1" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_2_a_All)
            }
            "2" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_a_2_10_to_99_All)
            }
            "3" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_a_2_100_to_999_All)
            }
            "4" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_a_2_1000_to_9999_All)
            }
            "5" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_a_3_10_to_99_All)
            }
            "6" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_a_3_100_to_999_All)
            }
            "7" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_a_4_All)
            }
            "8" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_a_6_All)
            }
            "9" -> {
                additionScore.clear()
                additionScore.addAll(dbHelper!!.exponentiation_a_9_All)
            }
        }

    }

    // An unlocked level (score 1) opens after the interstitial; a locked one can be bought with coins.
    private fun setlevelunlock(scoreData: Long, type: Int, position: Int) {
        // A row score of 1L means the level is open to play; any other value takes the purchase
        // path below.
        if (scoreData == 1L) {
            // The intent carries the same "exp" value so the next screen gets this category.
            val mintent = Intent(this, ExponentiaionDataUpdateActivity::class.java)
            mintent.putExtra("exp", value)

            when (type) {
                // The tapped row's level, converted to Int, is written to the category's Share
                // field inside the ad callback, right before startActivity, so the value is set
                // when the level screen starts. For example, a category 1 tap on a row whose level
                // is 5 sets Share.level_expo_2_a to 5.
                1 -> isShowInterstitialAd {
                    Share.level_expo_2_a = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }

                // Branches 2 to 9 follow the same steps, each writing its own Share field.
                2 -> isShowInterstitialAd {
                    Share.level_expo_a_2_10_to_99 = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }

                3 -> isShowInterstitialAd {
                    Share.level_expo_a_2_100_to_999 = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }

                4 -> isShowInterstitialAd {
                    Share.level_expo_a_2_1000_to_9999 = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }

                5 -> isShowInterstitialAd {
                    Share.level_expo_a_3_10_to_99 = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }

                6 -> isShowInterstitialAd {
                    Share.level_expo_a_3_100_to_999 = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }

                7 -> isShowInterstitialAd {
                    Share.level_expo_a_4 = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }

                8 -> isShowInterstitialAd {
                    Share.level_expo_a_6 = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }

                9 -> isShowInterstitialAd {
                    Share.level_expo_a_9 = additionScore.get(position).level.toInt()
                    startActivity(mintent)
                    activityAnim(this)

                }
            }
        } else when (type) {
            // Purchase flow for category 1; branches 2 to 9 repeat it, each with its own update
            // call and table getter.
            1 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                // A balance equal to the price is enough, so the balance can reach exactly zero.
                // For example, a score of 50 with level_unlock 50 buys the level and leaves 0.
                if (score >= Share.level_unlock) {
                    // Coins are deducted only inside the confirmation callback, so dismissing the
                    // dialog costs nothing.
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        // The zero-based grid position becomes a one-based level id, so position 0
                        // unlocks level 1. This relies on the rows being listed in level order
                        // starting at 1.
                        dbHelper!!.update_Exponentiation_2_a_level(position + 1, 1)
                        // The list is reloaded from the database rather than patched, so the grid
                        // shows the stored unlock state.
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_2_a_All)
                        // The coin label is read back from SharedPrefs after the save, so it shows
                        // the stored balance.
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }
            // Same purchase flow, against the a_2 10 to 99 table.
            2 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                if (score >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        dbHelper!!.update_Exponentiation_a_2_10_to_99_level(position + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_a_2_10_to_99_All)
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }
            3 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                if (score >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        dbHelper!!.update_Exponentiation_a_2_100_to_999_level(position + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_a_2_100_to_999_All)
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }

            // Same purchase flow, against the a_2 1000 to 9999 table.
            4 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                if (score >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        dbHelper!!.update_Exponentiation_a_2_1000_to_9999_level(position + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_a_2_1000_to_9999_All)
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }

            5 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                if (score >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        dbHelper!!.update_Exponentiation_a_3_10_to_99_level(position + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_a_3_10_to_99_All)
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }

            // Same purchase flow, against the a_3 100 to 999 table.
            6 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                if (score >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        dbHelper!!.update_Exponentiation_a_3_100_to_999_level(position + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_a_3_100_to_999_All)
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }

            7 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                if (score >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        dbHelper!!.update_Exponentiation_a_4_level(position + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_a_4_All)
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }

            // Same purchase flow, against the a_6 table.
            8 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                if (score >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        dbHelper!!.update_Exponentiation_a_6_level(position + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_a_6_All)
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }

            // Same purchase flow, against the a_9 table.
            9 -> {
                score = SharedPrefs.getInt(this, "score", 0)
                if (score >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        score -= Share.level_unlock
                        SharedPrefs.save(this@ExponentiationLevelActivity,"score", score)
                        dbHelper!!.update_Exponentiation_a_9_level(position + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.exponentiation_a_9_All)
                        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()
                        adapter!!.notifyDataSetChanged()
                    }
                } else DialogHelper.coinNotEnoughDialog(this)
            }
        }
    }


    /**
     * This layout must contain img_back, txt_score, recycle_view_sub and fl_adplaceholder, because
     * initView and initAds look them up by id.
     */
    override fun getLayoutRes(): Int = R.layout.activity_subtract_level
    /**
     * Ads load only when AdsManager says they are needed: an interstitial through
     * InterstitialAdHelper and a big native ad placed in fl_adplaceholder.
     */
    override fun initAds() {
        super.initAds()

            if(AdsManager(this).isNeedToShowAds()) {
                InterstitialAdHelper.loadInterstitialAd(activityContext);
                NativeAdvancedModelHelper(activityContext).loadNativeAdvancedAd(
                    NativeAdsSize.Big,
                    findViewById(R.id.fl_adplaceholder)
                );
            }

    }

    override fun initView() {

        // A failure while showing the intro dialog is logged and does not stop the grid setup
        // below.
        try {
            if(intent.getStringExtra("dia")=="dia"){
                displaydialoge(this)
            }

        }catch (e:Exception){
            Log.e(TAG, "initView: dialogue exception    "+e.message )
        }


        // Published before the rest of setup, so other screens can reach this instance as soon as
        // it starts.
        exponentiationLevelActivity =this

        value=intent.getStringExtra("exp")
        unlock_count = 0
        unlock_count_add_close_to_100 = 0
        // The database adapter is created before fillarraydata, which dereferences it.
        dbHelper=DBAdapter(this)
        imgBack=findViewById(R.id.img_back)
        txtScore=findViewById(R.id.txt_score)
        fillarraydata()

        recycleViewSub=findViewById(R.id.recycle_view_sub)
        // The grid has four cells per row.
        recycleViewSub!!.setLayoutManager(GridLayoutManager(this,4))

        // value!! requires the "exp" extra to be present; without it, setup throws here.
        adapter=
            LevelExponentiationAdepter(
                this,
                additionScore,
                value!!,
                this
            );
        adapter!!.setClickListener(this)
        recycleViewSub!!.setAdapter(adapter)

    }

    /**
     * Wires the back image to onClick, which routes it to onBackPressed.
     */
    override fun initViewListener() {
        imgBack!!.setOnClickListener(this)
    }

    /**
     * Besides closing this screen, it also finishes ExponentialTrickActivity if that static
     * reference is set. It then zeroes the ExponentialActivity unlock counters, so the flow starts
     * from zero when it is entered again.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        if(ExponentialTrickActivity.exponentialTrickActivity!=null){ExponentialTrickActivity.exponentialTrickActivity!!.finish()}
        ExponentialActivity.unlock_count_add=0
        ExponentialActivity.unlock_count_add_close_to_100=0
        ExponentialActivity.unlock_coun_from_1000=0
        ExponentialActivity.unlock_a_2_1000_9999=0
        ExponentialActivity.unlock_a_2_1000_9999=0
        ExponentialActivity.unlock_a_3_10_99=0
        ExponentialActivity.unlock_a_3_100_999=0
        ExponentialActivity.unlock_a_4=0
        ExponentialActivity.unlock_a_6=0
        ExponentialActivity.unlock_a_9=0

    }

    /**
     * Only img_back is handled; clicks from any other view are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    /**
     * The static reference is cleared only when it still points at this instance, so a newer
     * instance that has already replaced it is not cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (exponentiationLevelActivity === this) exponentiationLevelActivity = null
        System.gc()
    }

    /**
     * Turns value into type numbers 1 to 9 and passes the tapped row's score along. For example,
     * value "5" with a tap at position 2 calls setlevelunlock(additionScore[2].score, 5, 2). A
     * value outside "1" to "9" makes the tap do nothing.
     */
    override fun onItemClick(view: View?, position: Int) {
        when (value) {
            "1" -> {
                myDATA = 1
                setlevelunlock(additionScore[position].score, myDATA, position)

            }
            "2" -> {
                myDATA = 2
                setlevelunlock(additionScore[position].score, myDATA, position)

            }
            "3" -> {
                myDATA = 3
                setlevelunlock(additionScore[position].score, myDATA, position)

            }
            "4" -> {
                myDATA = 4
                setlevelunlock(additionScore[position].score, myDATA, position)

            }
            "5" -> {
                myDATA = 5
                setlevelunlock(additionScore[position].score, myDATA, position)

            }
            "6" -> {
                myDATA = 6
                setlevelunlock(additionScore[position].score, myDATA, position)

            }
            "7" -> {
                myDATA = 7
                setlevelunlock(additionScore[position].score, myDATA, position)

            }
            "8" -> {
                myDATA = 8
                setlevelunlock(additionScore[position].score, myDATA, position)

            }
            "9" -> {
                myDATA = 9
                setlevelunlock(additionScore[position].score, myDATA, position)
            }
        }

    }


    /**
     * Reads the extra again, reloads the rows from the database and refreshes the coin label, so
     * progress made on the level screen shows on return. It dereferences adapter and txtScore, so
     * initView must already have set them.
     */
    override fun onResume() {
        super.onResume()
        value=intent.getStringExtra("exp")
        fillarraydata()
        adapter!!.notifyDataSetChanged()

        txtScore!!.text = SharedPrefs.getInt(this@ExponentiationLevelActivity, "score", 0).toString()

    }
}
