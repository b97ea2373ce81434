/*
 * Shows saved history records in a single-column list, with an empty-state message and a native ad
 * slot. initView reads the rows from DBAdapter into historydata and reverses their order. It then
 * gives that list to HistoryDataAdepter and registers an onEmpty callback that shows the message.
 * onResume loads the native ad and the gift animation only when AdsManager says ads are needed.
 * The ad container is hidden when more than two records exist.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.example.app.ads.helper.GiftIconHelper
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.google.android.gms.ads.AdView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepter.HistoryDataAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel

import java.util.Collections

class HistoryData : BaseActivity() {


    private var rcvhistory: RecyclerView? = null
    private var tv_no_history: TextView? = null
    private var historyAdepter: HistoryDataAdepter? = null
    private var mivback: ImageView? = null
    /**
     * This list backs the adapter. It is filled and reordered once, in initView, before the
     * adapter is created.
     */
    private val historydata = ArrayList<AllDataModel>()
    var dbHelper: DBAdapter? = null
    var adView: AdView? = null

    override fun getActivityContext(): AppCompatActivity = this

    override fun getLayoutRes(): Int? = R.layout.activity_history_data

    public override fun initView() {
        dbHelper = DBAdapter(this)
        historydata.addAll(dbHelper!!.getHostorydataData())
        // Reverses the list in place, so the row the database returns last is shown first.
        Collections.reverse(historydata)
        rcvhistory = findViewById(R.id.rcv_history)
        tv_no_history = findViewById(R.id.tv_history)
        mivback = findViewById(R.id.mivback1)
        // A span count of 1 makes the grid act as a plain vertical list.
        val manager = GridLayoutManager(this, 1)
        rcvhistory!!.layoutManager = manager
        historyAdepter = HistoryDataAdepter(applicationContext, this, historydata)
        // This callback can only make the message visible. Nothing in this class hides it again
        // afterwards.
        historyAdepter!!.setListener1(object : HistoryDataAdepter.onEmpty {
            override fun empty() {
                tv_no_history!!.visibility = View.VISIBLE
            }
        })
        rcvhistory!!.adapter = historyAdepter
        mivback!!.setOnClickListener { onBackPressed() }
        // Sets the initial state. For example, 0 records shows the message, 2 records keeps the ad
        // container visible, and 3 records hides it.
        if (historydata.isEmpty()) {
            tv_no_history!!.visibility = View.VISIBLE
        }
        else{

            if(historydata.size >2)
            {
                findViewById<FrameLayout>(R.id.fl_adplaceholder).visibility = View.GONE

            }

            tv_no_history!!.visibility = View.GONE

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ads are requested again each time the screen returns.
        if (AdsManager(this).isNeedToShowAds()) {
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Big,
                findViewById<View>(R.id.fl_adplaceholder) as FrameLayout
            )
            GiftIconHelper.loadGiftAd(
                this, findViewById(R.id.main_la_gift), findViewById<LottieAnimationView>(
                    R.id.main_la_gift_blast
                )
            )


        }
    }
}
