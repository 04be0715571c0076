/*
 * Shows a consent dialog with agree and disagree buttons, and reports the user's choice to whoever
 * set the result callback. Subclasses supply the title, description, text color and the detail
 * text. initViews wires the buttons and fills each text view from those hooks. Either button
 * closes the dialog before the callback runs. Clickable link spans open the user agreement or
 * privacy policy through the ServiceRouter policy page provider, using the context passed in at
 * construction, and report each tap to Sensors Data.
 */
package com.renrilin.stepaward.module.lauch.dialog

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.renrilin.stepaward.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.xiang.yun.common.base.dialog.AnimationDialog

import unnamed.ServiceRouter

/**
 * The constructor context is kept as a field so the link handlers can open the policy pages.
 */
abstract class AbPrivacyDialog(@JvmField val context: Context) : AnimationDialog(context) {
    // Receives true when the user agrees, false when the user declines.
    @JvmField
    var resultCallback: ((agree: Boolean) -> Unit)? = null

    /**
     * Replaces any earlier callback; with none set, either button just closes the dialog.
     */
    fun setResultCallback(callback: (agree: Boolean) -> Unit) {
        this.resultCallback = callback
    }

    /**
     * Each lookup uses a safe call, so a layout that lacks one of these ids simply skips that part
     * instead of failing.
     */
    override fun initViews() {
        // The dialog cannot be dismissed by back or an outside touch, so it only ends through the
        // agree or disagree button and the callback always receives an explicit answer.
        setCancelable(false)
        findViewById<View>(R.id.agree)?.setOnClickListener { onAgreeClick(it) }
        findViewById<View>(R.id.disagree)?.setOnClickListener { onDisagreeClick(it) }
        findViewById<TextView>(R.id.tv_desc)?.text = getDescription()
        findViewById<TextView>(R.id.tv_title)?.text = getTitle()
        // The TextView itself is handed to the builder so subclasses can attach clickable spans to
        // this view, tinted with the getTextColor value.
        findViewById<TextView>(R.id.tv_detail)?.let { it.text = buildDetailText(it, getTextColor()) }
    }

    abstract fun getTextColor(): Int

    abstract fun getDescription(): String

    abstract fun getTitle(): String

    abstract fun buildDetailText(tv_detail: TextView, color: Int): CharSequence

    /**
     * Builds a link span that opens the user agreement and draws its text in the given color
     * instead of the default link color.
     */
    fun createAgreementSpan(color: Int): ClickableSpan = object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            openUserAgreement()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
    }

    /**
     * Same as createAgreementSpan, but the tap opens the privacy policy.
     */
    fun createPolicySpan(color: Int): ClickableSpan = object : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            openPrivacyPolicy()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
    }

    @SensorsDataInstrumented
    private fun onAgreeClick(view: View) {
        // Order matters: the dialog is closed first, then the callback gets true, and the click is
        // tracked last.
        closeDialog()
        resultCallback?.invoke(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onDisagreeClick(view: View) {
        // Mirrors onAgreeClick but passes false to the callback.
        closeDialog()
        resultCallback?.invoke(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Routes through the shared ServiceRouter instance with the dialog's own context.
     */
    fun openPrivacyPolicy() {
        ServiceRouter.getInstance().policyPageProvider
                .openPrivacyPolicy(context)
    }

    fun openUserAgreement() {
        ServiceRouter.getInstance().policyPageProvider
                .openUserAgreement(context)
    }

}
