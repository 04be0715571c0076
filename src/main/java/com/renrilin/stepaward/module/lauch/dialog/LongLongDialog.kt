/*
 * Supplies the content for a privacy-consent dialog built on AbPrivacyDialog: a layout, a text
 * color, a title, a description and a spanned detail paragraph. The title, description and color
 * text come from unnamed.Strings.decrypt. buildDetailText joins a plain lead sentence containing
 * the app name with two clickable spans from createAgreementSpan and createPolicySpan, in that
 * order, into one builder.
 */
package com.renrilin.stepaward.module.lauch.dialog

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.widget.TextView
import com.renrilin.stepaward.R
import com.blankj.utilcode.util.SpanUtils

class LongLongDialog(context: Context) : AbPrivacyDialog(context) {
    override fun getLayoutId(): Int {
        val layoutId = R.layout.long_long_dialog
        for (i in 0 until 10) {
        }
        return layoutId
    }

    override fun getTextColor(): Int {
        // Color.parseColor throws IllegalArgumentException on text it cannot read as a color, so
        // the decrypted value must be a valid color string.
        val textColor = Color.parseColor(unnamed.Strings.decrypt(""))
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return textColor
    }

    override fun getDescription(): String {
        val description = unnamed.Strings.decrypt("")
        for (i in 0 until 10) {
        }
        return description
    }

    override fun getTitle(): String {
        val title = unnamed.Strings.decrypt("")
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return title
    }

    override fun buildDetailText(detailText: TextView, color: Int): CharSequence {
        // create() returns a SpannableStringBuilder, so every later append grows this same object,
        // which is what the method returns; with(null) is enough because this lead text has no
        // click span.
        val agreementButton = SpanUtils.with(null)
            .append(unnamed.Strings.decrypt("") + context.getString(R.string.app_name) + unnamed.Strings.decrypt(""))
            .create()

        // Building on detailText lets SpanUtils give the view a LinkMovementMethod when it has
        // none, which the click spans need in order to receive taps.
        agreementButton.append(
            SpanUtils.with(detailText).append(unnamed.Strings.decrypt(""))
                .setClickSpan(createAgreementSpan(color)).create()
        ).append(unnamed.Strings.decrypt(""))
            .append(
                SpanUtils.with(detailText).append(unnamed.Strings.decrypt(""))
                    .setClickSpan(createPolicySpan(color)).create()
            ).append(unnamed.Strings.decrypt(""))

        // These two appends extend the same builder after the privacy-policy text.
        agreementButton.append(unnamed.Strings.decrypt(""))
        agreementButton.append(unnamed.Strings.decrypt(""))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return agreementButton
    }


}
