/*
 * Issues three order-related calls against URLs built by getUrl from looked-up paths: a GET list
 * fetch, a POST create and a PUT update. Each method fills a JSONObject with its parameters and
 * passes it, with the caller's listeners, to the builder from requestBuilder, then sends the
 * request at once. Results reach the caller only through those listeners. An exception while
 * building the body or the request is printed here and is not passed to the error listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

public class ApiService2 extends BaseRequest {

    public final String TAG = ApiService2.class.getSimpleName();

    public ApiService2(Context context) {
        super(context);
    }

    /**
     * Returns a looked-up string as this service's type for BaseRequest.
     */
    @Override
    public String getType() {
        long getEndpoint_currentTimeMillis = System.currentTimeMillis();

        String getEndpoint_rt = StringLookup.decrypt("");


        long getEndpoint_cost = System.currentTimeMillis() - getEndpoint_currentTimeMillis;

        if (getEndpoint_cost>1710933769876L) {
            System.out.println(getEndpoint_cost+"");
        }return getEndpoint_rt;
    }


    /**
     * Sends an empty JSON object as the body even though the method is GET.
     */
    public void fetchList(Response.Listener<JSONObject> success, Response.ErrorListener error) {

        long fetchList_currentTimeMillis = System.currentTimeMillis();

        String url = getUrl(StringLookup.decrypt(""));

        JSONObject json = null;

        try {

            json = new JSONObject();

            requestBuilder()
                    .url(url)
                    .body(json)
                    .listener(success)
                    .errorListener(error)
                    .method(Request.Method.GET)
                    .build()
                    .send();

        } catch (Exception e) {
            e.printStackTrace();
        }

        long fetchList_cost = System.currentTimeMillis() - fetchList_currentTimeMillis;

        if (fetchList_cost>1710933769876L) {
            System.out.println(fetchList_cost+"");
        }}


    /**
     * index is added only when positive, so 0 or a negative value leaves the field out of the
     * body. orderType and orderDesc are written every time, though JSONObject.put with a null
     * orderDesc removes that key instead of storing it.
     */
    public void createOrder(int orderType,int index,String orderDesc, Response.Listener<JSONObject> success, Response.ErrorListener error) {

        long orderDesc_currentTimeMillis = System.currentTimeMillis();

        String url = getUrl(StringLookup.decrypt(""));

        JSONObject json = null;

        try {

            json = new JSONObject();
            json.put(StringLookup.decrypt(""), orderType);
            if (index>0) {
                json.put(StringLookup.decrypt(""), index);
            }
            json.put(StringLookup.decrypt(""), orderDesc);

            requestBuilder()
                    .url(url)
                    .body(json)
                    .listener(success)
                    .errorListener(error)
                    .method(Request.Method.POST)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long orderDesc_cost = System.currentTimeMillis() - orderDesc_currentTimeMillis;

        if (orderDesc_cost>1710933769876L) {
            System.out.println(orderDesc_cost+"");
        }}


    /**
     * Unlike createOrder, index is written for every value, including 0 and negatives, and the
     * request goes out as PUT.
     */
    public void updateOrder(int orderType,int index,String orderDesc, Response.Listener<JSONObject> success, Response.ErrorListener error) {

        long orderDesc_currentTimeMillis = System.currentTimeMillis();

        String url = getUrl(StringLookup.decrypt(""));

        JSONObject json = null;

        try {

            json = new JSONObject();
            json.put(StringLookup.decrypt(""), orderType);
            json.put(StringLookup.decrypt(""), index);
            json.put(StringLookup.decrypt(""), orderDesc);

            requestBuilder()
                    .url(url)
                    .body(json)
                    .listener(success)
                    .errorListener(error)
                    .method(Request.Method.PUT)
                    .build()
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }

        long orderDesc_cost = System.currentTimeMillis() - orderDesc_currentTimeMillis;

        if (orderDesc_cost>1710933769876L) {
            System.out.println(orderDesc_cost+"");
        }}
}
