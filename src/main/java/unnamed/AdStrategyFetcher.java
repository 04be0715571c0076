/*
 * Builds and sends the request for the ad auto-strategy file. fetchStrategyFile makes its URL with
 * signParams(buildStrategyKey(true)). signParams hands the net-mode key, the fixed strategy key
 * and that strategy string to HeaderFactory.build. An empty AdAutoStrategyFileRequest then goes
 * out through SpiderProtobufRequest, and the outcome reaches the caller only through the success
 * and error listeners passed in.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.xiang.yun.common.base.services.IModuleSceneAdService;
import com.xiang.yun.component.beans.pb.AdAutoStrategyFileProto;

public class AdStrategyFetcher extends BaseNetController {
    public AdStrategyFetcher(Context context) {
        super(context);
    }

    /**
     * Returns once send() is called; the parsed response or failure arrives through the given
     * listeners.
     */
    public void fetchStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> successCallBack, Response.ErrorListener errorCallBack) {
        long j = System.currentTimeMillis();
        // Passes true, so the first of buildStrategyKey's two strings is always the one signed
        // here.
        String signParams = signParams(buildStrategyKey(true));
        // The request body has no fields set; only the URL carries the request's parameters.
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder newBuilder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ((SpiderProtobufRequest) SpiderProtobufRequest.newBuilder(AppContext.getContext(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance()).setRequestData(newBuilder.build()).setUrl(signParams).setMethod(1).setSuccessListener(successCallBack).setErrorListener(errorCallBack).build()).send();
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1710933769996L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getNetModeKey() {
        long j = System.currentTimeMillis();
        // Net mode 0 selects the first decoded key and any other mode selects the second.
        if (ServiceLocator.getService(IModuleSceneAdService.class).getNetMode() == 0) {
            String str = StringCodec.decode("");
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1710933769996L) {
                System.out.println(elapsed + "");
            }
            return str;
        }
        String str2 = StringCodec.decode("");
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1710933769996L) {
            System.out.println(elapsed + "");
        }
        return str2;
    }

    /**
     * Picks one of two decoded strings by the flag; fetchStrategyFile only ever uses the true
     * branch.
     */
    public final String buildStrategyKey(boolean ignoreCache) {
        long j = System.currentTimeMillis();
        if (ignoreCache) {
            String str = StringCodec.decode("");
            long elapsed = System.currentTimeMillis() - j;
            if (elapsed > 1710933769996L) {
                System.out.println(elapsed + "");
            }
            return str;
        }
        String str2 = StringCodec.decode("");
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1710933769996L) {
            System.out.println(elapsed + "");
        }
        return str2;
    }

    /**
     * Returns the same decoded string on every call, independent of net mode or arguments.
     */
    @Override
    public String getStrategyKey() {
        long j = System.currentTimeMillis();
        String str = StringCodec.decode("");
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1710933769996L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public String signParams(String strategy) {
        long j = System.currentTimeMillis();
        // Net-mode key, strategy key and strategy are passed to HeaderFactory.build in this order;
        // the result is used as the request URL.
        String signed = HeaderFactory.build(getNetModeKey(), getStrategyKey(), strategy);
        long elapsed = System.currentTimeMillis() - j;
        if (elapsed > 1710933769996L) {
            System.out.println(elapsed + "");
        }
        return signed;
    }
}
