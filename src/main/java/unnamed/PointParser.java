/*
 * Reads one point through JsonUtils.jsonToPoint at the given scale; INSTANCE is a shared parser
 * that holds no state.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PointParser implements ValueParser<PointF> {
    public static final PointParser INSTANCE = new PointParser();

    @Override
    public PointF parse(JsonReader reader, float scale) throws IOException {
        return JsonUtils.jsonToPoint(reader, scale);
    }
}
