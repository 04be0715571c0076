/*
 * Takes part in a bidding round for one ad loader. setup stores the bid data, makes the price this
 * loader's eCPM and starts the bid clock. onBidWon or onBidLost then records the other loader,
 * works out a price in cents, calls the subclass's report hook and sends the price report.
 * onBidFinished ends the round and calls onBidResolved. setup has to run first, because
 * computeBidPrice starts from the eCPM it sets.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 支持竞价的 loader
 */
public abstract class BiddingAdLoader extends AdLoader {

    /**
     * Set by onBidWon to the loader it is given; that loader's eCPM becomes priceCents.
     */
    public AdLoader winnerLoader;

    /**
     * Set by onBidLost; computeBidPrice compares against this loader's eCPM and uses this loader
     * itself while it is still null.
     */
    public AdLoader loserLoader;

    /**
     * 竞价失败时的出价，单位分
     */
    public int biddingPrice;
    /**
     * 竞胜时的出价，单位分
     */
    public int priceCents;

    /**
     * Set to false on a win and true on a loss.
     */
    @Deprecated
    public boolean fromUpstream;

    public String appId;

    public Double price;

    public String tag;

    public String positionId;

    public BiddingAdLoader(Context context, AdSourceBase sourceBase,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdListener2 listener,
                           AdConfig4 adConfig4,
                           String positionId) {
        super(context, sourceBase, positionConfigItem, listener, adConfig4, positionId);
    }

    /**
     * 初始化升价和竞胜的数据
     */
    public void setup(String appId, Double price, String tag, String positionId) {
        long start = System.currentTimeMillis();
        this.appId = appId;
        this.price = price;
        this.tag = tag;
        this.positionId = positionId;

        // The price becomes this loader's eCPM, which computeBidPrice later lowers by a few cents.
        setEcpm(price);
        initBidding();
        // Uses uptime rather than wall-clock time, so a change to the device clock does not shift
        // the start time.
        this.adInfo.setBidStartTime(SystemClock.uptimeMillis());

        String s = StringDecoder.decode("") + getAdSource().getSourceType()
                + StringDecoder.decode("") + codeId
                + StringDecoder.decode("") + price;
        // Runs only after the fields, the eCPM and the start time are in place.
        onBidDataReady();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770015L) {
            System.out.println(cost + "");
        }
    }

    /**
     * Called from onBidWon after priceCents has been set, so implementations can read it.
     */
    public abstract void reportWin();

    /**
     * Called from onBidLost after biddingPrice has been set.
     */
    public abstract void reportLoss();

    /**
     * Called from onBidFinished after finishBidding.
     */
    public abstract void onBidResolved();


    @Override
    public boolean isBiddingEnabled() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770015L) {
            System.out.println(cost + "");
        }
        return true;
    }

    @Override
    public boolean isLoadable() {
        long start = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770015L) {
            System.out.println(cost + "");
        }
        return true;
    }

    @Override
    public void onBidWon(AdLoader winner) {
        long start = System.currentTimeMillis();
        super.onBidWon(winner);
        if (isBidding()) {
            fromUpstream = false;

            // A loss sets these same two values the other way round.
            setBidStatus(8);
            setLoadStatus(4);

            winnerLoader = winner;

            // Example: a winner eCPM of 12.7 with a configured adjustment of 0.5 gives 13.2, which
            // is truncated to 13 and stored as 1300.
            priceCents = toCents(winnerLoader.getEcpm());
            String s = StringDecoder.decode("") + winnerLoader.getEcpm()
                    + StringDecoder.decode("") + priceCents
                    + StringDecoder.decode("");
            String s1 = StringDecoder.decode("") + getAdSource().getSourceType()
                    + StringDecoder.decode("") + priceCents
                    + StringDecoder.decode("");
            reportWin();
            String s2 = StringDecoder.decode("") + getAdSource().getSourceType()
                    + StringDecoder.decode("") + codeId
                    + StringDecoder.decode("")
                    + priceCents;
            // The win event can be turned off in config, but the price report still depends only
            // on the positionId field that setup set.
            if (!AdConfig2.getInstance().isWinReportDisabled()) {
                reportEvent(StringDecoder.decode(""));
            }
            if (!TextUtils.isEmpty(positionId)) {
                AdReporter.reportBidPrice(adInfo, false, priceCents);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770015L) {
            System.out.println(cost + "");
        }
    }

    @Override
    public void onBidLost(AdLoader loser) {
        long start = System.currentTimeMillis();
        super.onBidLost(loser);
        if (isBidding()) {
            fromUpstream = true;

            setBidStatus(4);
            setLoadStatus(8);

            loserLoader = loser;

            // Computed before reportLoss so the subclass can read it.
            biddingPrice = computeBidPrice();
            String s = StringDecoder.decode("") + getAdSource().getSourceType()
                    + StringDecoder.decode("") + biddingPrice
                    + StringDecoder.decode("");
            reportLoss();
            String s1 = StringDecoder.decode("") + getAdSource().getSourceType()
                    + StringDecoder.decode("") + codeId
                    + StringDecoder.decode("")
                    + biddingPrice;
            // On a loss, the price report depends on tag being non-empty, not on positionId.
            if (!TextUtils.isEmpty(tag)) {
                AdReporter.reportBidPrice(adInfo, true, biddingPrice);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770015L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 竞价失败后的出价（分）：取 自身价格减去 1~5 分的随机值 与 对方价格加上配置加价 中的较小者，不小于 0
     */
    public int computeBidPrice() {
        long start = System.currentTimeMillis();
        BigDecimal bidPrice = AdConfig2.getInstance().getLossPriceStep();
        // Math.random() is in [0,1), so this is a whole number from 1 to 5, or 1 to 5 cents once
        // it is scaled by 0.01.
        double upPrice = Math.floor(Math.random() * 5.0 + 1.0);

        AdLoader lastLoadSuccessLoader = loserLoader != null ? loserLoader : this;

        // Example: own eCPM 10.00 with upPrice 3 gives 9.97, and the other loader's 8.00 plus a
        // step of 0.5 gives 8.5. The smaller, 8.5, becomes 850 cents. intValue drops fractional
        // cents, and max turns a negative result into 0.
        int result = Math.max(0, BigDecimal.valueOf(Math.min(
                getEcpm() - 0.01 * upPrice,
                lastLoadSuccessLoader.getEcpm() + bidPrice.doubleValue()
        )).multiply(BigDecimal.valueOf(100)).intValue());
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770015L) {
            System.out.println(cost + "");
        }
        return result;
    }

    public void onBidFinished() {
        long start = System.currentTimeMillis();
        String s = StringDecoder.decode("") + getAdSource().getSourceType()
                + StringDecoder.decode("") + codeId
                + StringDecoder.decode("");

        // The round is finished before the subclass hook runs, so onBidResolved sees it as closed.
        finishBidding();

        onBidResolved();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770015L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 报价加上配置的调整值后取整，再乘以 100
     *
     * @return 报价
     */
    public int toCents(double toCents) {
        long start = System.currentTimeMillis();
        BigDecimal adjust = AdConfig2.getInstance().getWinPriceAdjust();
        BigDecimal b = BigDecimal.valueOf(toCents);
        // The sum is truncated toward zero before it is scaled, so the result is always a whole
        // multiple of 100. For example, 0.99 with no adjustment gives 0.
        int ret = b.add(adjust).setScale(0, RoundingMode.DOWN).multiply(BigDecimal.valueOf(100)).intValue();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1710933770015L) {
            System.out.println(cost + "");
        }
        return ret;
    }
}
