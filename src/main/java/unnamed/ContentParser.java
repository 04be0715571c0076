/*
 * Opens a shape item's JSON object, builds a model only for type "rp", and skips every remaining
 * field before closing the object.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one shape item by its type ("ty", written first); types without a parser are skipped.
 */
public final class ContentParser {
    public static final JsonReader.Options TYPE = JsonReader.Options.of("ty");

    public static ContentModel parse(JsonReader reader, ParseContext context) throws IOException {
        ContentModel model = null;
        reader.beginObject();
        // The type is read only when "ty" is the first name, and any type other than "rp" leaves
        // model null.
        if (reader.hasNext() && reader.selectName(TYPE) == 0 && reader.nextString().equals("rp")) {
            model = ShapeLayerParser.parseShapeLayer(reader, context);
        }
        // Whatever the parse left unread is skipped, so endObject finds the object's end.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();
        return model;
    }
}
