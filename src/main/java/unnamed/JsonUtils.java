/*
 * Reads JSON numbers for animation parsing: a point from an array, an object or two bare numbers,
 * and a single value from a number or an array's first element. Each leaves the reader just past
 * what it read.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads points written as [x, y] or {"x": .., "y": ..}.
 */
public final class JsonUtils {

    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        float x = 0f;
        float y = 0f;
        // Array form: values past the second are skipped, so [10, 20, 0] at scale 2 gives (20,
        // 40).
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        } else if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
            // Object form: keys other than x and y are skipped, and a missing coordinate stays 0,
            // so {"y": 3} gives (0, 3 * scale).
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(JsonReader.Options.of("x", "y"))) {
                    case 0:
                        x = (float) reader.nextDouble();
                        break;
                    case 1:
                        y = (float) reader.nextDouble();
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
        } else {
            // Otherwise two numbers are read in a row from the enclosing container.
            x = (float) reader.nextDouble();
            y = (float) reader.nextDouble();
        }
        return new PointF(x * scale, y * scale);
    }

    /** A number, or the first number of an array. */
    public static float valueFromObject(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        // The remaining elements are skipped so the reader ends past the array: [3.5, 1] gives
        // 3.5.
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
