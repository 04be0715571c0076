/*
 * Fetches an Award by one request and hands the typed Response to the caller's callback. The
 * getType override returns a decoded string as this request's type.
 */
package unnamed;

import android.content.Context;

import com.xiang.yun.major.adcore.web.net.Award;

public class AwardRequest extends BaseRequest {
    public AwardRequest(Context context) {
        super(context);
    }

    public void fetchAward(Callback<Response<Award>> callback) {
        long startTs = System.currentTimeMillis();
        // The request goes to the base URL with a decoded constant, Award.class to type the
        // result, and null for the fourth argument.
        request(getBaseUrl(), StringDecoder.decode(""), Award.class, null, callback);

        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770131L) System.out.println(timeMills + "");
    }

    @Override
    public String getType() {
        long startTs = System.currentTimeMillis();
        String endpoint = StringDecoder.decode("");
        long stopTs = System.currentTimeMillis();
        long timeMills = stopTs - startTs;
        if (timeMills > 1710933770131L) System.out.println(timeMills + "");
        return endpoint;
    }

}
