/*
 * Carries the fields of one ad statistics event: channel, ad network, union type and operation
 * values from the imported enums, plus string identifiers, a success flag and an extras map. The
 * Builder holds defaults and setters, and build copies every builder field into a new event
 * through the constructor. The event's fields are public and non-final, so they can also be read
 * or changed without the getters.
 */
package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import java.util.HashMap;
import java.util.Map;

public final class UroiAdStatsEvent {
    public String sdkAppId;
    public String remark;
    public String eventTag;
    public String appName;
    public Boolean success;
    public String requestId;
    public String slotId;
    public UROIAdEnum.Channel channel;
    public UROIAdEnum.ADN adn;
    public UROIAdEnum.UnionType unionType;
    public String extraInfo;
    public UROIAdEnum.Operate operate;
    public String platform;
    public Map<String, Object> extras;

    /**
     * Copies each builder field by reference. The extras map is shared, so putting into the
     * builder's map after build also changes this event's extras, and every event built from one
     * builder shares that map.
     */
    public UroiAdStatsEvent(Builder builder) {
        sdkAppId = builder.sdkAppId;
        appName = builder.appName;
        platform = builder.platform;
        operate = builder.operate;
        eventTag = builder.eventTag;
        requestId = builder.requestId;
        adn = builder.adn;
        slotId = builder.slotId;
        unionType = builder.unionType;
        extraInfo = builder.extraInfo;
        channel = builder.channel;
        remark = builder.remark;
        success = builder.success;
        extras = builder.extras;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Boxed, so null means no result was set; unboxing it into a boolean would throw
     * NullPointerException.
     */
    public Boolean getSuccess() {
        return this.success;
    }

    public String getEventTag() {
        return this.eventTag;
    }

    public UROIAdEnum.ADN getAdn() {
        return this.adn;
    }

    public String getExtraInfo() {
        return this.extraInfo;
    }

    public String getPlatform() {
        return this.platform;
    }

    public UROIAdEnum.Channel getChannel() {
        return this.channel;
    }

    public UROIAdEnum.UnionType getUnionType() {
        return this.unionType;
    }

    public UROIAdEnum.Operate getOperate() {
        return this.operate;
    }

    public String getSlotId() {
        return this.slotId;
    }

    public String getSdkAppId() {
        return this.sdkAppId;
    }

    public String getRemark() {
        return this.remark;
    }

    /**
     * Defaults: sdkAppId and appName start as null, the other string fields as empty strings, the
     * enum fields and success as null, and extras as an empty HashMap. Setters return this so
     * calls can be chained.
     */
    public static final class Builder {
        public String sdkAppId = null;
        public String appName = null;
        public String platform = "";
        public UROIAdEnum.Operate operate = null;
        public String eventTag = "";
        public String requestId = "";
        public UROIAdEnum.ADN adn = null;
        public String slotId = "";
        public UROIAdEnum.UnionType unionType = null;
        public String extraInfo = "";
        public UROIAdEnum.Channel channel = null;
        public String remark = "";
        public Boolean success = null;
        public Map<String, Object> extras = new HashMap<>();

        /**
         * These static accessors read a builder's current fields directly; getExtras returns the
         * builder's own map, not a copy.
         */
        public static UROIAdEnum.UnionType getUnionType(Builder builder) {
            return builder.unionType;
        }

        public static String getEventTag(Builder builder) {
            return builder.eventTag;
        }

        public static Boolean getSuccess(Builder builder) {
            return builder.success;
        }

        public static String getRequestId(Builder builder) {
            return builder.requestId;
        }

        public static UROIAdEnum.Operate getOperate(Builder builder) {
            return builder.operate;
        }

        public static String getExtraInfo(Builder builder) {
            return builder.extraInfo;
        }

        public static String getRemark(Builder builder) {
            return builder.remark;
        }

        public static String getPlatform(Builder builder) {
            return builder.platform;
        }

        public static String getSdkAppId(Builder builder) {
            return builder.sdkAppId;
        }

        public static UROIAdEnum.Channel getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getAppName(Builder builder) {
            return builder.appName;
        }

        public static UROIAdEnum.ADN getAdn(Builder builder) {
            return builder.adn;
        }

        public static String getSlotId(Builder builder) {
            return builder.slotId;
        }

        /**
         * Returns a raw Map, so callers get unchecked key and value types.
         */
        public static Map getExtras(Builder builder) {
            return builder.extras;
        }

        /**
         * Each call makes a new event from the current builder state. Later setter calls do not
         * change events already built, but changes to the shared extras map do.
         */
        public UroiAdStatsEvent build() {
            return new UroiAdStatsEvent(this);
        }

        /**
         * eventTag, requestId, channel, remark and extras have no setter, so they are set by
         * assigning the public builder fields directly.
         */
        public Builder setSlotId(String str) {
            this.slotId = str;
            return this;
        }

        public Builder setUnionType(UROIAdEnum.UnionType unionType) {
            this.unionType = unionType;
            return this;
        }

        /**
         * Accepts null, which returns the flag to its unset state.
         */
        public Builder setSuccess(Boolean bool) {
            this.success = bool;
            return this;
        }

        public Builder setExtraInfo(String str) {
            this.extraInfo = str;
            return this;
        }

        public Builder setOperate(UROIAdEnum.Operate operate) {
            this.operate = operate;
            return this;
        }

        public Builder setSdkAppId(String str) {
            this.sdkAppId = str;
            return this;
        }

        public Builder setAppName(String str) {
            this.appName = str;
            return this;
        }

        public Builder setAdn(UROIAdEnum.ADN adn) {
            this.adn = adn;
            return this;
        }

        /**
         * Null is stored as given, replacing the empty-string default; the same holds for the
         * other string setters.
         */
        public Builder setPlatform(String str) {
            this.platform = str;
            return this;
        }
    }
}
