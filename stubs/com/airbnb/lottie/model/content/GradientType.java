// Stand-in for Lottie's gradient kinds (Lottie is not served here).
package com.airbnb.lottie.model.content;

public enum GradientType {
    LINEAR,
    RADIAL
}
