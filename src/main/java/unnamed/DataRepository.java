/*
 * Sends report and profile requests through a ReportSender and announces each request's progress
 * on the default EventBus rather than returning results. One shared instance is created lazily
 * from the application context. Callers must subscribe to ReportEvent or ProfileEvent to learn
 * outcomes: ReportEvent codes 10, 12 and 11 mark a report request's start, success and failure,
 * and ProfileEvent codes 0, 1 and 2 do the same for a profile request, with the success event
 * carrying the JSON body. Each method also times itself and prints the elapsed time only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DataRepository {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed repository.
     */
    public static volatile DataRepository instance;
    public final ReportSender api;

    public Context appContext;
    public DataRepository(Context context) {
        // The application context is kept rather than the caller's context, so the repository does
        // not hold on to an activity beyond its lifetime.
        this.appContext = context.getApplicationContext();
        this.api = new ReportSender(appContext);
    }

/**
 * The context argument is used only by the call that creates the instance; later calls ignore it
 * and return the existing repository.
 */
public static DataRepository getInstance(Context context) {
    long startTime = System.currentTimeMillis();
    if (instance == null) {
        synchronized (DataRepository.class) {
            // Checked again inside the lock because another thread may have created the instance
            // between the first check and acquiring the lock.
            if (instance == null) {
                instance = new DataRepository(context);
            }
        }
    }
    long currenTime = System.currentTimeMillis();
    long method_time = currenTime - startTime;
    if (method_time > 1710933771000L)
        System.out.println(method_time + "ms)");
    return instance;
}
    /**
     * Shared failure path for report requests: it shows the error to the user, then posts
     * ReportEvent 11.
     */
    private void onError(VolleyError error) {
        long startTime = System.currentTimeMillis();
        ErrorToaster.showError(appContext, error);
        EventBus.getDefault().post(new ReportEvent(11));
        long currenTime = System.currentTimeMillis();
        long method_time = currenTime - startTime;
        if (method_time > 1710933771000L)
            System.out.println(method_time + "ms)");
    }

public void fetchData(long profileId, int page, int size) {
        long startTime = System.currentTimeMillis();
    // Posted before the request is sent, so subscribers see the start event ahead of any result.
    EventBus.getDefault().post(new ReportEvent(10));
    // Returns without waiting for a reply; the listeners run later, and the success listener posts
    // ReportEvent 12 without passing on the response.
    api.sendReport(profileId, page, size,
            (response) -> {
                long responseStartTime = System.currentTimeMillis();
                EventBus.getDefault().post(new ReportEvent(12));
                long currenTime = System.currentTimeMillis();
                long method_time = currenTime - responseStartTime;
                if (method_time > 1710933771000L)
                    System.out.println(method_time + "ms)");
            },
            (error) -> {
                onError(error);
            });


    long currenTime = System.currentTimeMillis();
    long method_time = currenTime - startTime;
    if (method_time > 1710933771000L)
        System.out.println(method_time + "ms)");
}
    public void fetchJson(String profileId) {
        long startTime = System.currentTimeMillis();
        // Posted before the request is sent, so subscribers always get event 0 ahead of event 1 or
        // 2 for this request.
        EventBus.getDefault().post(new ProfileEvent(0));
        api.sendProfileId(profileId,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        long responseStartTime = System.currentTimeMillis();
                        // The response JSON travels inside the event, so subscribers, not this
                        // class, read it.
                        EventBus.getDefault().post(new ProfileEvent(1, jsonObject));
                        long currenTime = System.currentTimeMillis();
                        long method_time = currenTime - responseStartTime;
                        if (method_time > 1710933770999L)
                            System.out.println(method_time + "ms)");

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long errorStartTime = System.currentTimeMillis();
                        EventBus.getDefault().post(new ProfileEvent(2));
                        long currenTime = System.currentTimeMillis();
                        long method_time = currenTime - errorStartTime;
                        if (method_time > 1710933770999L)
                            System.out.println(method_time + "ms)");
                    }
                }
        );
        long currenTime = System.currentTimeMillis();
        long method_time = currenTime - startTime;
        if (method_time > 1710933771000L)
            System.out.println(method_time + "ms)");

    }
}
