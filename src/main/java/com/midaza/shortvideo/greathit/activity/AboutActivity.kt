/*
 * Shows the about screen with the app version, back and policy links, and a hidden device-info
 * panel. onCreate sets the layout before showVersion, which then wires every click listener, so
 * each findViewById lookup finds an inflated view. Tapping the app name counts count down; once it
 * is zero, the next tap fills and shows the hidden info text. Tapping that text copies it to the
 * clipboard. Each click handler also reports the click to the Sensors Data tracker.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.midaza.shortvideo.greathit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.xiang.yun.common.base.services.IModuleSceneAdService
import unnamed.AppInfoProvider
import unnamed.AppPreferences
import unnamed.AppUtils2
import unnamed.ChannelInfo
import unnamed.ServiceLocator
import unnamed.ServiceRouter

class AboutActivity : Activity() {
    /**
     * Taps left before the info panel appears. It is never reset, so once it reaches zero every
     * later tap rewrites the panel.
     */
    var count = 8

    fun showVersion() {
        val versionTv = findViewById<TextView>(R.id.about_app_version)
        val version = String.format("Version %s", AppUtils.getAppVersionName())
        versionTv.text = version
        setupClickListeners()
    }

    fun setupClickListeners() {
        findViewById<ImageView>(R.id.about_back).setOnClickListener { view: View? ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        findViewById<LinearLayout>(R.id.about_proto).setOnClickListener { view: View? ->
            ServiceRouter.getInstance().policyPageProvider.openUserAgreement(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<LinearLayout>(R.id.about_privacy).setOnClickListener { view: View? ->
            ServiceRouter.getInstance().policyPageProvider.openPrivacyPolicy(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // 连续点击应用名称若干次后显示设备信息
        findViewById<TextView>(R.id.about_app_name).setOnClickListener { view: View? ->
            if (count == 0) {
                findViewById<TextView>(R.id.app_info).visibility = View.VISIBLE
                val moduleSceneAdService = ServiceLocator.getService(
                    IModuleSceneAdService::class.java
                )
                // The format fills in channel, channel id, saved token, device name and ad SDK
                // version, in that order.
                findViewById<TextView>(R.id.app_info).text = String.format(
                    "渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ",
                    ChannelInfo.getChannel(this),
                    ChannelInfo.getChannelId(this),
                    AppPreferences.getToken(),
                    AppInfoProvider.getDeviceName(this),
                    moduleSceneAdService.getSDKVersionName()
                )
            } else {
                // Starting from 8, the fifth tap leaves 3 and starts the toasts, the eighth tap
                // shows 0, and the ninth tap reveals the info.
                count -= 1
                if (count <= 3) {
                    ToastUtils.showShort("还有" + count + "展示设备信息")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TextView>(R.id.app_info).setOnClickListener { view: View? ->
            copyToClipboard(
                findViewById(
                    R.id.app_info
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before showVersion, because its view lookups need this layout.
        setContentView(R.layout.activity_about)
        showVersion()
    }

    fun copyToClipboard(view: TextView?) {
        // Missing or empty text is skipped, so nothing is copied and no success toast is shown.
        if (view == null || TextUtils.isEmpty(view.text)) {
            return
        }
        AppUtils2.copyToClipboard(this, view.text.toString())
        ToastUtils.showShort("复制成功")
    }

    @SensorsDataInstrumented
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Lets the push tracker see intents delivered to an instance that is already running.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
