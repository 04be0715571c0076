// Stand-in for Lottie's trim-path model (Lottie is not served here): whether a trim applies to the shapes
// of a group together or one by one.
package com.airbnb.lottie.model.content;

public class ShapeTrimPath {

    /**
     * Lottie's Type also has forId, which turns the file's 1 or 2 into a constant and throws on
     * any other id, while this one has only the constants.
     */
    public enum Type {
        SIMULTANEOUSLY,
        INDIVIDUALLY
    }
}
