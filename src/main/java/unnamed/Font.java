/*
 * An immutable record of one glyph: its shapes, character, size and width, plus style and font
 * family, all fixed in the constructor. The shapes list is stored as passed, not copied.
 */
package unnamed;

import java.util.List;

/**
 * One character of a font drawn from shapes: the shapes, the character, its size and width.
 */
public class Font {
    public final List<ContentModel> shapes;
    public final char character;
    public final double size;
    public final double width;
    public final String style;
    public final String fontFamily;

    public Font(List<ContentModel> shapes, char character, double size, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }
}
