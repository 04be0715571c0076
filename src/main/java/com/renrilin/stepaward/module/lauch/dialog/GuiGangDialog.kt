/*
 * Builds one variant of the privacy-consent dialog on AbPrivacyDialog by supplying its layout,
 * link colour, title, description and spanned detail text. buildDetailText returns one
 * SpannableStringBuilder that joins, in order, an intro naming the app, a clickable user-agreement
 * link, a separator, a clickable privacy-policy link and closing text, with every piece of wording
 * taken from Strings.decrypt. Link taps call the base class's openUserAgreement or
 * openPrivacyPolicy and then report the tap to Sensors analytics.
 */
package com.renrilin.stepaward.module.lauch.dialog

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.renrilin.stepaward.R
import com.blankj.utilcode.util.SpanUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.Strings

class GuiGangDialog(context: Context) : AbPrivacyDialog(context) {

    override fun getLayoutRes(): Int {
        return R.layout.guigang_dialog
    }

    override fun getTextColor(): Int {
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // format it recognises.
        return Color.parseColor(Strings.decrypt(""))
    }

    /**
     * The intro is built with a null view because it has no click span. The link pieces pass
     * textView so SpanUtils can attach link-movement handling to it, which taps on the links
     * depend on.
     */
    override fun buildDetailText(textView: TextView, textColor: Int): CharSequence {
        // 设置隐私协议文字信息
        val builder = SpanUtils.with(null)
                .append(Strings.decrypt("") + context.getString(R.string.app_name) + Strings.decrypt("")).create()

        builder.append(
                SpanUtils.with(textView)
                        .append(Strings.decrypt("")).setClickSpan(object : ClickableSpan() {
                            @SensorsDataInstrumented
                            override fun onClick(widget: View) {
                                // Opens the agreement first, then reports the tapped widget to
                                // analytics.
                                openUserAgreement()
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                // super sets the default link colour and underline; only the
                                // colour is replaced next, so the link stays underlined.
                                super.updateDrawState(ds)
                                ds.color = textColor
                            }
                        })
                        .create()
        )
        // Separator text between the two links.
        builder.append(Strings.decrypt(""))

        builder.append(
                SpanUtils.with(textView)
                        .append(Strings.decrypt("")).setClickSpan(object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = textColor
                            }

                            @SensorsDataInstrumented
                            override fun onClick(widget: View) {
                                openPrivacyPolicy()
                                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                            }
                        })
                        .create()
        )
        // Closing text, appended as three plain pieces after the privacy link.
        builder.append(Strings.decrypt(""))
        builder.append(Strings.decrypt(""))
        builder.append(Strings.decrypt(""))

        return builder
    }

    override fun getDescription(): String {
        return Strings.decrypt("")
    }

    override fun getTitle(): String {
        return Strings.decrypt("")
    }

}
