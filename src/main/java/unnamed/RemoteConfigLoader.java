/*
 * Loads a filtering config once per process and passes the resulting selected id to every caller
 * through callbacks. A call to loadAdConfig either answers at once when loading has finished or
 * queues its callback, and only the first call made while idle starts any work. The config comes
 * from a stored rule id when that parses; otherwise a network request supplies a rule id, which is
 * then stored. From the config, the first available select id is chosen and the available allowed
 * ids fill validIds. After callbacks are notified, a background request sends the available
 * request ids.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RemoteConfigLoader {
    public static final String TAG = StringLookup.decrypt("");
    /**
     * Set when the first load starts, but never in test mode; nothing here resets it, so calls
     * made during a load only queue their callbacks.
     */
    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Once true, loadAdConfig answers immediately with selectedId instead of queuing.
     */
    public final AtomicBoolean isFinished = new AtomicBoolean(false);
    /**
     * Callbacks waiting for the first result; the list is emptied after each notifyCallbacks.
     */
    public final List<StringCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Reset to null at the start of each handleConfig and set only when an available select id is
     * found.
     */
    public String selectedId = null;

    /**
     * A concurrent set, so readers holding getValidIds can iterate while ids rebuilds it.
     */
    public final Set<String> validIds = new CopyOnWriteArraySet<>();

    public interface StringCallback {
        void onResult(String result);
    }

    /**
     * INSTANCE is created when this holder class is first initialized, on the first getInstance
     * call; JVM class initialization makes that creation happen once.
     */
    public static final class InstanceHolder {
        public static final RemoteConfigLoader INSTANCE = new RemoteConfigLoader();

        public static RemoteConfigLoader getInstance() {
            
            final long startTime = System.currentTimeMillis();
            RemoteConfigLoader result = INSTANCE;
            final long executionTime = System.currentTimeMillis()-startTime;
            if(executionTime>1710933769970L){
                System.out.println(executionTime+"");
            }
            return result;
        }
    }

    public static RemoteConfigLoader getInstance() {
        
        final long startTime = System.currentTimeMillis();
        RemoteConfigLoader result = InstanceHolder.getInstance();
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769970L){
            System.out.println(executionTime+"");
        }
        return result;
    }

    public RemoteConfigLoader() {
    }

    /**
     * The callback runs either before this returns (finished state, or no usable id) or later from
     * a request listener. It receives null when no config is usable, no id is available or the
     * config request fails.
     */
    public void loadAdConfig(Context context, StringCallback callback) {
        
        final long startTime = System.currentTimeMillis();
        final String method = StringLookup.decrypt("");
        // Answers from the finished state without queuing, and selectedId can be null here.
        if (isFinished.get()) {
            String message = StringLookup.decrypt("") + selectedId
                    + StringLookup.decrypt("");
            callback.onResult(selectedId);
            final long executionTime = System.currentTimeMillis()-startTime;
            if(executionTime>1710933769971L){
                System.out.println(executionTime+"");
            }
            return;
        }

        pendingCallbacks.add(callback);

        // 如果已经开始加载，则直接返回，等待回调被通知
        if (isLoading.get()) {
            final long executionTime = System.currentTimeMillis()-startTime;
            if(executionTime>1710933769971L){
                System.out.println(executionTime+"");
            }
            return;
        }

        // In test mode the flag stays false, so each call made before completion starts its own
        // load.
        if (!AppContext.isTestMode()) {
            isLoading.set(true);
        }

        // The stored rule id is parsed first. A usable cached config skips the config request and
        // passes a null requester, so one is created only if a request is needed.
        ListConfig filterConfig = readCachedConfig(SettingsStore3.getValue());
        if (filterConfig != null) {
            if (AppContext.isDebug()) {
                String message = StringLookup.decrypt("") + SettingsStore3.getValue();
            }
            // A config whose three lists are all null counts as empty and finishes with a null
            // result.
            if (filterConfig.selectIds != null || filterConfig.requestIds != null || filterConfig.allowedIds != null) {
                handleConfig(context, filterConfig, null);
            } else {
                isFinished.set(true);
                notifyCallbacks(null);
            }
        } else {
            StringLookup.decrypt("");
            ConfigRequester fetcher = new ConfigRequester(context);
            // Success and failure both end by finishing the load; on success the returned rule id
            // is parsed and then stored.
            fetcher.requestConfig(
                    savedRuleId -> handleLoadedConfig(context, fetcher, savedRuleId),
                    error -> markFailed(error)
            );
        }
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    /**
     * Stores the rule id only when it parses into a config with at least one list, so a later
     * fresh load can take the cached path. Otherwise the stored value is replaced and callers get
     * null.
     */
    private void handleLoadedConfig(Context context, ConfigRequester holder, String savedRuleId) {
        
        final long startTime = System.currentTimeMillis();
        ListConfig filterConfig = readCachedConfig(savedRuleId);
        if (filterConfig == null || (filterConfig.selectIds == null && filterConfig.requestIds == null && filterConfig.allowedIds == null)) {
            isFinished.set(true);
            notifyCallbacks(null);
            SettingsStore3.setValue(StringLookup.decrypt(""));
        } else {
            handleConfig(context, filterConfig, holder);
            SettingsStore3.setValue(savedRuleId);
        }
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    /**
     * A failed config request finishes the load with null and overwrites the stored rule id.
     */
    private void markFailed(VolleyError error) {
        
        final long startTime = System.currentTimeMillis();
        isFinished.set(true);
        notifyCallbacks(null);
        SettingsStore3.setValue(StringLookup.decrypt(""));
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    /**
     * Example: selectIds [a, b, c] where only b and c are available gives selectedId b. In test
     * mode callbacks get the id directly, isFinished is not set and no request is made. With an
     * id, a details request is sent, and both its success and error listeners finish with that
     * same selectedId, so the response content does not change the result.
     */
    public final void handleConfig(Context context, ListConfig filterConfig, ConfigRequester holder) {
        
        final long startTime = System.currentTimeMillis();
        StringLookup.decrypt("");
        selectedId = null;
        // The first available id becomes the selected one
        if (filterConfig.selectIds != null && filterConfig.selectIds.size() > 0) {
            for (String id : filterConfig.selectIds) {
                if (ProcessUtils.isAvailable(AppContext.getApplication(), id)) {
                    selectedId = id;
                    break;
                }
            }
        }
        final String message = StringLookup.decrypt("") + selectedId;

        // Runs before any notification, so callbacks already see the rebuilt set through
        // getValidIds.
        ids(filterConfig);

        if (AppContext.isTestMode()) {
            notifyCallbacks(selectedId);
        } else if (TextUtils.isEmpty(selectedId)) {
            
            // Reached when no select id was available; the load finishes with null, but the
            // background request-id step still runs.
            finishWithId(null, context, filterConfig, holder);
        } else {
            requestJson(context, null,
                    holder, StringLookup.decrypt(""),
                    response -> onFetchSuccess(context, filterConfig, holder, response),
                    error -> onFetchError(context, filterConfig, holder, error));
        }
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }

    }

    public final ListConfig readCachedConfig(String ruleId) {
        
        final long startTime = System.currentTimeMillis();
        ListConfig result = RemoteConfigParser.parseListConfig(ruleId);
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
        return result;
    }

    /**
     * isFinished is set before notifying, so a callback that calls loadAdConfig again is answered
     * at once rather than queued.
     */
    public final void finishWithId(String finalSelectedId, Context context, ListConfig filterConfig, ConfigRequester holder) {
        
        final long startTime = System.currentTimeMillis();
        isFinished.set(true);
        notifyCallbacks(finalSelectedId);
        // 通知结束后，在后台线程中进行耗时操作
        fetchConfig(context, filterConfig, holder);
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    public final void fetchConfig(Context context, ListConfig filterConfig, ConfigRequester holder) {
        
        final long startTime = System.currentTimeMillis();
        ThreadUtils2.postOnBackground(() -> loadFilteredAds(filterConfig, context, holder));
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    private void loadFilteredAds(ListConfig filterConfig, Context context, ConfigRequester holder) {
        
        final long startTime = System.currentTimeMillis();
        List<String> ids = filterValidIds(filterConfig);
        if (AppContext.isDebug()) {
            String message = StringLookup.decrypt("") + JSON.toJSONString(ids);
        }
        // Null (no request ids) and an empty list (none available) both skip the request. The
        // request carries no listeners, so its outcome is ignored.
        if (ids != null && ids.size() > 0) {
            requestJson(context, ids, holder, StringLookup.decrypt(""), null, null);
        }
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    /**
     * Returns null when requestIds is null or empty; otherwise it returns the available ids in
     * config order, which can be an empty list.
     */
    public final List<String> filterValidIds(ListConfig filterConfig) {
        
        final long startTime = System.currentTimeMillis();
        List<String> result;
        if (filterConfig.requestIds != null && filterConfig.requestIds.size() > 0) {
            result = new ArrayList<>();
            for (String id : filterConfig.requestIds) {
                if (ProcessUtils.isAvailable(AppContext.getApplication(), id)) {
                    result.add(id);
                }
            }
        } else {
            result = null;
        }
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
        return result;
    }

    /**
     * Reuses the given requester or creates a new one. The request always carries the current
     * selectedId field, and adKey appears only in the debug message.
     */
    public final void requestJson(Context context, List<String> allowlistAppIds, ConfigRequester holder, String adKey,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        
        final long startTime = System.currentTimeMillis();
        ConfigRequester requestHolder = holder;
        if (requestHolder == null) {
            requestHolder = new ConfigRequester(context);
        }
        requestHolder.requestDetails(selectedId, allowlistAppIds, listener, errorListener);
        if (AppContext.isDebug()) {
            String message = StringLookup.decrypt("") + adKey + StringLookup.decrypt("") + selectedId
                    + StringLookup.decrypt("") + JSON.toJSONString(allowlistAppIds);
        }
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    private void onFetchError(Context context, ListConfig filterConfig, ConfigRequester holder, VolleyError error) {
        
        final long startTime = System.currentTimeMillis();
        String message = StringLookup.decrypt("") + selectedId;
        finishWithId(selectedId, context, filterConfig, holder);
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    private void onFetchSuccess(Context context, ListConfig filterConfig, ConfigRequester holder, JSONObject response) {
        
        final long startTime = System.currentTimeMillis();
        String message = StringLookup.decrypt("") + selectedId;
        finishWithId(selectedId, context, filterConfig, holder);
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    /**
     * Queued callbacks are called in order on the current thread; iterating the copy-on-write list
     * walks a snapshot taken when the loop starts.
     */
    public final void notifyCallbacks(String id) {
        
        final long startTime = System.currentTimeMillis();
        for (StringCallback callback : pendingCallbacks) {
            callback.onResult(id);
        }
        pendingCallbacks.clear();
        String message = StringLookup.decrypt("") + id;
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    /**
     * Null until a load picks an available select id.
     */
    public String getSelectedId() {
        
        final long startTime = System.currentTimeMillis();
        String result = selectedId;
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
        return result;
    }
    
    /**
     * Rebuilds validIds from scratch: it is cleared first and then filled with the allowed ids
     * that are available, so ids dropped from the config do not linger.
     */
    public final void ids(ListConfig filterConfig) {
        
        final long startTime = System.currentTimeMillis();
        validIds.clear();
        if (filterConfig.allowedIds != null && filterConfig.allowedIds.size() > 0) {
            for (String id : filterConfig.allowedIds) {
                if (ProcessUtils.isAvailable(AppContext.getApplication(), id)) {
                    validIds.add(id);
                }
            }
        }
        if (AppContext.isDebug()) {
            String message = StringLookup.decrypt("") + JSON.toJSONString(validIds);
        }
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
    }

    /**
     * Returns the live set rather than a copy, so later rebuilds by ids show through it.
     */
    public Set<String> getValidIds() {
        
        final long startTime = System.currentTimeMillis();
        Set<String> result = validIds;
        final long executionTime = System.currentTimeMillis()-startTime;
        if(executionTime>1710933769971L){
            System.out.println(executionTime+"");
        }
        return result;
    }


}
