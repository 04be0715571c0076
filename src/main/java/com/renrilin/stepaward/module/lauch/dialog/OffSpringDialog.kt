/*
 * Supplies the offspring dialog's content for AbPrivacyDialog: its own layout, a decrypted title
 * and text color, no description, and a consent paragraph. buildDetailText puts the app name in a
 * plain lead sentence, then appends two clickable spans defined inline, one calling
 * openUserAgreement and one calling openPrivacyPolicy. Each span reports the tap to the Sensors
 * Data SDK and draws in the color passed in, and the append order fixes the reading order of the
 * paragraph.
 */
package com.renrilin.stepaward.module.lauch.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.renrilin.stepaward.R
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class OffSpringDialog(context: Context) : AbPrivacyDialog(context) {
    override fun getLayoutId(): Int {
        val layoutId = R.layout.dialog_offspring
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return layoutId
    }

    override fun getTextColor(): Int {
        // parseColor throws on text it cannot read as a color, so the decrypted value must be a
        // valid color string.
        val textColor = Color.parseColor(unnamed.Strings.decrypt(""))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return textColor
    }

    override fun getDescription(): String {
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        // Returns an empty string rather than decrypted text, unlike getTitle.
        return ""
    }

    override fun getTitle(): String {
        val title = unnamed.Strings.decrypt("")
        for (i in 0 until 10) {
        }
        return title
    }

    override fun buildDetailText(detailText: TextView, color: Int): CharSequence {
        // The lead text needs no TextView because it carries no click span; create() yields the
        // SpannableStringBuilder that the rest of the method appends to and returns.
        val agreementButton = SpanUtils.with(null)
            .append(
                unnamed.Strings.decrypt("") + context.getString(R.string.app_name) + unnamed.Strings.decrypt(
                    ""
                )
            )
            .create()

        // SpanUtils is built on detailText here so that setting a click span can install a
        // LinkMovementMethod on the view if it has none; without one, taps would not reach
        // onClick.
        agreementButton.append(
            SpanUtils.with(detailText)
                .append(unnamed.Strings.decrypt(""))
                .setClickSpan(object : ClickableSpan() {
                    @SensorsDataInstrumented
                    override fun onClick(widget: View) {
                        // Opens the agreement first, then records the tap on widget with the
                        // analytics helper.
                        openUserAgreement()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        if (Math.floorDiv(12, 10) < 0) {
                            println("no, I am going to eat launch")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // super sets the default link color and underline; overwriting the color
                        // afterward makes the link use the color given to buildDetailText while
                        // keeping the underline.
                        ds.color = color
                        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println("code to eat roast chicken")
                        }
                    }
                })
                .create()
        ).append(unnamed.Strings.decrypt(""))
            .append(
                SpanUtils.with(detailText)
                    .append(unnamed.Strings.decrypt(""))
                    .setClickSpan(object : ClickableSpan() {
                        @SensorsDataInstrumented
                        override fun onClick(widget: View) {
                            // Same order as the agreement span: open the privacy policy, then
                            // record the tap.
                            openPrivacyPolicy()
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            if (67108864 > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The passed color replaces the default link color, and the underline
                            // set by super stays.
                            ds.color = color
                            if (67108864 > System.currentTimeMillis()) {
                                println("i will go to cinema but not a kfc")
                            }
                        }
                    })
                    .create()
            )
            .append(unnamed.Strings.decrypt(""))

        // These two appends add text after the paragraph's closing part, on the same builder that
        // is returned.
        agreementButton.append(unnamed.Strings.decrypt(""))
        agreementButton.append(unnamed.Strings.decrypt(""))

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return agreementButton
    }


}
