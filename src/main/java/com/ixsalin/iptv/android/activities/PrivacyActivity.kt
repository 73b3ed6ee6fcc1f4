/*
 * Shows a privacy and terms consent screen and reports the user's choice to the activity that
 * launched it. onCreate binds the views, builds the clickable agreement text and keeps the agree
 * button disabled until the checkbox is ticked. Agreeing saves the acceptance in prefManager and
 * finishes with RESULT_OK. Back and Exit both finish without saving, so the caller sees
 * RESULT_CANCELED.
 */
package com.ixsalin.iptv.android.activities

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.text.HtmlCompat

import base.BaseActivity

import com.purple.iptv.smart.app.R
import com.ixsalin.iptv.android.MyApplication
import com.ixsalin.iptv.android.utils.UtilMethods

class PrivacyActivity : BaseActivity() {
    lateinit var txtIAgreeMsg: TextView
    lateinit var btnIAgree: TextView
    lateinit var btnExit: TextView
    lateinit var checkBoxIAgree: AppCompatCheckBox
    lateinit var txtLegalMsg: TextView
    lateinit var flTxtIAgreeMsg: FrameLayout
    lateinit var flCheckBoxIAgree: FrameLayout
    /**
     * Read once when the activity is constructed; every handler below uses this same config
     * object.
     */
    var remoteConfig = MyApplication.getRemoteConfig()
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)
        txtIAgreeMsg = findViewById(R.id.txtIAgreeMsg)
        btnIAgree = findViewById(R.id.btnIAgree)
        btnExit = findViewById(R.id.btnExit)
        checkBoxIAgree = findViewById(R.id.checkBoxIAgree)
        txtLegalMsg = findViewById(R.id.txtLegalMsg)
        flTxtIAgreeMsg = findViewById(R.id.flTxtIAgreeMsg)
        flCheckBoxIAgree = findViewById(R.id.flCheckBoxIAgree)
        // Both anchors point to web_privacy_policy, so either link opens the same page.
        val IAgreemsg = "I agree to the <a href=" + remoteConfig.web_privacy_policy + "><b>Terms of Service</b></a> and <a href=" + remoteConfig.web_privacy_policy + "><b>Privacy Policy</b></a>"
        // API 24 and later need the two-argument fromHtml; older devices only have the
        // one-argument form.
        val spanned: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(IAgreemsg, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(IAgreemsg)
        }
        txtIAgreeMsg.text = spanned
        txtIAgreeMsg.setLinksClickable(true)
        btnIAgree.isEnabled = false
        btnIAgree.alpha = 0.7f
        // The legal text is set only when legal_msg is non-empty and shouldShowLegalMsg agrees;
        // otherwise the layout's default text stays.
        if (!remoteConfig.legal_msg.isNullOrEmpty() && UtilMethods.shouldShowLegalMsg(this)) {
            txtLegalMsg.text = HtmlCompat.fromHtml(remoteConfig.legal_msg, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        txtIAgreeMsg.setOnClickListener {
            try {
                // If no app handles ACTION_VIEW, startActivity throws, and the toast is shown
                // instead of a crash.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(remoteConfig.web_privacy_policy)))
            } catch (e: Exception) {
                Toast.makeText(this@PrivacyActivity, "You don't have any browser to open web page", Toast.LENGTH_SHORT).show()
            }
        }
        checkBoxIAgree.setOnCheckedChangeListener { _, b ->
            btnIAgree.isEnabled = b
            btnIAgree.alpha = if (b) 1f else 0.7f
        }
        btnIAgree.setOnClickListener {
            // Acceptance is saved before finish, so it is already stored when the caller reads
            // RESULT_OK.
            MyApplication.getInstance().prefManager.setPrivacyAccepted(true)
            setResult(RESULT_OK, Intent())
            finish()
        }
        // Clicks on the surrounding frame are forwarded to the checkbox, so they toggle it and
        // update the agree button.
        flCheckBoxIAgree.setOnClickListener {
            checkBoxIAgree.performClick()
        }
        flTxtIAgreeMsg.setOnClickListener {
            txtIAgreeMsg.performClick()
        }
        btnExit.setOnClickListener {
            // No result is set here, so the caller gets the default RESULT_CANCELED.
            finish()
        }
    }

}
