/*
 * Drives the app's main menu: each of eight operation tiles opens its own screen, a bundled SQL
 * asset is copied into the databases folder on first launch, and the remove-ads icon and purchase
 * state are handled. A tap on a tile goes through onClick, which checks and sets the shared
 * isClicked flag, plays a sound, disables and animates the tile, and after 300 ms runs that tile's
 * AsyncTask. Each task shows a ProgressDialog in onPreExecute; its onPostExecute dismisses it,
 * starts the target activity, re-enables the tile and calls delayClicked to clear isClicked 2
 * seconds later. Billing callbacks from InAppPurchaseHelper save the is_ads_removed preference,
 * hide the remove-ads icon and show a confirmation alert.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition.AdditionActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division.DivisionActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation.ExponentialActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication.MultiplicationActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot.NthRootActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage.PercentageActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.SettingActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubstractActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.ImportDatabase
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.InAppPurchaseHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.showPurchaseAlert
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.Ui

import kotlinx.android.synthetic.main.activity_main.*

import java.io.File
import java.io.InputStream

class MainActivity : BaseActivity(), View.OnClickListener, InAppPurchaseHelper.OnPurchased {

    /**
     * Set to this in onCreate; the AdsManager call there dereferences it with !!, so the
     * assignment must stay first.
     */
    private var mContext: Activity? = null
    /**
     * Bubble animation loaded in initView and applied to whichever tile onClick handles.
     */
    var myAnim: Animation? = null
    /**
     * Shake animation for the remove-ads icon; a repeat count of 0 makes it play once per
     * onCreate.
     */
    var rotation: Animation? = null
    /**
     * Created in onCreate; playsound uses it with !!, so it must be assigned before any tile can
     * be tapped.
     */
    private var sp: SPHelper? = null
    /**
     * Debounce flag for every tile at once: the first tap sets it, and it is cleared only by
     * delayClicked once the target activity has been started. Until then, taps on any of the eight
     * tiles return early.
     */
    var isClicked = false
    /**
     * Dismissed by both purchase callbacks, but only when it is non-null and showing, since it may
     * never have been assigned.
     */
    var upgradeDialog: ProgressDialog? = null
    /**
     * Built while the activity object is constructed, before onCreate; CopyDB opens and closes it
     * before copying the asset.
     */
    val dba = DBAdapter(this)
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the delayed tile tasks run on the UI thread.
     */
    val handler = Handler()

    /**
     * The billing setup and availability callbacks below are empty, so those events change nothing
     * on this screen.
     */
    override fun onBillingKeyNotFound(productId: String) {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onBillingUnavailable() {
    }

    /**
     * Handled the same way as a successful purchase, so a product the store reports as already
     * owned also restores the ad-free state.
     */
    override fun onProductAlreadyOwn() {
        if (upgradeDialog != null) {
            if (upgradeDialog!!.isShowing) {
                upgradeDialog!!.dismiss()
            }
        }
        Log.e("onProductPurchased", "Purchased")
        // Persists the ad-free state under this key, so it outlasts the dialog and the hidden
        // icon.
        SharedPrefs.savePref(
            this@MainActivity,
            "is_ads_removed",
            true
        )
        removeAds()
        Share.showAlert(
            this@MainActivity,
            getString(R.string.app_name),
            getString(R.string.remove_ads_msg)
        )
    }

    /**
     * The Purchase argument is not inspected; any successful purchase reported here is treated as
     * the ads being removed.
     */
    override fun onPurchasedSuccess(purchase: Purchase) {
        if (upgradeDialog != null) {
            if (upgradeDialog!!.isShowing) {
                upgradeDialog!!.dismiss()
            }
        }
        Log.e("onProductPurchased", "Purchased")
        SharedPrefs.savePref(
            this@MainActivity,
            "is_ads_removed",
            true
        )

        removeAds()

        Share.showAlert(
            this@MainActivity,
            getString(R.string.app_name),
            getString(R.string.remove_ads_msg)
        )
    }

    companion object {
        @JvmField
        var databaseInputStream1: InputStream? = null
        private val TAG = MainActivity::class.java.simpleName
    }


    /**
     * Tap at t=0 ms: the tile task starts at about 300 ms, and once its onPostExecute has launched
     * the screen, taps are accepted again 2000 ms later.
     */
    private fun delayClicked() {
        Handler().postDelayed(Runnable { isClicked = false }, 2000)
    }

    /**
     * The settings tile has its own listener and does not go through onClick, so the isClicked
     * debounce and the click sound do not apply to it.
     */
    private fun initAction() {
        ll_app_center.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
            activityAnim(this)
        }
    }

    /**
     * All eight tiles share the one onClick, which picks the branch by view id.
     */
    private fun initListner() {
        liner_addition.setOnClickListener(this)
        liner_substraction.setOnClickListener(this)
        liner_multiplication.setOnClickListener(this)
        liner_division.setOnClickListener(this)
        liner_square.setOnClickListener(this)
        liner_exponential.setOnClickListener(this)
        liner_nthroot.setOnClickListener(this)
        liner_percentage.setOnClickListener(this)
    }

    //region InnerClass [CopyDB]
    inner class CopyDB : AsyncTask<String, Void, Boolean>() {

        //region doInBackground()
        override fun doInBackground(vararg args: String): Boolean {
            // No background work is done; the database copy happens in onPreExecute, which
            // AsyncTask runs on the thread that calls execute, here inside initView.
            return true
        }
        //endregion

        //region onCopyFinished(Boolean)
        override fun onPostExecute(result: Boolean) {
            // The result only travels to onCopyFinished, which passes it to the base
            // onPostExecute; nothing on screen depends on it.
            onCopyFinished(result)
        }

        protected fun onCopyFinished(result: Boolean) {
            super.onPostExecute(result)
        }
        //endregion

        //region onPreExecute()

        @SuppressLint("SdCardPath")
        override fun onPreExecute() {
            Log.e(TAG, "onPreExecute: CopyDB.....")
            try {
                // The existence of this file decides whether to copy, so once it is present, later
                // launches skip the copy entirely.
                val f = File("/data/data/" + this@MainActivity.getPackageName() + "/databases/hindi_database.sql")
                Log.e("package", this@MainActivity.getPackageName())
                Log.e("copyLocalDataBAse", "f : " + f)
                Log.e("File Of Local DataBAse", "f : " + f.exists())
                // The copy runs only when the file is missing.
                if (!f.exists()) {
                    try {
                        Log.e(TAG, "onPreExecute: Database Is copying.....")
                        dba.open()
                        dba.close()
                        // The stream is published through the static field just before the import
                        // runs.
                        databaseInputStream1 = this@MainActivity.assets.open("hindi_database.sql")
                        ImportDatabase.copyDataBase(this@MainActivity)

                    } catch (e: Exception) {
                        // Copy failures are only printed, so the menu still opens without the
                        // database.
                        e.printStackTrace()
                    }
                }

            } catch (ex: Exception) {
                // The outer catch covers building the path and logging; failures there are printed
                // and ignored as well.
                ex.printStackTrace()
            }

        }
        //endregion
    }
    //endregion

    //region class [openAddition]
    inner class openAddition : AsyncTask<Void, Void, Void>() {
        /**
         * Assigned in onPreExecute, which AsyncTask always runs before onPostExecute, so the !!
         * uses there find it set.
         */
        private var dialog: ProgressDialog? = null
        /**
         * Nothing is computed; the task exists so the dialog appears in onPreExecute and the
         * launch happens in onPostExecute after the empty background step.
         */
        override fun doInBackground(vararg arg0: Void): Void? {
            Log.e(TAG, "doInBackground: ")
            return null
        }

        /**
         * Dismisses the dialog, opens the addition screen, then restores the tile that onClick
         * disabled and animated, and starts the debounce reset.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e(TAG, "onPostExecute: ")
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            val i = Intent(this@MainActivity, AdditionActivity::class.java)
            startActivity(i)
            liner_addition.clearAnimation()
            // Re-enabling here undoes the isEnabled = false set in onClick; without it the tile
            // stays dead after returning.
            liner_addition.isEnabled = true
            // Clears isClicked after 2 seconds, so no tile responds until then.
            delayClicked()
            activityAnim(this@MainActivity)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e(TAG, "onPreExecute: ")
            dialog = ProgressDialog(this@MainActivity)
            dialog!!.show()
        }
    }
    //endregion

    //region class [openSubtraction]
    inner class openSubtraction : AsyncTask<Void, Void, Void>() {
        private var dialog: ProgressDialog? = null
        override fun doInBackground(vararg arg0: Void): Void? {
            Log.e(TAG, "doInBackground: ")
            return null
        }

        /**
         * Same sequence as openAddition, targeting the subtraction screen and its tile.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e(TAG, "onPostExecute: ")
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            val i = Intent(this@MainActivity, SubstractActivity::class.java)
            startActivity(i)
            liner_substraction.clearAnimation()
            liner_substraction.isEnabled = true
            delayClicked()
            activityAnim(this@MainActivity)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e(TAG, "onPreExecute: ")
            dialog = ProgressDialog(this@MainActivity)
            dialog!!.show()
        }
    }
    //endregion

    //region class [openMultiplication]
    inner class openMultiplication : AsyncTask<Void, Void, Void>() {
        private var dialog: ProgressDialog? = null
        override fun doInBackground(vararg arg0: Void): Void? {
            Log.e(TAG, "doInBackground: ")
            return null
        }

        /**
         * Same sequence as openAddition, targeting the multiplication screen and its tile.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e(TAG, "onPostExecute: ")
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            val i = Intent(this@MainActivity, MultiplicationActivity::class.java)
            startActivity(i)
            liner_multiplication.clearAnimation()
            liner_multiplication.isEnabled = true
            delayClicked()
            activityAnim(this@MainActivity)

        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e(TAG, "onPreExecute: ")
            dialog = ProgressDialog(this@MainActivity)
            dialog!!.show()
        }
    }
    //endregion

    //region class [openDivision]
    inner class openDivision : AsyncTask<Void, Void, Void>() {
        private var dialog: ProgressDialog? = null
        override fun doInBackground(vararg arg0: Void): Void? {
            Log.e(TAG, "doInBackground: ")
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e(TAG, "onPostExecute: ")
            // Any exception here is dropped, and the steps after the throwing one are skipped; if
            // that is before delayClicked, isClicked stays true and the tile stays disabled.
            try {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                val i = Intent(this@MainActivity, DivisionActivity::class.java)
                startActivity(i)
                liner_division.clearAnimation()
                liner_division.isEnabled = true
                delayClicked()
                activityAnim(this@MainActivity)

            } catch (ex: Exception) {

            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e(TAG, "onPreExecute: ")
            dialog = ProgressDialog(this@MainActivity)
            dialog!!.show()
        }
    }
    //endregion

    //region class [openSquare]
    inner class openSquare : AsyncTask<Void, Void, Void>() {
        private var dialog: ProgressDialog? = null
        override fun doInBackground(vararg arg0: Void): Void? {
            Log.e(TAG, "doInBackground: ")
            return null
        }

        /**
         * Same sequence as openAddition, targeting the square screen and its tile.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e(TAG, "onPostExecute: ")
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            val i = Intent(this@MainActivity, SquareActivity::class.java)
            startActivity(i)
            liner_square.clearAnimation()
            liner_square.isEnabled = true
            delayClicked()
            activityAnim(this@MainActivity)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e(TAG, "onPreExecute: ")
            dialog = ProgressDialog(this@MainActivity)
            dialog!!.show()
        }
    }
    //endregion

    //region class [openExponentiation]
    inner class openExponentiation : AsyncTask<Void, Void, Void>() {
        private var dialog: ProgressDialog? = null
        override fun doInBackground(vararg arg0: Void): Void? {
            Log.e(TAG, "doInBackground: ")
            return null
        }

        /**
         * Same sequence as openAddition, targeting the exponent screen and its tile.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e(TAG, "onPostExecute: ")
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            val i = Intent(this@MainActivity, ExponentialActivity::class.java)
            startActivity(i)
            liner_exponential.clearAnimation()
            liner_exponential.isEnabled = true
            delayClicked()
            activityAnim(this@MainActivity)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e(TAG, "onPreExecute: ")
            dialog = ProgressDialog(this@MainActivity)
            dialog!!.show()
        }
    }
    //endregion

    //region class [openNthroot]
    inner class openNthroot : AsyncTask<Void, Void, Void>() {
        private var dialog: ProgressDialog? = null
        override fun doInBackground(vararg arg0: Void): Void? {
            Log.e(TAG, "doInBackground: ")
            return null
        }

        /**
         * Same sequence as openAddition, targeting the nth-root screen and its tile.
         */
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e(TAG, "onPostExecute: ")
            if (dialog!!.isShowing) {
                dialog!!.dismiss()
            }
            val i = Intent(this@MainActivity, NthRootActivity::class.java)
            startActivity(i)
            liner_nthroot.clearAnimation()
            liner_nthroot.isEnabled = true
            delayClicked()
            activityAnim(this@MainActivity)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e(TAG, "onPreExecute: ")
            dialog = ProgressDialog(this@MainActivity)
            dialog!!.show()
        }
    }
    //endregion

    //region class [openPercentage]
    inner class openPercentage : AsyncTask<Void, Void, Void>() {
        private var dialog: ProgressDialog? = null
        override fun doInBackground(vararg arg0: Void): Void? {
            Log.e(TAG, "doInBackground: ")
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            Log.e(TAG, "onPostExecute: ")
            // Wrapped like openDivision: a thrown exception is swallowed, and the re-enable and
            // delayClicked calls after it do not run.
            try {
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }

                val i = Intent(this@MainActivity, PercentageActivity::class.java)
                startActivity(i)
                liner_percentage.clearAnimation()
                liner_percentage.isEnabled = true
                delayClicked()
                activityAnim(this@MainActivity)
            } catch (ex: Exception) {
            }
        }

        override fun onPreExecute() {
            super.onPreExecute()
            Log.e(TAG, "onPreExecute: ")
            dialog = ProgressDialog(this@MainActivity)
            dialog!!.show()
        }
    }
    //endregion


    override fun onClick(v: View) {

        // Drops taps while a previous tile launch is pending or within 2 seconds after it.
        if (isClicked)
            return

        // The flag is set before the sound and the animation, so a second tap arriving while they
        // start is already ignored.
        isClicked = true
        playsound()
        when (v.id) {
            R.id.liner_addition -> {
                // The tile is disabled until its task's onPostExecute re-enables it.
                liner_addition.isEnabled = false
                // Clearing first restarts the bubble animation from the beginning even if an
                // earlier run is still attached.
                liner_addition.clearAnimation()
                liner_addition.startAnimation(myAnim)
                // The 300 ms delay lets the bubble animation show before the progress dialog
                // appears and the next screen opens.
                handler.postDelayed({
                    openAddition().execute()
                }, 300)
            }
            R.id.liner_substraction -> {
                liner_substraction.isEnabled = false
                liner_substraction.clearAnimation()
                liner_substraction.startAnimation(myAnim)
                handler.postDelayed({
                    openSubtraction().execute()
                }, 300)
            }
            R.id.liner_multiplication -> {
                liner_multiplication.isEnabled = false
                liner_multiplication.clearAnimation()
                liner_multiplication.startAnimation(myAnim)
                handler.postDelayed({
                    openMultiplication().execute()
                }, 300)
            }
            R.id.liner_division -> {
                liner_division.isEnabled = false
                liner_division.clearAnimation()
                liner_division.startAnimation(myAnim)
                handler.postDelayed({
                    openDivision().execute()
                }, 300)
            }
            R.id.liner_square -> {
                liner_square.isEnabled = false
                liner_square.clearAnimation()
                liner_square.startAnimation(myAnim)
                handler.postDelayed({
                    openSquare().execute()
                }, 300)
            }
            R.id.liner_exponential -> {
                liner_exponential.isEnabled = false
                liner_exponential.clearAnimation()
                liner_exponential.startAnimation(myAnim)
                handler.postDelayed({
                    openExponentiation().execute()
                }, 300)
            }
            R.id.liner_nthroot -> {
                liner_nthroot.isEnabled = false
                liner_nthroot.clearAnimation()
                liner_nthroot.startAnimation(myAnim)
                handler.postDelayed({
                    openNthroot().execute()
                }, 300)
            }
            R.id.liner_percentage -> {
                liner_percentage.isEnabled = false
                liner_percentage.clearAnimation()
                liner_percentage.startAnimation(myAnim)
                handler.postDelayed({
                    openPercentage().execute()
                }, 300)
            }
        }


    }

    private fun playsound() {
        // Plays only when the stored sound setting, read with defaultSound as the fallback, is
        // true.
        if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
            // A new player is made for each tap and releases itself when playback completes, so
            // overlapping taps do not share one player.
            val mp: MediaPlayer = MediaPlayer.create(this, R.raw.touch1)
            mp.setOnCompletionListener { it.release() }
            mp.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        sp = SPHelper(this)

        // Registers this activity as the purchase listener, so the OnPurchased callbacks above are
        // delivered here.
        InAppPurchaseHelper.getInstance()!!.initBillingClient(this, this)
        try {
            // Blocks the UI thread for 500 ms right after billing setup, before the listeners are
            // attached.
            Thread.sleep(500)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        Log.e(TAG, "onCreate: ")

        initAction()
        initListner()

        // AdsManager decides whether the remove-ads icon is shown; when it is, the shake animation
        // runs once to draw attention.
        if (AdsManager(mContext!!).isNeedToShowAds()) {
            iv_remove_Ads.setVisibility(View.VISIBLE)
            rotation = AnimationUtils.loadAnimation(this@MainActivity, R.anim.shake_anim);
            rotation!!.setRepeatCount(0);
            iv_remove_Ads.startAnimation(rotation);
        } else {
            iv_remove_Ads.setVisibility(View.GONE)
        }
        // The listener is attached even when the icon is GONE; it only fires while the icon is
        // visible.
        iv_remove_Ads.setOnClickListener {
            // Opens the purchase prompt for this product id.
            showPurchaseAlert(this, "com.mathstricks.adsremove",  false)
        }

    }


    override fun getActivityContext(): AppCompatActivity {
        return this@MainActivity
    }

    /**
     * The base class receives the menu layout from here.
     */
    override fun getLayoutRes(): Int? {
        return R.layout.activity_main
    }

    override fun initView() {
        // Each call appends three animations to the shared Share.animation list, so it holds 3
        // after the first initView and 6 if initView runs again in the same process.
        Share.animation.add(AnimationUtils.loadAnimation(this, R.anim.siliding_up))
        Share.animation.add(AnimationUtils.loadAnimation(this, R.anim.left_out))
        Share.animation.add(AnimationUtils.loadAnimation(this, R.anim.siliding_up))
        Log.e(TAG, "initView: Share.animation  size    " + Share.animation.size)
        // Called for its side effect only; the return value is not used.
        DisplayMetricsHandler.getDPI()
        // Because the copy runs in onPreExecute, it finishes, or fails, before initView continues.
        CopyDB().execute("")
        myAnim = AnimationUtils.loadAnimation(this, R.anim.bubble_animation);
        // All tiles start enabled; onClick disables only the tapped tile, and its task re-enables
        // it.
        liner_addition.isEnabled = true
        liner_substraction.isEnabled = true
        liner_multiplication.isEnabled = true
        liner_division.isEnabled = true
        liner_square.isEnabled = true
        liner_exponential.isEnabled = true
        liner_nthroot.isEnabled = true
        liner_percentage.isEnabled = true
        // Sizes the settings icon to 77 by 77 through the Ui helper.
        Ui.setHeightWidth(applicationContext, iv_app_center, 77, 77)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: ")
    }

    /**
     * Back shows the exit dialog instead of the default finish; super is not called and the
     * dialog's callback is empty.
     */
    override fun onBackPressed() {
        displayExitDialog(this@MainActivity, false) {

        }
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")
    }

    /**
     * Only hides the icon; the purchase callbacks persist the preference themselves before calling
     * this.
     */
    private fun removeAds() {
        iv_remove_Ads.setVisibility(View.GONE)
    }
}
