/*
 * A mutable report record filled through its setters and then serialized whole by AdReporter. Each
 * public field becomes a property of the event sent under eventName. Unset numbers serialize as
 * zero, and fastjson's default leaves null strings out, so set every field a report needs before
 * passing it on.
 */
package unnamed;

/**
 * A report of one step of an ad request: the handler and placement it was made for, its session, when it
 * started and ended, how it ended and what the handler adds to its reports. Its session is its key.
 */
public class AdSource {
    public int handlerHash;
    public String placementName;
    public String sessionInfo;
    public long startTime;
    public long endTime;
    /**
     * AdReporter uses this as the event name, so a report left without one is sent under a null
     * name.
     */
    public String eventName;
    public int errorCode;
    public String errorMessage;
    public String eventDetail;
    public String reportExtra;
    public int status;

    public void setHandlerHash(int handlerHash) {
        this.handlerHash = handlerHash;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public void setSessionInfo(String sessionInfo) {
        this.sessionInfo = sessionInfo;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setEventDetail(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public void setReportExtra(String reportExtra) {
        this.reportExtra = reportExtra;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The key is the session alone. Two reports of one session, such as a start step and an end
     * step, therefore share a key, and a report whose session was never set has a null key.
     */
    public String getKey() {
        return sessionInfo;
    }
}
