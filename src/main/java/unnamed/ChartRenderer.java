package unnamed;

/**
 * Base of the chart's renderers: the view port they draw into.
 */
public abstract class ChartRenderer {
    public ViewPortHandler viewPortHandler;

    public ChartRenderer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
