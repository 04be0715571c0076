/*
 * A lazily created singleton that decides, for each PendingAction, whether to intercept it, using
 * flags persisted in CdidStore and the last successful ExtendedConfig. dispatchCallback either
 * completes an action at once or parks it in pendingCallbacks until onResponse arrives. onResponse
 * saves the config, updates the blocked and policy flags, opens the stop or hint screen, and then
 * completes every parked action. Actions that were moved to deferredCallbacks, and an activity set
 * through attachActivity, are used later by finishAndDispatch, which clears them.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.component.activities.AppStopOperationActivity;
import com.xiang.yun.component.activities.LogoutHintActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 注销拦截管理器（单例）。
 * 管理配置响应、待处理回调队列以及停运/注销提示页面的触发。
 */
public class LogoutManager {

  public static final String logTag = Strings.decrypt("");

  public static LogoutManager instance;

  /**
   * These flags start from stored preferences and change through setBlocked, applyPolicy and
   * onResponse.
   */
  public boolean blocked = false;
  public boolean logoutPending = false;
  public boolean enabled;
  public boolean queueEnabled;

  public Activity activity;
  public ResultCallback callback;
  public ExtendedConfig lastResponse;
  /**
   * pendingCallbacks waits for the first config response. deferredCallbacks waits for
   * finishAndDispatch. Both are synchronized lists.
   */
  public List<PendingAction> pendingCallbacks;
  public List<PendingAction> deferredCallbacks;

  public static LogoutManager getInstance() {
    if (instance == null) {
      synchronized (LogoutManager.class) {
        if (instance == null) {
          instance = new LogoutManager();
        }
      }
    }
    return instance;
  }

  public LogoutManager() {
    CdidStore prefs = new CdidStore(AdEnvironment.getContext(), Strings.decrypt(""));
    blocked = prefs.getBoolean(Strings.decrypt(""), false);
    CdidStore cfgPrefs = new CdidStore(AdEnvironment.getContext(), Strings.decrypt(""));
    this.enabled = cfgPrefs.getBoolean(Strings.decrypt(""), false);
    this.queueEnabled = cfgPrefs.getBoolean(Strings.decrypt(""), false);
    this.pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
    this.deferredCallbacks = Collections.synchronizedList(new ArrayList<>());
  }

  /**
   * This reads lastResponse, so it may only be called once a config has been stored; onResponse
   * assigns it on the line before the call.
   */
  public final void setBlocked(boolean value) {
    this.blocked = value;
    CdidStore prefs = new CdidStore(AdEnvironment.getContext(), Strings.decrypt(""));
    prefs.putBoolean(Strings.decrypt(""), value);
    prefs.putBoolean(Strings.decrypt(""), lastResponse.sdkEnabled);
    prefs.putLong(Strings.decrypt(""), lastResponse.sdkTimeout);
  }

  public final void showAppStopOperation() {
    Strings.decrypt("");
    this.logoutPending = true;
    AppStopOperationActivity.start(AdEnvironment.getContext());
  }

  public boolean getLogoutPending() {
    return logoutPending;
  }

  public void setLogoutPending(boolean pending) {
    this.logoutPending = pending;
  }

  /**
   * 保存策略开关，并同步到配置管理器。
   */
  public void applyPolicy(boolean useInterceptedAd, boolean deferCallback, long delayMs) {
    this.enabled = useInterceptedAd;
    this.queueEnabled = deferCallback;
    ConfigManager.getInstance(AdEnvironment.getContext()).updatePolicy(useInterceptedAd, deferCallback, delayMs);
  }

  /**
   * The checks run in a fixed order. A blocked state shows the stop screen and completes true. An
   * enabled policy shows the hint screen, also defers the action when queueing is on, and
   * completes true. An AppState skip completes false. With network up, no response yet and the
   * AdManager not ready, the action is parked. Anything else completes false.
   */
  public void dispatchCallback(PendingAction action) {
    String text = Strings.decrypt("") + blocked;

    if (blocked) {
      showAppStopOperation();
      action.complete(true);
      return;
    }

    if (enabled) {
      if (queueEnabled) {
        deferredCallbacks.add(action);
      }
      launchLogoutHint();
      action.complete(true);
      return;
    }

    if (AppState.getInstance().shouldSkip()) {
      Strings.decrypt("");
      action.complete(false);
      return;
    }

    boolean networkAvailable = NetworkChecker.isAvailable(AdEnvironment.getContext().getApplicationContext());
    // Parking only makes sense when a response may still arrive: no network, an existing response,
    // or a ready AdManager all fall through and complete false right away.
    if (networkAvailable && lastResponse == null && !AdManager.getInstance().isReady()) {
      pendingCallbacks.add(action);
      Strings.decrypt("");
      return;
    }

    Strings.decrypt("");
    action.complete(false);
  }

  public final void applyResponseSettings(ExtendedConfig response) {
    applyPolicy(response.policyEnabled, response.policyQueue,
        response.policyDelay != null ? response.policyDelay.longValue() : 0L);
  }

  /**
   * intercept is passed to every parked action, and the list is then emptied so that no action
   * completes twice.
   */
  public final void flushPendingCallbacks(boolean intercept) {
    for (PendingAction pendingAction : pendingCallbacks) {
      pendingAction.complete(intercept);
    }
    pendingCallbacks.clear();
  }

  public final void launchLogoutHint() {
    Strings.decrypt("");
    this.logoutPending = true;
    LogoutHintActivity.start(AdEnvironment.getContext());
  }

  /**
   * This is ignored while blocked or when queueing is off, so finishAndDispatch then finds no
   * activity and runs any deferred actions instead.
   */
  public void attachActivity(Activity activity, ResultCallback callback) {
    if (blocked) return;
    if (!queueEnabled) return;

    this.activity = activity;
    this.callback = callback;
  }

  /**
   * An attached activity wins over deferred actions. Whether or not anything is intercepted, the
   * deferred list and the attachment are always cleared.
   */
  public void finishAndDispatch(boolean intercept) {
    if (intercept) {
      if (activity != null) {
        AdManager.getInstance().show(activity, callback);
      } else {
        for (PendingAction pendingAction : deferredCallbacks) {
          pendingAction.execute();
        }
      }
    }
    deferredCallbacks.clear();
    this.activity = null;
    this.callback = null;
  }

  public void onResponse(ExtendedConfig config) {
    Strings.decrypt("");
    // Only a non-null config with status 200 updates state. Any other result completes parked
    // actions with false and leaves lastResponse unchanged.
    if (config != null && config.statusCode == 200) {
      this.lastResponse = config;
      setBlocked(config.appStop);
      applyResponseSettings(config);

      if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
        // For example, appStop false with policyEnabled true gives intercept true, opens the hint
        // screen, and copies parked actions into the deferred list when queueing is on.
        boolean intercept = config.appStop || config.policyEnabled;

        if (config.appStop) {
          showAppStopOperation();
        } else if (config.policyEnabled) {
          if (queueEnabled) {
            for (PendingAction pendingAction : pendingCallbacks) {
              deferredCallbacks.add(pendingAction);
            }
          }
          launchLogoutHint();
        }
        flushPendingCallbacks(intercept);
      }
    } else {
      flushPendingCallbacks(false);
      String text = Strings.decrypt("") + (config != null ? config.statusCode : null);
    }
  }
}
