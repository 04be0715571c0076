package unnamed;

/**
 * Chart data provider that supplies bubble data.
 */
public interface BubbleDataProvider extends l20 {
    BubbleData getBubbleData();
}
