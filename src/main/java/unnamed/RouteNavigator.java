/*
 * Opens an ARouter route made of a decoded URI prefix plus the given route. It does this only when
 * the context is non-null and TokenStore holds no token; otherwise it returns without navigating.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouteNavigator {

    public static void openRoute(String route, Context ctx) {
        if (ctx == null) {
            return;
        }
        if (TextUtils.isEmpty(TokenStore.getToken())) {
            Uri uri = Uri.parse(StringCrypto.decrypt("") + route);
            ARouter.getInstance().build(uri).navigation();
        }
    }

}
