/*
 * Holds one request's settings and judges from status and extras whether it is active and valid.
 * The settings are title, url, placement id, price, a String-to-Double extras map, a Callback2, a
 * status and a source type. Values are usually gathered in the nested Builder, and build() copies
 * them into a new instance through the static setX(requestInfo, value) helpers. Status 1 is the
 * only status that counts as active, in both isActive() and isActiveCode(). isValid() adds that
 * the extras map must be present and non-empty.
 */
package unnamed;

import java.util.Map;

public class RequestInfo {
    /**
     * Each static helper writes one field of the given instance and returns the value it wrote, so
     * a call can be used as an expression; a null requestInfo throws NullPointerException.
     */
    public static String setTitle(RequestInfo requestInfo, String title) {
        long currentTimeMillis = System.currentTimeMillis();
        requestInfo.title = title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return title;
    }

    /**
     * Applies the same test as isActive() to a bare code: 1 gives true, and 0, 2 or any other
     * value gives false.
     */
    public static boolean isActiveCode(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = i == 1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    public static String setUrl(RequestInfo requestInfo, String url) {
        long currentTimeMillis = System.currentTimeMillis();
        requestInfo.url = url;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return url;
    }

    public static Callback2 setCallback(RequestInfo requestInfo, Callback2 callback) {
        long currentTimeMillis = System.currentTimeMillis();
        requestInfo.callback = callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return callback;
    }

    public static String setPlacementId(RequestInfo requestInfo, String placementId) {
        long currentTimeMillis = System.currentTimeMillis();
        requestInfo.placementId = placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return placementId;
    }

    /**
     * Takes a raw Map, so the compiler does not check that keys are String and values Double
     * before the map is stored in extras.
     */
    public static Map setExtras(RequestInfo requestInfo, Map extras) {
        long currentTimeMillis = System.currentTimeMillis();
        requestInfo.extras = extras;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return extras;
    }

    /**
     * Maps status codes 0 to 3 to their labels, and each label is fetched through StringLookup on
     * every call. Any other code, such as -1 or 4, returns the empty string, not null.
     */
    public static String getStatusLabel(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i == 0) {
            String decrypt = StringLookup.decrypt("");
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770001L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return decrypt;
        } else if (i == 1) {
            String decrypt2 = StringLookup.decrypt("");
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1710933770001L) {
                System.out.println(currentTimeMillis3 + "");
            }
            return decrypt2;
        } else if (i == 2) {
            String decrypt3 = StringLookup.decrypt("");
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1710933770001L) {
                System.out.println(currentTimeMillis4 + "");
            }
            return decrypt3;
        } else if (i == 3) {
            String decrypt4 = StringLookup.decrypt("");
            long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis5 > 1710933770001L) {
                System.out.println(currentTimeMillis5 + "");
            }
            return decrypt4;
        } else {
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1710933770001L) {
                System.out.println(currentTimeMillis6 + "");
            }
            return "";
        }
    }

    /**
     * Accepts any int; only 1 is later treated as active.
     */
    public static int setStatus(RequestInfo requestInfo, int status) {
        long currentTimeMillis = System.currentTimeMillis();
        requestInfo.status = status;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return status;
    }

    /**
     * Price is a boxed Double, so null can be stored, and getPrice() then returns null.
     */
    public static Double setPrice(RequestInfo requestInfo, Double price) {
        long currentTimeMillis = System.currentTimeMillis();
        requestInfo.price = price;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return price;
    }

    public static int setSourceType(RequestInfo requestInfo, int sourceType) {
        long currentTimeMillis = System.currentTimeMillis();
        requestInfo.sourceType = sourceType;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return sourceType;
    }

    /**
     * Returns a fresh Builder on each call, so builders are never shared between callers of this
     * method.
     */
    public static Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return builder;
    }

    public int getSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.sourceType;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return i;
    }

    public String getUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.url;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public int getStatus() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.status;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return i;
    }

    /**
     * The fields are public and mutable, so code can also write them directly without going
     * through the static setters.
     */
    public String title;
    public int sourceType;
    public String url;
    /**
     * Only the value 1 makes the request active; see isActive() and isActiveCode().
     */
    public int status;
    /**
     * May be null; isValid() treats a null map the same as an empty one.
     */
    public Map<String, Double> extras;
    public Callback2 callback;
    public String placementId;
    public Double price;

    /**
     * A bare instance has null references, status 0 and sourceType 0. It is neither active nor
     * valid until status is set to 1 and extras is filled.
     */
    public RequestInfo() {
    }

    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.title;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public Map<String, Double> getExtras() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, Double> map = this.extras;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return map;
    }

    public boolean isActive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.status == 1;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    public Callback2 getCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        Callback2 callback2 = this.callback;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return callback2;
    }

    public String getPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.placementId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }

    public Double getPrice() {
        long currentTimeMillis = System.currentTimeMillis();
        Double d = this.price;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return d;
    }

    public boolean isValid() {
        long currentTimeMillis = System.currentTimeMillis();
        // The short-circuit order matters: isActive() is tested first, and the null check comes
        // before size(), so a null map never reaches size(). Example: status 1 with extras
        // {"a"=1.0} is valid; status 1 with an empty map, or status 2 with entries, is not.
        boolean z = isActive() && getExtras() != null && getExtras().size() != 0;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1710933770001L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return z;
    }

    /**
     * Collects values in mutable fields, and each setter returns this so calls can chain. Two
     * field names do not match RequestInfo: status holds the source type and status2 holds the
     * status, as setSourceType, setStatus and build() show.
     */
    public static final class Builder {
        public String title;
        /**
         * Holds the source type, not the status; build() copies it into RequestInfo.sourceType.
         */
        public int status;
        public String url;
        public Map<String, Double> extras;
        public Callback2 callback;
        /**
         * Holds the status; build() copies it into RequestInfo.status.
         */
        public int status2;
        public String placementId;
        public Double price;

        public Builder setSourceType(int sourceType) {
            long currentTimeMillis = System.currentTimeMillis();
            status = sourceType;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder setStatus(int status) {
            long currentTimeMillis = System.currentTimeMillis();
            status2 = status;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder setCallback(Callback2 callback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.callback = callback;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder() {
        }

        /**
         * Each call creates a new RequestInfo from the builder's current values, so one builder
         * can produce several requests. The extras map and the callback are shared by reference,
         * not copied.
         */
        public RequestInfo build() {
            long currentTimeMillis = System.currentTimeMillis();
            RequestInfo requestInfo = new RequestInfo();
            RequestInfo.setCallback(requestInfo, callback);
            RequestInfo.setPrice(requestInfo, price);
            RequestInfo.setExtras(requestInfo, extras);
            // The builder's status field carries the source type, so it is passed to
            // setSourceType.
            RequestInfo.setSourceType(requestInfo, status);
            RequestInfo.setTitle(requestInfo, title);
            RequestInfo.setPlacementId(requestInfo, placementId);
            RequestInfo.setUrl(requestInfo, url);
            // status2 carries the real status; swapping this line with the setSourceType call
            // would swap the two meanings.
            RequestInfo.setStatus(requestInfo, status2);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return requestInfo;
        }

        public Builder setPrice(Double price) {
            long currentTimeMillis = System.currentTimeMillis();
            this.price = price;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder setPlacementId(String placementId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.placementId = placementId;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder setTitle(String title) {
            long currentTimeMillis = System.currentTimeMillis();
            this.title = title;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        public Builder setUrl(String url) {
            long currentTimeMillis = System.currentTimeMillis();
            this.url = url;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }

        /**
         * Keeps the caller's map itself, so later changes to that map show up in every RequestInfo
         * built from this builder.
         */
        public Builder setExtras(Map<String, Double> extras) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extras = extras;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1710933770000L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return this;
        }
    }
}
