/*
 * Obtains an id from the Main library at startup, retries once if the result is empty or all
 * zeros, and keeps the app's stored cdid in step with it. init restores a locally cached cdid,
 * starts Main and calls fetchQueryId, whose callback sends a valid id through handleCdid.
 * handleCdid uploads a changed id at once, or parks it in pendingCdid until flushPendingCdid runs.
 * A successful upload saves the id locally. init must run first, because it sets the context that
 * the later calls use.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.xiang.yun.common.base.services.IUserService;

import org.json.JSONObject;

public class CdidManager {
    /**
     * Volatile so that the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    public static volatile CdidManager instance;
    public Context context;
    /**
     * Counts failed lookups and is never reset, so only the first failure in the process gets a
     * retry.
     */
    public int invocationCount = 0;
    public String pendingCdid;

    public static CdidManager getInstance() {
        if (instance == null) {
            synchronized (CdidManager.class) {
                if (instance == null) {
                    instance = new CdidManager();
                }
            }
        }
        return instance;
    }

    /**
     * With an empty app id, the listener gets false and a null id, and context stays unset.
     */
    public void init(Application app, AppConfig2 config) {
        String appId = config.getAppId();

        if (TextUtils.isEmpty(appId)) {
            MessageListener listener = config.getListener();
            if (listener != null) {
                listener.report(false, null);
            }
            StringLookup.decrypt("");
            return;
        }

        this.context = app;
        
        // Restore cached CDID from local storage
        CdidStore store = new CdidStore(app, StringLookup.decrypt(""));
        String cachedCdid = store.getString(StringLookup.decrypt(""));
        // A cached value is applied before the network lookup, so a cdid is available while the
        // lookup is in progress.
        if (!TextUtils.isEmpty(cachedCdid)) {
            AppContext.setCdid(cachedCdid);
        }

        Main.init(app, appId);
        Main.setConfig(StringLookup.decrypt(""), StringLookup.decrypt(""));
        Main.setConfig(StringLookup.decrypt(""), StringLookup.decrypt(""));
        fetchQueryId();
    }

    public final void fetchQueryId() {
        Main.getQueryID(
            context,
            AppContext.getAppKey(),
            null,
            1,
            queryId -> onQueryIdReceived(queryId)
        );
    }

    private void onQueryIdReceived(String clickId) {
        // An id is valid only if it contains at least one character other than '0'
        boolean hasValidId = false;
        if (!TextUtils.isEmpty(clickId)) {
            // For example "000" is invalid, while " 0a" is valid because 'a' is not '0'.
            for (char c : clickId.trim().toCharArray()) {
                if (c != '0') {
                    hasValidId = true;
                    break;
                }
            }
        }
        StringLookup.decrypt("");
        String message = StringLookup.decrypt("")
                + clickId;

        if (!hasValidId) {
            String reportKey = StringLookup.decrypt("");
            StringLookup.decrypt("");
            
            // The failure event is sent only when ads are enabled and a network is available.
            if (AppContext.isAdEnabled() && NetworkStateChecker.isNetworkAvailable(context)) {
                EventReporter4.report(context, reportKey, true);
            }

            invocationCount++;
            // First failure: the count becomes 1 and the lookup runs again. Second failure: the
            // count becomes 2 and the code falls through to report false.
            if (invocationCount <= 1) {
                fetchQueryId();
                return;
            }
        } else {
            StringLookup.decrypt("");
            StringLookup.decrypt("");
            handleCdid(clickId);
        }

        MessageListener listener = AppContext.getEnvironment().getListener();
        if (listener != null) {
            // On success this reports the cdid that handleCdid has just set.
            listener.report(hasValidId, AppContext.getUserInfo().getCdid());
        }
        
        SessionTracker.track(hasValidId);
    }

    public final void handleCdid(String cdid) {
        String currentCdid = AppContext.getUserInfo().getCdid();
        
        // The id is valid here, so cdid is not null. An unchanged id leads to no upload.
        if (!cdid.equals(currentCdid)) {
            AppContext.setCdid(cdid);
            
            IUserService userService = ServiceLocator.getService(IUserService.class);
            // Without WeChat user info the upload waits in pendingCdid until flushPendingCdid is
            // called.
            if (userService.getWxUserInfo() == null) {
                pendingCdid = cdid;
                StringLookup.decrypt("");
                StringLookup.decrypt("");
                return;
            }
            
            uploadCdid(cdid);
        } else {
            StringLookup.decrypt("");
            StringLookup.decrypt("");
        }
    }

    public final void uploadCdid(String cdid) {
        ServiceLocator.getService(IUserService.class).updateUserCdid(
            cdid,
            response -> onCdidUpdated(cdid, response),
            error -> {
                StringLookup.decrypt("");
                new StringBuilder()
                        .append(StringLookup.decrypt(""))
                        .append(error.networkResponse)
                        .toString();
            }
        );
    }

    private void onCdidUpdated(String cdid, JSONObject response) {
        // The id is saved only after the server accepts it.
        CdidStore store = new CdidStore(context, StringLookup.decrypt(""));
        store.putString(StringLookup.decrypt(""), cdid);
        StringLookup.decrypt("");
        StringLookup.decrypt("");
    }

    public void flushPendingCdid() {
        if (!TextUtils.isEmpty(pendingCdid)) {
            uploadCdid(pendingCdid);
            // Cleared after the upload call, so a second flush does nothing.
            pendingCdid = null;
        }
    }
}
