/*
 * An abstract ad controller for a bidding slot that holds a mutable BidResult, null until
 * something assigns it.
 */
package unnamed;

/**
 * A loader chain of a bidding position, which keeps the best bid its sources made.
 */
public abstract class BidLoaderChain extends BaseAdController {
    public BidFactory.BidResult bidResult;

    public BidLoaderChain(AdSlotData slot) {
        super(slot);
    }
}
