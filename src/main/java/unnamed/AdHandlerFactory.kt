/*
 * Builds XYAdHandler instances whose SDK events are forwarded to optional Kotlin lambdas.
 * createHandler and createSimpleHandler wrap the ad id in an XYAdRequest and turn an optional
 * container into an AdConfig4. Both then delegate to createHandlerFromRequest, which attaches an
 * AdListenerAdapter subclass that routes each event to the matching lambda. None of the factory
 * methods starts loading; they only return the configured handler. preloadAd is separate: it
 * builds its own handler on the application context, starts a cache load and keeps no reference to
 * it.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import com.renrilin.stepaward.base.utils.CommonApp
import com.xiang.yun.common.base.common.ad.XYAdRequest
import com.xiang.yun.major.adcore.core.XYAdHandler
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 广告加载工厂类
 * 用于创建广告实例
 */
object AdHandlerFactory {
    /**
     * 快速创建广告实例
     * @param context 上下文
     * @param adId 广告位ID
     * @param container 广告容器（可选）
     * @param onLoaded 加载成功回调
     * @param onError 广告错误回调
     * @param onImpression 广告展现回调
     * @return 广告实例
     */
    @JvmStatic
    @JvmOverloads
    fun createHandler(
        context: Context,
        adId: String,
        container: ViewGroup? = null,
        onLoaded: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onFailed: ((String?) -> Unit)? = null,
        onImpression: (() -> Unit)? = null,
        onClicked: (() -> Unit)? = null,
        onSkipped: (() -> Unit)? = null,
        onResumed: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onExpired: (() -> Unit)? = null
    ): XYAdHandler {
        // When container is null, config stays null and the handler is built without any
        // AdConfig4; otherwise a fresh AdConfig4 holds that container.
        val config = container?.let { AdConfig4().apply { setContainer(it) } }
        // The callbacks are passed positionally in exactly the parameter order of
        // createHandlerFromRequest. Most are the same type, () -> Unit, so swapping two would
        // still compile but would route events to the wrong lambda.
        val handler = createHandlerFromRequest(context, XYAdRequest(adId),config, onLoaded, onClosed, onFailed, onImpression, onClicked, onSkipped, onResumed, onError, onExpired)
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return handler
    }

    /**
     * 快速创建广告实例
     * @param context 上下文
     * @param adId 广告位ID
     * @param container 广告容器（可选）
     * @param onLoaded 加载成功回调
     * @param onError 广告错误回调
     * @param onImpression 广告展现回调
     * @return 广告实例
     */
    @JvmStatic
    @JvmOverloads
    fun createSimpleHandler(
        context: Context,
        adId: String,
        container: ViewGroup? = null,
        onLoaded: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onFailed: ((String?) -> Unit)? = null,
        onImpression: (() -> Unit)? = null,
        onError: (() -> Unit)? = null
    ): XYAdHandler {
        val config = container?.let { AdConfig4().apply { setContainer(it) } }
        // Only part of the callback set is exposed here. Click, skip, resume and expiry are passed
        // as null, so those events get only the adapter's own handling. Named arguments after the
        // positional ones keep onError in its correct slot even though it is listed last.
        val handler = createHandlerFromRequest(context, XYAdRequest(adId),
            config, onLoaded, onClosed, onFailed,onImpression, onClicked = null,
            onSkipped = null,
            onResumed = null,
            onExpired = null,
            onError = onError)
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return handler
    }

    /**
     * 创建广告实例
     * @param context 上下文
     * @param onLoaded 加载成功回调
     * @param onError 广告错误回调
     * @param onImpression 广告展现回调
     * @param onClicked 广告点击回调
     * @param onSkipped 广告跳过回调
     * @param onResumed 广告恢复回调
     * @param onClosed 广告关闭回调
     * @param onExpired 广告过期回调
     * @return 广告实例
     */
    @JvmStatic
    @JvmOverloads
    fun createHandlerFromRequest(
        context: Context,
        adRequest: XYAdRequest,
        adConfig2: AdConfig4?,
        onLoaded: (() -> Unit)? = null,
        onClosed: (() -> Unit)? =null,
        onFailed: ((String?) -> Unit)? = null,
        onImpression: (() -> Unit)? = null,
        onClicked: (() -> Unit)? = null,
        onSkipped: (() -> Unit)? = null,
        onResumed: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onExpired: (() -> Unit)? = null
    ): XYAdHandler {
        // Most overrides call super before invoking the caller's lambda, so the adapter's base
        // handling runs first. A null lambda means only that base handling happens.
        val handler = XYAdHandler(context, adRequest, adConfig2, object : AdListenerAdapter() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                onLoaded?.invoke()
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                onImpression?.invoke()
                for (i in 0 until 10) {}
            }

            override fun onAdClicked() {
                super.onAdClicked()
                onClicked?.invoke()
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
            }

            override fun onAdExpired() {
                super.onAdExpired()
                onExpired?.invoke()
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch")
                }
            }

            // No caller lambda exists for the opened event; only the adapter's base handling runs.
            override fun onAdOpened() {
                super.onAdOpened()
                for (i in 0 until 10) {}
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onClosed?.invoke()
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch")
                }
            }

            override fun onSkippedVideo() {
                super.onSkippedVideo()
                onSkipped?.invoke()
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
            }

            // This override neither calls super nor invokes any lambda. Reward events therefore
            // reach neither the adapter's base handling nor the caller.
            override fun onAdReward(adData: AdData?) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
            }

            // The caller's onError gets no details. The AdError itself is passed only to super.
            override fun onAdError(adError: AdError?) {
                super.onAdError(adError)
                onError?.invoke()
                for (i in 0 until 10) {}
            }

            override fun onAdFailed(errorMessage: String?) {
                super.onAdFailed(errorMessage)
                // onFailed runs only for a non-null message. A null message still reaches super
                // but is dropped for the caller.
                errorMessage?.let { onFailed?.invoke(it) }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
            }

            // Like onAdReward, response events skip super and reach no caller callback.
            override fun onAdResponse(adError: AdError?) {
                for (i in 0 until 10) {}
            }
            override fun onAdResumed() {
                super.onAdResumed()
                onResumed?.invoke()
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc")
                }
            }

        })
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        return handler
    }

    /**
     * 预加载广告
     * @param adId 广告位ID
     */
    fun preloadAd(adId: String) {
        // Uses the two-argument constructor, so this handler has no config and no caller listener.
        // It is built on the application context rather than any passed-in context. The handler
        // lives only in this local variable.
        val adHandlerEx = XYAdHandler(CommonApp.INSTANCE.getApp().applicationContext, XYAdRequest(adId))
        // Starts the cache load on this local handler. Nothing here observes whether it succeeds
        // or fails.
        adHandlerEx.loadPushCacheSafe()
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
    }
}
