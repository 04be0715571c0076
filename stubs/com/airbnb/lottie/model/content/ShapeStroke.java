// Stand-in for Lottie's stroke model (Lottie is not served here): its line cap and join kinds.
package com.airbnb.lottie.model.content;

public class ShapeStroke {

    /**
     * Lottie's cap and join enums also map themselves to Paint.Cap and Paint.Join, while these
     * have only the constants.
     */
    public enum LineCapType {
        BUTT,
        ROUND,
        UNKNOWN
    }

    public enum LineJoinType {
        MITER,
        ROUND,
        BEVEL
    }
}
