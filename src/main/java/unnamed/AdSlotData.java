/*
 * A mutable holder with public fields, matching getters and no setters. The code that builds a
 * chain writes the fields directly, and readers go through the getters. Nothing is checked or
 * defaulted, so unset references stay null, numbers stay zero and flags stay false.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.core.XYAdHandler;

/**
 * What a loader chain is made for: the handler of the ad position, its ids and names, the show params, the
 * position's callback and the request it serves.
 */
public class AdSlotData {
    /**
     * May be null when the writer never set it. Callers of getAdHandler must allow for that.
     */
    public XYAdHandler adHandler;
    public String tag;
    public int priority;
    public String sourceName;
    public String placementId;
    public AdConfig4 adConfig;
    public AdCallback adExtras;
    public Context appContext;
    /**
     * Zero until written. Nothing here ties it to a list or checks its range.
     */
    public int index;
    public RequestInfo requestInfo;
    /**
     * loaded and showing are independent plain fields without synchronization. Nothing in this
     * class keeps them consistent with each other.
     */
    public boolean loaded;
    public boolean showing;
    public String adSlotId;
    /**
     * Only holds whatever count the writer last stored. Nothing in this class increments it.
     */
    public int loadCount;
    public String errorMessage;

    public XYAdHandler getAdHandler() {
        return adHandler;
    }

    public String getTag() {
        return tag;
    }

    public int getPriority() {
        return priority;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdConfig4 getAdConfig() {
        return adConfig;
    }

    public AdCallback getAdExtras() {
        return adExtras;
    }

    public Context getAppContext() {
        return appContext;
    }

    public int getIndex() {
        return index;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isShowing() {
        return showing;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /** The request a chain serves: the kind of loader it asks for and the group it belongs to. */
    public static class RequestInfo {
        /**
         * A bare int whose meaning is set by the code that reads it. It is zero until written.
         */
        public int loaderType;
        public String groupId;

        public int getLoaderType() {
            return loaderType;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
