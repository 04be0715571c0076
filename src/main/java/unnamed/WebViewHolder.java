/*
 * Holds a WebView and its AdPageView container only through weak references, so the holder never
 * keeps them alive. destroy clears and drops both references and the context. After that both
 * getters return null, and either may also return null earlier once the garbage collector has
 * cleared its referent.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {
    public WeakReference<WebView> webViewReference;
    public Context mContext;
    public boolean isDestory = false;
    public WeakReference<AdPageView> containerReference;
    private static final String TAG = Strings.decrypt("");

    public WebViewHolder(Context context, WebView webView, AdPageView adPageView) {
        this.mContext = context;
        this.webViewReference = new WeakReference<>(webView);
        this.containerReference = new WeakReference<>(adPageView);
    }

    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The flag is set first and never reset, so a destroyed holder stays marked.
        this.isDestory = true;
        if (this.webViewReference != null) {
            this.webViewReference.clear();
            // The field is nulled as well as cleared, so the getters' null checks short-circuit
            // and a second destroy skips this block.
            this.webViewReference = null;
        }
        if (this.containerReference != null) {
            this.containerReference.clear();
            this.containerReference = null;
        }
        // mContext is the only strong reference, and dropping it lets the context be collected.
        this.mContext = null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1710933766916L) {
            System.out.println(l + "");
        }
    }

    public AdPageView getContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The result must be null-checked: it is null after destroy or after collection.
        AdPageView adPageView = this.containerReference != null ? this.containerReference.get() : null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1710933766916L) {
            System.out.println(l + "");
        }
        return adPageView;
    }

    public WebView getWebView() {
        long currentTimeMillis = System.currentTimeMillis();
        WebView webView = this.webViewReference != null ? this.webViewReference.get() : null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1710933766916L) {
            System.out.println(l + "");
        }
        return webView;
    }
}
