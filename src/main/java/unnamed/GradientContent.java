/*
 * Holds a gradient fill's or stroke's name along with the layer and drawable it belongs to. Once
 * the contents are wired, it keeps the path contents drawn after it, which are the ones it paints.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a gradient fill or stroke: it paints the paths of the contents drawn after it.
 */
public class GradientContent implements Node {
    public final LottieDrawable drawable;
    public final BaseLayer layer;
    public final String name;
    public final List<PathContent> paths = new ArrayList<>();

    /**
     * Both constructors take only the name from their data; the gradient's other values are not
     * read here.
     */
    public GradientContent(LottieDrawable drawable, BaseLayer layer, GradientFill fill) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = fill.getName();
    }

    public GradientContent(LottieDrawable drawable, BaseLayer layer, GradientStrokeData stroke) {
        this.drawable = drawable;
        this.layer = layer;
        this.name = stroke.getName();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setDependencies(List<Node> contentsBefore, List<Node> contentsAfter) {
        // Only contents after this one are kept, in their order, and any content that is not a
        // path is skipped; paths is only appended to, so this must run once per content.
        for (Node content : contentsAfter) {
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }
}
