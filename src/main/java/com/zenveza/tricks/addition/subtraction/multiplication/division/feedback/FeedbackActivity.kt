/*
 * Collects free-text feedback and hands it to a mail app, then closes the screen. initView looks
 * the views up, and initViewListener must run after it, because its !! reads of the view fields
 * throw on null. Sending builds a mailto intent with a subject from string resources and the typed
 * text as the body, then opens a chooser.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.feedback

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity

/**
 * Feedback from settings: the user's words are handed on as an email (the mail app chosen in the
 * chooser sends them), then the screen closes.
 */
class FeedbackActivity : BaseActivity() {

    /**
     * Null until initView finds the views in the layout.
     */
    private var etFeedback: EditText? = null
    private var btnSend: Button? = null
    private var ivBack: ImageView? = null

    override fun getActivityContext(): AppCompatActivity {
        return this@FeedbackActivity
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        etFeedback = findViewById(R.id.et_feedback)
        btnSend = findViewById(R.id.btn_send)
        ivBack = findViewById(R.id.iv_back)
    }

    override fun initViewListener() {
        ivBack!!.setOnClickListener { onBackPressed() }
        btnSend!!.setOnClickListener {
            // ACTION_SENDTO with an empty mailto: URI offers only apps that handle email, and no
            // recipient is set here.
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, getString(R.string.app_name)))
            intent.putExtra(Intent.EXTRA_TEXT, etFeedback!!.text.toString())
            startActivity(Intent.createChooser(intent, getString(R.string.feedback_send_with)))
            // finish runs as soon as the chooser starts, without waiting for the mail to be sent.
            finish()
        }
    }
}
