/*
 * Reads a JSON array of points in order, each through JsonUtils.jsonToPoint at the given scale; an
 * empty array gives an empty list.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads an array of points.
 */
public final class PointListParser {

    public static List<PointF> parse(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            points.add(JsonUtils.jsonToPoint(reader, scale));
        }
        reader.endArray();
        return points;
    }
}
