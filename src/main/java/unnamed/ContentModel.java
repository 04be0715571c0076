/*
 * A single method turns the parsed model into drawable content for a given drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

/**
 * A parsed shape item, which makes the content that draws it on a layer.
 */
public interface ContentModel {
    Node toContent(LottieDrawable drawable, BaseLayer layer);
}
