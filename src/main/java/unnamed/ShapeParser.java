/*
 * Reads one transform object from a JSON stream into an AnimatableTransform. The reader must stand
 * at the object's opening brace, and it is left just past the closing brace. Each key is matched
 * against NAMES and its value goes to the keyframe parser for its kind. A key that is absent
 * leaves its part null in the result.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a transform: anchor, position, scale, rotation, opacities and skew.
 */
public final class ShapeParser {
    /**
     * The index of each key is its case in parseTransform: "a" is 0 and "sa" is 8, so inserting a
     * key anywhere but the end shifts every later case.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("a", "p", "s", "r", "o", "so", "eo", "sk", "sa");

    public static AnimatableTransform parseTransform(JsonReader reader, ParseContext context) throws IOException {
        AnimatableIntegerValue anchorPoint = null;
        AnimatableValue<android.graphics.PointF, android.graphics.PointF> position = null;
        PointKeyframes scale = null;
        AnimatableFloatValue rotation = null;
        AnimatableFloatValue opacity = null;
        AnimatableFloatValue startOpacity = null;
        AnimatableFloatValue endOpacity = null;
        AnimatableFloatValue skew = null;
        AnimatableFloatValue skewAngle = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // A key given twice keeps its last value, because each case overwrites its variable.
            switch (reader.selectName(NAMES)) {
                case 0:
                    anchorPoint = KeyframeParsers.parseAnimatablePoint(reader, context);
                    break;
                case 1:
                    position = PositionParser.parse(reader, context);
                    break;
                case 2:
                    // Scale keyframes are read as points through PointParser, with 1f given to the
                    // keyframe parser, then wrapped as PointKeyframes.
                    scale = new PointKeyframes(KeyframeParser.parse(reader, context, 1f, PointParser.INSTANCE));
                    break;
                case 3:
                    rotation = KeyframeParsers.parseAnimatableDimension(reader, context, false);
                    break;
                case 4:
                    opacity = KeyframeParsers.parseAnimatableDimension(reader, context, false);
                    break;
                case 5:
                    startOpacity = KeyframeParsers.parseAnimatableDimension(reader, context, false);
                    break;
                case 6:
                    endOpacity = KeyframeParsers.parseAnimatableDimension(reader, context, false);
                    break;
                case 7:
                    skew = KeyframeParsers.parseAnimatableDimension(reader, context, false);
                    break;
                case 8:
                    skewAngle = KeyframeParsers.parseAnimatableDimension(reader, context, false);
                    break;
                default:
                    // For an unmatched key selectName consumes nothing, so the name and then its
                    // value must both be skipped to reach the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The constructor takes the parts in its own order, scale first and anchor fifth, not the
        // order of NAMES.
        return new AnimatableTransform(scale, position, rotation, opacity, anchorPoint, startOpacity, endOpacity, skew,
                skewAngle);
    }
}
