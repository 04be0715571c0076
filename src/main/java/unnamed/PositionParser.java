/*
 * Parses point keyframes through KeyframeParser, scaled by DensityUtils.getScale, and wraps them
 * in PointKeyframes for animation.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a position, which moves along curved paths between its keyframes.
 */
public final class PositionParser {

    public static AnimatableValue<PointF, PointF> parse(JsonReader reader, ParseContext context) throws IOException {
        return new PointKeyframes(KeyframeParser.parse(reader, context, DensityUtils.getScale(), PointParser.INSTANCE));
    }
}
