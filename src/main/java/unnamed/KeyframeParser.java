/*
 * Parses a property's keyframes, then links neighbours so that each keyframe ends at the next
 * one's start frame. Each entry is parsed by KeyframeInterpolatorParser, with a flag that tells
 * whether the entry is an animated keyframe.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a property's "k" entry: a list of keyframes, or one value that holds throughout.
 */
public final class KeyframeParser {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("k");

    public static <T> List<Keyframe<T>> parse(JsonReader reader, ParseContext context, float scale,
            ValueParser<T> valueParser) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        // A string in place of the object yields no keyframes.
        if (reader.peek() == JsonReader.Token.STRING) {
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Only k is read; every other key is skipped.
            if (reader.selectName(NAMES) != 0) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                // A number first means the array is a single value, so it is parsed as one static
                // keyframe from inside the array.
                if (reader.peek() == JsonReader.Token.NUMBER) {
                    // a static value written as an array, e.g. a point
                    keyframes.add(KeyframeInterpolatorParser.parseKeyframeOrValue(reader, context, scale, valueParser, false));
                } else {
                    while (reader.hasNext()) {
                        // Otherwise each array element is an animated keyframe.
                        keyframes.add(KeyframeInterpolatorParser.parseKeyframeOrValue(reader, context, scale, valueParser, true));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeInterpolatorParser.parseKeyframeOrValue(reader, context, scale, valueParser, false));
            }
        }
        reader.endObject();
        // each keyframe ends where the next one starts
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<T> keyframe = keyframes.get(i);
            Keyframe<T> next = keyframes.get(i + 1);
            keyframe.endFrame = next.startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = next.startValue;
            }
        }
        return keyframes;
    }
}
