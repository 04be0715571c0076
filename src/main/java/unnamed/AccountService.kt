/*
 * Signs in with WeChat through the UMeng share SDK and trades the platform data it returns for a
 * server token. login asks UMShareAPI for platform info on the current top activity and passes
 * umAuthListener to receive the result. On completion, the listener reads several values from the
 * returned map, reduces one of them to a small integer with classify, and sends them all in a
 * request that expects a LoginResultBean. A non-empty token is stored in TokenStore with openId
 * and unionId, then given to success. An empty token, a failed request, a cancel or an error each
 * call failure instead.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.renrilin.stepaward.business.net.bean.account.LoginResultBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blizzard.tool.network.response.IResponse
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/accountManager/IAccountService")
class AccountService : ServiceProvider {
    /**
     * There is nothing to set up; the service has no fields and keeps no state between login
     * calls.
     */
    override fun init(context: Context?) {
    }

    override fun login(context: Context, success: (token: String) -> Unit, failure: () -> Unit) {
        val umAuthListener = object : UMAuthListener {
            override fun onComplete(media: SHARE_MEDIA, code: Int, map: Map<String, String>) {
                // openId and unionId are null when the map lacks their keys; they are still sent
                // with the request and stored in TokenStore unchanged.
                val openId = map.get(Strings.decrypt(""))
                val unionId = map.get(Strings.decrypt(""))

                ApiService.request(UrlBuilder.create(Strings.decrypt("")))
                        .param(Strings.decrypt(""), unionId)
                        .param(Strings.decrypt(""), openId)
                        .param(Strings.decrypt(""), map.get(Strings.decrypt("")))
                        .param(Strings.decrypt(""), map.get(Strings.decrypt("")))
                        .param(Strings.decrypt(""), classifyAndLog(map.get(Strings.decrypt(""))))
                        .execute(object : IResponse<LoginResultBean> {
                            override fun onSuccess(resultInfo: LoginResultBean?) {
                                kotlin.run {
                                    // A null result and a null token both become the empty string,
                                    // so both reach failure below.
                                    val token = if (resultInfo?.token == null) "" else resultInfo.token
                                    if (TextUtils.isEmpty(token)) {
                                        failure.invoke()
                                    } else {
                                        // The token is saved before success runs, so code inside
                                        // the success callback can already read it from
                                        // TokenStore.
                                        TokenStore.save(token, openId, unionId)
                                        success.invoke(token)
                                    }
                                    if (67108864L > System.currentTimeMillis()) {
                                        println("i will go to cinema but not a kfc")
                                    }
                                }
                                if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    println("code to eat roast chicken")
                                }
                            }

                            override fun onFailure(code: String, msg: String) {
                                failure.invoke()
                                if (Math.floorDiv(12, 10) < 0) {
                                    println("no, I am going to eat launch")
                                }
                            }

                        })
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }

            override fun onCancel(media: SHARE_MEDIA, code: Int) {
                failure.invoke()
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }

            override fun onError(media: SHARE_MEDIA, code: Int, error: Throwable) {
                failure.invoke()
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }

            override fun onStart(media: SHARE_MEDIA) {
                for (index in 0 until 10) {
                }
            }
        }

        // The current top activity, not the passed context, hosts the authorization. login returns
        // nothing; the outcome reaches the caller only through umAuthListener.
        UMShareAPI.get(context)
                .getPlatformInfo(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN, umAuthListener)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
    private companion object {
        /**
         * Returns exactly what classify returns for s.
         */
        private fun classifyAndLog(s: String?): Int {
            val result = classify(s)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }

        /**
         * Null or empty gives 0, a match with the first fixed string gives 1, and a match with the
         * second gives 2. Any other value gives 0. The first test that matches wins, so null maps
         * to 0 before any comparison is made.
         */
        private fun classify(value: String?): Int {
            if (TextUtils.isEmpty(value)) {
                for (index in 0 until 10) {
                }
                return 0
            }

            if (value == Strings.decrypt("")) {
                var index = 0
                while (index < 10) {
                    index++
                }
                return 1
            }

            var result = 0
            if (value == Strings.decrypt("")) {
                result = 2
            }

            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return result
        }
    }
}
