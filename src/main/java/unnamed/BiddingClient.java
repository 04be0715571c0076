/*
 * Sends a server-to-server bid request for one ad slot and passes a CSJS2SBiddingBean.Resp to the
 * caller's callback. requestBid picks a path on each call from AdConfig2's custom-bidding flag.
 * sendBidRequest posts a CSJS2SBiddingBean.Req to a URL joined from HeaderFactory's base URL.
 * sendCustomBidRequest posts a CSJS2SBiddingCustomBean.BidRequest as a raw request and converts
 * the BidResponse into the same Resp type, so callers handle one shape. Both paths return right
 * after send(), and the outcome arrives later through onSuccess or onFailure.
 */
package unnamed;

import com.android.volley.Request;
import com.googlecode.protobuf.format.JsonFormat;
import com.xiang.yun.component.beans.pb.CSJS2SBiddingBean;
import com.xiang.yun.component.beans.pb.CSJS2SBiddingCustomBean;

public final class BiddingClient extends BaseRequest {
    /**
     * Returns the shared instance held by InstanceHolder. The JVM initializes the holder class
     * once, on first access, so concurrent callers get the same object.
     */
    public static BiddingClient getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        BiddingClient instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1710933768983L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }

    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, so the constructor receives whatever context
         * AdEnvironment holds at that moment.
         */
        public static final BiddingClient INSTANCE = new BiddingClient();

        public static BiddingClient getInstance() {
            long currentTimeMillis = System.currentTimeMillis();
            BiddingClient instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1710933768983L) {
                System.out.println(elapsed + "");
            }
            return instance;
        }
    }

    /**
     * The inherited context that both send methods pass to SpiderProtobufRequest.newBuilder comes
     * from AdEnvironment here.
     */
    public BiddingClient() {
        super(AdEnvironment.getContext());
    }

    /**
     * The flag is read on every call, so a change takes effect on the next request. auctionPrice
     * is used only on the custom path and is ignored otherwise.
     */
    public void requestBid(String token, String placementId, String adType, String auctionPrice, ResponseCallback<CSJS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AdConfig2.getInstance().isCustomBiddingEnabled()) {
            sendCustomBidRequest(token, placementId, adType, auctionPrice, callback);
        } else {
            sendBidRequest(token, placementId, adType, callback);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1710933768983L) {
            System.out.println(elapsed + "");
        }
    }

    public final void sendBidRequest(String token, String placementId, String adType, ResponseCallback<CSJS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null token becomes an empty string because protobuf setters do not accept null.
        String folderId = StringUtils.nullToEmpty(token);
        // The slot string joins the product id, placementId and adType with fixed pieces from
        // Strings.decrypt. The custom path builds its AdSlot id the same way, so both paths name
        // the slot identically.
        CSJS2SBiddingBean.Req request = CSJS2SBiddingBean.Req.newBuilder()
                .setToken(folderId)
                .addAdsLots(Strings.decrypt("") + AdEnvironment.getProductId() + Strings.decrypt("") + placementId + Strings.decrypt("") + adType)
                .build();

        ((SpiderProtobufRequest) SpiderProtobufRequest.newBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestData(request)
                .setUrl(HeaderFactory.join(HeaderFactory.getBaseUrl(), Strings.decrypt(""), Strings.decrypt("")))
                .setMethod(Request.Method.POST)
                .setSuccessListener(response -> {
                    long callbackStart = System.currentTimeMillis();
                    // The response is rendered as JSON only when LogConfig has logging enabled,
                    // which avoids the cost of printing it otherwise.
                    if (LogConfig.isEnabled()) {
                        String tag = Strings.decrypt("");
                        String message = Strings.decrypt("") + JsonFormat.printToString(response);
                    }
                    // The decoded Resp goes to the caller unchanged; no conversion is needed on
                    // this path.
                    callback.onSuccess(response);
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1710933768983L) {
                        System.out.println(callbackElapsed + "");
                    }
                })
                .setErrorListener(error -> {
                    long callbackStart = System.currentTimeMillis();
                    // Only the error's message string reaches the caller, and
                    // Throwable.getMessage() may return null.
                    callback.onFailure(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1710933768983L) {
                        System.out.println(callbackElapsed + "");
                    }
                })
                .build())
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1710933768983L) {
            System.out.println(elapsed + "");
        }
    }


    public final void sendCustomBidRequest(String token, String placementId, String adType, String auctionPrice, ResponseCallback<CSJS2SBiddingBean.Resp> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Each string field goes through nullToEmpty before its protobuf setter. The request id is
        // fresh on each call from AdReporter.newRequestId(), and auctionPrice is written into the
        // ip field.
        CSJS2SBiddingCustomBean.BidRequest request = CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                .setRequestId(StringUtils.nullToEmpty(AdReporter.newRequestId()))
                .setAdxName(Strings.decrypt(""))
                .setIp(StringUtils.nullToEmpty(auctionPrice))
                .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                        .setId(Strings.decrypt("") + AdEnvironment.getProductId() + Strings.decrypt("") + placementId + Strings.decrypt("") + adType)
                        .build())
                .setSdkToken(StringUtils.nullToEmpty(token))
                .build();

        ((SpiderProtobufRequest) SpiderProtobufRequest.newBuilder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .rawRequest()
                .setRequestData(request)
                .setUrl(Strings.decrypt(""))
                .setMethod(Request.Method.POST)
                .setSuccessListener(bidResponse -> {
                    long callbackStart = System.currentTimeMillis();
                    String tag = Strings.decrypt("");
                    String message = Strings.decrypt("") + JsonFormat.printToString(bidResponse);

                    // Converts the BidResponse into the Resp type the callback expects. Status
                    // code, reason and description are copied in every case.
                    CSJS2SBiddingBean.Resp.Builder respBuilder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(bidResponse.getStatusCode())
                            .setReason(bidResponse.getReason())
                            .setDesc(bidResponse.getDesc());

                    // Only the first ad is read. With no ads, the Resp carries just the status
                    // fields and no price, adm or notice URLs.
                    if (bidResponse.getAdsCount() > 0) {
                        // The price is divided by 100.0, so a price of 1250 becomes 12.5.
                        respBuilder.setPrice(bidResponse.getAds(0).getPrice() / 100.0);
                        CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = bidResponse.getAds(0).getCreative();

                        // adm and the notice URLs are copied only when the creative has at least
                        // one win or loss notice URL. A creative with neither still yields a Resp
                        // with a price but no adm.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            respBuilder.setAdm(creative.getAdm());

                            for (String url : creative.getWinNoticeUrlList()) {
                                respBuilder.addWinNoticeUrl(url);
                            }
                            for (String url : creative.getLossNoticeUrlList()) {
                                respBuilder.addLossNoticeUrl(url);
                            }
                        }
                    }

                    callback.onSuccess(respBuilder.build());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1710933768983L) {
                        System.out.println(callbackElapsed + "");
                    }
                })
                .setErrorListener(error -> {
                    long callbackStart = System.currentTimeMillis();
                    // Failures on this path reach the caller the same way as on the plain path, as
                    // the message string only.
                    callback.onFailure(error.getMessage());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1710933768983L) {
                        System.out.println(callbackElapsed + "");
                    }
                })
                .build())
                .send();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1710933768983L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getType() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1710933768983L) {
            System.out.println(elapsed + "");
        }
        return null;
    }
}
