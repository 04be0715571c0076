/*
 * Abstract base for an ad source. Subclasses must supply getSourceType and the two-argument init,
 * and every other method has a default. The three-argument init runs that setup and then reports
 * success to an optional callback. A volatile ready flag, set by initSucceed or initFailed and
 * read by isReady, carries the source's state between these calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

abstract public class AdSourceBase {

    /**
     * Public and true by default; this class only holds it and never reads it.
     */
    public boolean needHandleActivityStart = true;

    /**
     * Written only by initSucceed and initFailed and read by isReady; volatile so a value written
     * on one thread is seen by others.
     */
    private volatile boolean ready;

    /**
     * Deprecated default that reports every ad position as cacheable, ignoring adPos.
     */
    @Deprecated
    public boolean canCache(int adPos) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Returns getSourceType unchanged; setRealSourceType stores nothing in the base class, so
     * nothing it receives appears here.
     */
    public String getRealSourceType() {
        long startTime = System.currentTimeMillis();
        String sourceType = getSourceType();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
        return sourceType;
    }

    public abstract String getSourceType();

    /**
     * Base sources report no version: 0 here and null from getVersionName.
     */
    public int getVersionCode() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
        return 0;
    }

    public String getVersionName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Subclass hook that performs the source's setup; it reports no result itself.
     */
    public abstract void init(Context context, AppConfig2 config);

    /**
     * Runs the two-argument init on the calling thread, then, if a callback is given, reports
     * success with a null second argument. An exception from init propagates and the callback is
     * never reached.
     */
    public void init(Context context, AppConfig2 config, InitCallback callback) {
        long startTime = System.currentTimeMillis();
        init(context, config);
        if (callback != null) {
            callback.onInitResult(true, null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Marks the source as not ready; isReady returns false until initSucceed runs.
     */
    public void initFailed() {
        long startTime = System.currentTimeMillis();
        ready = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
    }

    public void initSucceed() {
        long startTime = System.currentTimeMillis();
        ready = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Does nothing in the base class; subclasses can override it for setup tied to an activity.
     */
    public void initWhenActivityStart(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean result = ready;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Base sources report no support for asynchronous callbacks.
     */
    public boolean isSupportAsynCallback() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Deprecated
    public boolean isVideoAd(int adPos) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * canUse is ignored in the base class.
     */
    public void personalEnable(boolean canUse) {
        long startTime = System.currentTimeMillis();
        String deviceId = getSourceType() + StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
    }

    public void setRealSourceType(String sourceType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1710933770064L) {
            System.out.println(elapsed + "");
        }
    }
}
