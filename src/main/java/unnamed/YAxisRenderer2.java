package unnamed;

/**
 * An axis's default label formatter, with as many decimals as the axis's values need.
 */
public class YAxisRenderer2 extends DefaultValueFormatter {
    public final int renderCount;

    public YAxisRenderer2(int renderCount) {
        super(renderCount);
        this.renderCount = renderCount;
    }

    public int getRenderCount() {
        return renderCount;
    }
}
