/*
 * Runs the settings screen, where the user can toggle game sound, pick one of four languages, pick
 * a challenge mode, share the app or open the app center, and open the history, reminder and
 * feedback screens. onCreate builds the helpers, wires the handlers and then calls checkPref,
 * which reads the stored values back into the views. Each handler that changes a value writes it
 * first and then calls checkPref again, so the screen always reflects what is stored. Both the row
 * layouts and the radio buttons inside them have handlers, and these repeat the same work.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity2
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.feedback.FeedbackActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.launchAppCenter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.shareApp
import com.zenveza.tricks.addition.subtraction.multiplication.division.multilang.LocaleManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.Ui

import kotlinx.android.synthetic.main.activity_new_setting_activity.*

class SettingActivity: BaseActivity(), View.OnClickListener  {

    private var mContext: Context? = null
    // Created in onCreate. Every handler and checkPref dereference it with !!, so nothing may
    // touch it before onCreate has assigned it.
    private var sp: SPHelper? = null
    // One timestamp shared by the history, reminder and feedback buttons, so a tap on any of them
    // within 1000 ms of an accepted tap on another is also dropped.
    private var mLastClickTime: Long = 0
    // Filled by checkPref from the stored language, or from the system locale when nothing is
    // stored yet.
    private var strLangCode:String = ""

    override fun getActivityContext(): AppCompatActivity {
        return this@SettingActivity
    }

    // Supplies the layout whose views the kotlinx synthetic import refers to by id.
    override fun getLayoutRes(): Int {
        return R.layout.activity_new_setting_activity
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this@SettingActivity
        // Must come before the init calls below, because checkPref reads preferences through it.
        sp = SPHelper(this)

        initview()
        initData()
        initviewaction()
        initviewlistner()
        checkPref()
    }

    private fun initview() {
        // Sizes the sound toggle through Ui.setHeightWidth with the values 105 and 57.
        Ui.setHeightWidth(applicationContext, iv_sound, 105, 57)
    }

    private fun initData() {

    }

    private fun initviewaction() {
        iv_sound.setOnClickListener {
            // Flips the stored flag, falling back to sp.defaultSound when none is stored. For
            // example, a stored true writes false to both SPHelper and the SharedPrefs switch key.
            // checkPref then deselects iv_sound.
            val isSoundOn = sp!![sp!!.IS_GAME_SOUND, sp!!.defaultSound]
            sp!!.save(sp!!.IS_GAME_SOUND, !isSoundOn)
            SharedPrefs.savePref(this, SharedPrefs.SELECT_SWITCH, !isSoundOn)
            checkPref()
        }
        // These row handlers repeat the radio cases in onClick, so any change to one language or
        // challenge action must be made in both places.
        linear_english.setOnClickListener {
            Log.e("radio", "rdo_eng")
            LocaleManager.setNewLocale(mContext, "en")
            setLang()
        }
        linear_hindi.setOnClickListener {
            Log.e("radio", "rdo_hindi")
            LocaleManager.setNewLocale(mContext, "hi")
            setLang()
        }
        linear_french.setOnClickListener {
            Log.e("radio", "rdo_french")
            LocaleManager.setNewLocale(mContext, "fr")
            setLang()
        }
        linear_italian.setOnClickListener {
            Log.e("radio", "rdo_italian")
            LocaleManager.setNewLocale(mContext, "it")
            setLang()
        }

        linear_seconds.setOnClickListener {
            // SPHelper stores the mode constant, while the SharedPrefs "minute" key gets a
            // parallel string: "minute" for seconds mode, "timer" for timer mode, "nolimit" for no
            // limit.
            sp!!.save(sp!!.SELECT_CHALLENGE, sp!!.CHALLENGE_SEC)
            SharedPrefs.save(this, "minute", "minute")
            checkPref()
        }

        linear_timer.setOnClickListener {
            sp!!.save(sp!!.SELECT_CHALLENGE, sp!!.CHALLENGE_TIMER)
            SharedPrefs.save(this, "minute", "timer")
            checkPref()
        }

        linear_no_limit.setOnClickListener {
            sp!!.save(sp!!.SELECT_CHALLENGE, sp!!.CHALLENGE_NO_LIMIT)
            SharedPrefs.save(this, "minute", "nolimit")
            checkPref()
        }

    }

    private fun initviewlistner() {
        rdo_eng.setOnClickListener(this)
        rdo_french.setOnClickListener(this)
        rdo_italian.setOnClickListener(this)
        rdo_hindi.setOnClickListener(this)
        rdo_sec_ch.setOnClickListener(this)
        rdo_time_ch.setOnClickListener(this)
        rdo_no_limit.setOnClickListener(this)
        reminder.setOnClickListener(this)
        history.setOnClickListener(this)
        feedback.setOnClickListener(this)
        txt_invite_frd.setOnClickListener(this)
        iv_app_center.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    // Dispatches on the clicked view's id. Ids not listed here fall through and do nothing.
    override fun onClick(v: View) {
        when (v.id) {

            R.id.iv_app_center -> {
                // Matches checkPref: when ads are needed this icon opens the app center. Otherwise
                // checkPref shows a share icon here and hides txt_invite_frd, so the same icon
                // shares the app.
                if (AdsManager(this).isNeedToShowAds()) {
                    launchAppCenter(this@SettingActivity)
                } else {
                    shareApp(this@SettingActivity)
                }
            }
            R.id.txt_invite_frd -> {
                shareApp(this@SettingActivity)
            }
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.rdo_no_limit -> {
                sp!!.save(sp!!.SELECT_CHALLENGE, sp!!.CHALLENGE_NO_LIMIT)
                SharedPrefs.save(this, "minute", "nolimit")
                checkPref()
            }
            R.id.rdo_sec_ch -> {
                sp!!.save(sp!!.SELECT_CHALLENGE, sp!!.CHALLENGE_SEC)
                SharedPrefs.save(this, "minute", "minute")
                checkPref()
            }
            R.id.rdo_time_ch -> {
                sp!!.save(sp!!.SELECT_CHALLENGE, sp!!.CHALLENGE_TIMER)
                SharedPrefs.save(this, "minute", "timer")
                checkPref()
            }

            R.id.rdo_eng -> {
                Log.e("radio", "rdo_eng")
                LocaleManager.setNewLocale(mContext, "en")
                setLang()
            }
            R.id.rdo_french -> {
                Log.e("radio", "radioFrench")
                LocaleManager.setNewLocale(mContext, "fr")
                setLang()
            }
            R.id.rdo_hindi -> {
                Log.e("radio", "rdo_hindi")
                LocaleManager.setNewLocale(mContext, "hi")
                setLang()
            }
            R.id.rdo_italian -> {
                Log.e("radio", "rdo_it")
                LocaleManager.setNewLocale(mContext, "it")
                setLang()
            }
            R.id.history -> {
                // Debounce: if the last accepted tap was at 5000 ms, a tap at 5600 ms returns
                // early and keeps 5000. A tap at 6100 ms goes through and stores 6100.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                // The timestamp is updated before the launch, so a second tap arriving while the
                // new screen opens is ignored.
                startActivity(Intent(this@SettingActivity, HistoryData::class.java))
                activityAnim(this@SettingActivity)
            }
            R.id.reminder -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()

                startActivity(Intent(this@SettingActivity, MainActivity2::class.java))
                activityAnim(this@SettingActivity)

            }
            R.id.feedback -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                startActivity(Intent(this@SettingActivity, FeedbackActivity::class.java))
                activityAnim(this@SettingActivity)
            }

        }

    }

    // Called only after LocaleManager has stored the new locale. The screen closes instead of
    // rerunning checkPref, so its radios are not updated in place.
    fun setLang() {
        onBackPressed()
    }


    private fun checkPref() {
        // Keeps the app center icon and the invite text in step with the branch that onClick takes
        // for iv_app_center.
        if (AdsManager(this).isNeedToShowAds()) {
            iv_app_center.setImageResource(R.drawable.ic_app_center)
            txt_invite_frd.visibility = View.VISIBLE
        }
        else{
            iv_app_center.setImageResource(R.drawable.share)
            txt_invite_frd.visibility = View.GONE
        }

        val isSoundOn = sp!![sp!!.IS_GAME_SOUND, sp!!.defaultSound]
        iv_sound.isSelected = isSoundOn

        val langStr: String = LocaleManager.getLanguagePref(this@SettingActivity)
        // When no language is stored, the system locale's language is saved, so later calls take
        // the else branch. For example, a system language of "de" is stored but matches none of
        // the four codes below, and the language radios are left as they were.
        if (langStr.isEmpty()) {
            strLangCode = Resources.getSystem().configuration.locale.language
            LocaleManager.setLanguagePref(this@SettingActivity, strLangCode)
        } else {
            strLangCode = LocaleManager.getLanguagePref(this@SettingActivity)
        }

        // Comparisons ignore case, so a stored "EN" still checks rdo_eng. Each branch sets all
        // four radios explicitly, so exactly one stays checked.
        if (strLangCode.equals("en", true)) {
            rdo_eng.isChecked = true
            rdo_hindi.isChecked = false
            rdo_french.isChecked = false
            rdo_italian.isChecked = false
        } else if (strLangCode.equals("hi", true)) {
            rdo_eng.isChecked = false
            rdo_hindi.isChecked = true
            rdo_french.isChecked = false
            rdo_italian.isChecked = false
        } else if (strLangCode.equals("fr", true)) {
            rdo_eng.isChecked = false
            rdo_hindi.isChecked = false
            rdo_french.isChecked = true
            rdo_italian.isChecked = false
        } else if (strLangCode.equals("it", true)) {
            rdo_eng.isChecked = false
            rdo_hindi.isChecked = false
            rdo_french.isChecked = false
            rdo_italian.isChecked = true
        }


        // Reads the stored challenge mode, defaulting to sp.defaultChallenge, and compares it with
        // the three mode constants ignoring case. A value that matches none of them leaves the
        // challenge radios unchanged.
        val isMinute = sp!![sp!!.SELECT_CHALLENGE, sp!!.defaultChallenge]
        if (isMinute.equals(sp!!.CHALLENGE_SEC, true)) {
            rdo_sec_ch.isChecked = true
            rdo_time_ch.isChecked = false
            rdo_no_limit.isChecked = false
        } else if (isMinute.equals(sp!!.CHALLENGE_TIMER, true)) {
            rdo_sec_ch.isChecked = false
            rdo_time_ch.isChecked = true
            rdo_no_limit.isChecked = false
        } else if (isMinute.equals(sp!!.CHALLENGE_NO_LIMIT, true)) {
            rdo_sec_ch.isChecked = false
            rdo_time_ch.isChecked = false
            rdo_no_limit.isChecked = true
        }

    }

    companion object{
        private val TAG = SettingActivity::class.java.simpleName
        private const val fullDate = ""
        private const val rYear = 0
        private const val rMonth = 0
        private const val rDay = 0
        private const val rHour = 0
        private const val rMinute = 0
    }

}
