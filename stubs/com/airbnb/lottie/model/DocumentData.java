// Stand-in for Lottie's text document (Lottie is not served here): the text, font and size of a text
// keyframe.
package com.airbnb.lottie.model;

/**
 * Holds only text, font and size, while Lottie's DocumentData also carries justification,
 * tracking, line height and colours.
 */
public class DocumentData {

    public final String text;
    public final String fontName;
    public final float size;

    public DocumentData(String text, String fontName, float size) {
        this.text = text;
        this.fontName = fontName;
        this.size = size;
    }
}
