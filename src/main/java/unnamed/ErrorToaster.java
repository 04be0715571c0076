/*
 * Turns an exception into a user-facing toast. Volley errors map to a fixed network-error string
 * resource, or to a StarbabaServerError's own message. Other exceptions fall back to the caller's
 * message, and blank text falls back to the generic network-error string. The toast is shown
 * directly on the main thread, or posted to it from any other thread. The boolean result only
 * reports whether the exception was a VolleyError, not whether a toast appeared.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.xiang.yun.base.R;
import com.xiang.yun.common.base.net.StarbabaServerError;

public class ErrorToaster {
    /**
     * Passes no caller message, so a null or non-Volley exception shows the generic network-error
     * text; e.g. a RuntimeException yields that toast and returns false.
     */
    public static boolean showError(Context context, Exception exception) {
        long startTime = System.currentTimeMillis();
        try {

            return showErrorMessage(context, exception, (String) null);
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933766929L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }

    public static boolean showErrorMessage(final Context context, Exception exception, String message) {
        long startTime = System.currentTimeMillis();
        try {

            // With no Context no string can be resolved and no toast shown, so the call returns
            // false before any toast work.
            if (context == null) {
                return false;
            } else {
                boolean handled = false;
                String text = message;
                if (exception != null) {
                    text = message;
                    // Only VolleyError subclasses set handled; anything else keeps the caller's
                    // message as the text.
                    if (exception instanceof VolleyError) {
                        handled = true;
                        // Checked ahead of the other Volley branches so this type's own
                        // getMessage() is used instead of a resource string; that message may be
                        // null or blank and is then replaced below.
                        if (exception instanceof StarbabaServerError) {
                            text = ((StarbabaServerError) exception).getMessage();
                        } else if (exception instanceof TimeoutError) {
                            text = context.getString(R.string.xy_sdk_network_error_timeout_tips);
                        } else if (exception instanceof ServerError) {
                            text = context.getString(R.string.xy_sdk_network_error_server_error_tips);
                        } else if (exception instanceof ParseError) {
                            text = context.getString(R.string.xy_sdk_network_error_parse_error_tips);
                        } else if (exception instanceof NetworkError) {
                            text = context.getString(R.string.xy_sdk_net_work_error);
                        } else if (exception instanceof AuthFailureError) {
                            text = context.getString(R.string.xy_sdk_net_work_error);
                        } else {
                            text = context.getString(R.string.xy_sdk_net_work_error);
                        }
                    }
                }

                message = text;
                // Null, empty or whitespace-only text would give an empty toast, so the generic
                // network-error string stands in.
                if (text == null || TextUtils.isEmpty(text.trim())) {
                    message = context.getString(R.string.xy_sdk_net_work_error);
                }

                // Toasts must be created on a Looper thread; off the main thread the text is
                // copied into a final local and posted via ThreadUtils2.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ToastHelper.makeText(context, message, 0).show();
                } else {
                    final String toastText = message;
                    ThreadUtils2.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            long runStartTime = System.currentTimeMillis();
                            try {

                                if (context != null) {
                                    ToastHelper.makeText(context, toastText, 0).show();
                                }
                            } finally {
                                long runElapsed = System.currentTimeMillis() - runStartTime;
                                if (runElapsed > 1710933766929L) {
                                    System.out.println(runElapsed + "ms)");
                                }
                            }
                        }
                    });
                }

                // The result is decided before any posted toast has run, so true does not mean the
                // toast was displayed.
                return handled;
            }
        } finally {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1710933766929L) {
                System.out.println(elapsed + "ms)");
            }
        }
    }
}
