/*
 * Runs a JavaScript function in a WebView and hands its string result to a Handler as a Message.
 * The Message carries the WebView in obj and the result under the "web_info" key of its data
 * bundle. Before KitKat, evaluateJavascript is not available, so only a log line is written and
 * the handler receives nothing.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebViewJsUtil {
    public static void getWebInfo(final WebView webView, final Handler handler) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:TEAWebviewInfo();", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String str) {
                    if (handler != null) {
                        // An empty result is only logged; the message is still sent, carrying the
                        // empty or null string.
                        if (TextUtils.isEmpty(str)) {
                            Logger.log("WebViewJsUtil getWebInfo:null!", null);
                        }
                        Message obtainMessage = handler.obtainMessage();
                        obtainMessage.obj = webView;
                        obtainMessage.getData().putString("web_info", str);
                        handler.sendMessage(obtainMessage);
                    }
                }
            });
        } else {
            Logger.log("WebViewJsUtil Doesn't support evaluateJavascript, can't get return value ", null);
        }
    }
}
