/*
 * An immutable width and height pair whose scaling methods return new instances.
 */
package unnamed;

/**
 * An image's width and height; a rotation of 90 or 270 degrees swaps them.
 */
public class Size2 {

    public final int width;
    public final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public Size2(int width, int height, int rotation) {
        // A rotation that is not a multiple of 180 swaps the sides: 4000x3000 at 90 or -90 gives
        // 3000x4000, and at 180 it stays 4000x3000.
        boolean turned = rotation % 180 != 0;
        this.width = turned ? height : width;
        this.height = turned ? width : height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The size divided by the sample size. */
    public Size2 scale(int sampleSize) {
        // Integer division truncates, so 4000x3000 at sample size 3 gives 1333x1000; a sample size
        // of 0 throws ArithmeticException.
        return new Size2(width / sampleSize, height / sampleSize);
    }

    /** The size multiplied by the scale. */
    public Size2 scale(float scale) {
        // The cast drops fractions, so 1333x1000 at 0.5 gives 666x500.
        return new Size2((int) (width * scale), (int) (height * scale));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
