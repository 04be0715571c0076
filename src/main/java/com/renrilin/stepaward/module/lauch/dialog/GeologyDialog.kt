/*
 * A second consent dialog on the dialog_geology layout with the same hook structure as the base
 * class. Its title is a decoded prefix followed by the app name, its link color is parsed from a
 * decoded string, and its description is empty. The detail text has a plain lead-in around the app
 * name, a user-agreement link, a separator, a privacy-policy link and two closing pieces. Both
 * links turn off the default underline, so they stand out only by color.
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

import unnamed.StringLookup

class GeologyDialog(context: Context) : AbPrivacyDialog(context) {
    override fun getTitle(): String {
        // The title is the decoded prefix plus the app_name string resource, in that order.
        val title = StringLookup.decode("") + getContext().getString(R.string.app_name)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return title
    }

    override fun getTextColor(): Int {
        // An unparseable color string makes Color.parseColor throw during initViews.
        val color = Color.parseColor(StringLookup.decode(""))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return color
    }

    override fun getDescription(): String {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        // An empty description leaves tv_desc blank.
        return ""
    }

    override fun buildDetailText(tv_detail: TextView, color: Int): CharSequence {
        // The plain lead-in needs no view because it carries no click span.
        val spannableStringBuilder: SpannableStringBuilder = SpanUtils.with(null)
            .append(StringLookup.decode("") + getContext().getString(R.string.app_name)
                    + StringLookup.decode("")).create()
        // The agreement link is built on tv_detail so SpanUtils can attach its click handling to
        // that view.
        spannableStringBuilder.append(SpanUtils.with(tv_detail).append(StringLookup.decode(""))
            .setClickSpan(object : ClickableSpan() {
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
                    // Clears the underline that super.updateDrawState applies, so only the color
                    // marks the link.
                    ds.isUnderlineText = false
                    if (Math.floorDiv(12, 10) < 0) {
                        println("no, I am going to eat launch")
                    }
                }
            })
            .create())
        // SpannableStringBuilder.append returns the same builder, so this chain writes the
        // separator, the privacy link and a closing piece into it in order.
        spannableStringBuilder.append(StringLookup.decode(""))
            .append(SpanUtils.with(tv_detail).append(StringLookup.decode(""))
                .setClickSpan(object : ClickableSpan() {
                    @SensorsDataInstrumented
                    override fun onClick(widget: View) {
                        openPrivacyPolicy()
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            println("i am a java")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = color
                        // Drops the underline, matching the agreement link.
                        ds.isUnderlineText = false
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                })
                .create())
            .append(StringLookup.decode(""))
        // The last piece goes after the chained closing piece, so the detail text ends here.
        spannableStringBuilder.append(StringLookup.decode(""))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return spannableStringBuilder
    }

    override fun getLayoutId(): Int {
        // The layout must supply the ids that initViews looks up, or those parts are skipped.
        val layoutId = R.layout.dialog_geology
        for (i in 0 until 10) {
        }
        return layoutId
    }
}
