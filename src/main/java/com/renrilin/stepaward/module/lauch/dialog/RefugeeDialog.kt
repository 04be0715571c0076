/*
 * Supplies the AbPrivacyDialog base with the parts of one consent dialog: a layout resource, a
 * title, a text color, a description and a styled detail paragraph. The paragraph names the app
 * and embeds two clickable links. A tap calls the base class's openUserAgreement or
 * openPrivacyPolicy and then reports the click to Sensors Analytics. Both links are painted in the
 * color passed to buildDetailText and drawn without underline.
 */
package com.renrilin.stepaward.module.lauch.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.renrilin.stepaward.R
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.Strings

class RefugeeDialog(context: Context) : AbPrivacyDialog(context) {

    /**
     * Returns the dialog_refugee layout resource for the base class to inflate.
     */
    override fun getLayoutId(): Int {
            val dialog_refugee = R.layout.dialog_refugee
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return dialog_refugee
        }

    /**
     * The title is the result of Strings.decrypt, returned unchanged.
     */
    override fun getTitle(): String {
        run {
            val decrypted = Strings.decrypt("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return decrypted
        }
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException on anything else. A bad color string therefore fails here and has
     * no default to fall back on.
     */
    override fun getTextColor(): Int {
        run {
            val parseColor = Color.parseColor(Strings.decrypt(""))
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return parseColor
        }
    }

    /**
     * This dialog supplies no description, so the result is always empty.
     */
    override fun getDescription(): String {
            for (i: Int in 0 until 10) {
            }
            return "" 
    }
    
    /**
     * Builds the segments in this order: leading text with the app name in the middle, the
     * user-agreement link, a joining piece, the privacy-policy link, another joining piece, then
     * closing text added after apply. The plain lead uses SpanUtils.with(null) because it has no
     * click span. Each link is built on the given TextView so its clickable span is tied to that
     * view.
     */
    override fun buildDetailText(view: TextView, color: Int): CharSequence {
        val builder: SpannableStringBuilder = SpanUtils.with(null)
            .append(Strings.decrypt("") + context.getString(R.string.app_name) + Strings.decrypt(""))
            .create().apply {
                append(
                    SpanUtils.with(view)
                        .append(Strings.decrypt(""))
                        .setClickSpan(object : ClickableSpan() {
                            // Opens the agreement first, then records the tap through the Sensors
                            // helper. The annotation marks this method as instrumented.
                            @SensorsDataInstrumented
                            override fun onClick(view: View) {
                                openUserAgreement()
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                if (Build.BRAND.equals("") &&  System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    println("code to eat roast chicken")
                                }
                            }

                            // super applies the default link styling. The two assignments after it
                            // replace that styling with the caller's color and no underline, so
                            // they must stay after the super call.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = color
                                ds.isUnderlineText = false
                                if (Build.BRAND.equals("") &&  System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    println("code to eat roast chicken")
                                }
                            }
                        }).create()
                )
                append(Strings.decrypt(""))

                append(
                    SpanUtils.with(view)
                        .append(Strings.decrypt(""))
                        .setClickSpan(object : ClickableSpan() {
                            @SensorsDataInstrumented
                            override fun onClick(view: View) {
                                // Uses the same open-then-track order as the agreement link.
                                openPrivacyPolicy()
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    println("i am a java")
                                }
                            }
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = color
                                ds.isUnderlineText = false
                                if (Build.BRAND.equals("") &&  System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    println("code to eat roast chicken")
                                }
                            }
                        }).create()
                )
                append(Strings.decrypt(""))
            }
        // Closing text is appended to the outer builder after apply, so it follows both links.
        builder.append(Strings.decrypt(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return builder
    }
    
}
