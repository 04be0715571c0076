/*
 * The same position id, tag and ad key identify one ad across checkCap, onShown and onResult.
 */
package unnamed;

/**
 * A cap on showing ads: asked before a show (a non-zero answer blocks it), told when one is shown and
 * when its result comes back.
 */
public interface CapStrategy {
    /**
     * A zero answer allows the show.
     */
    int checkCap(String positionId, String tag, String adKey, boolean isNewChain, boolean hasNextLoader);

    void onShown(String positionId, String tag, String adKey);

    void onResult(String lt, String positionId, String tag, int type, String adKey);
}
