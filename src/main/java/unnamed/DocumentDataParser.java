/*
 * Reads one JSON object into a DocumentData. Unknown keys are skipped, and missing keys keep their
 * defaults.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads a text keyframe's document: its text ("t"), font ("f") and size ("s").
 */
public class DocumentDataParser implements ValueParser<DocumentData> {
    public static final DocumentDataParser INSTANCE = new DocumentDataParser();
    /**
     * The names' positions 0, 1 and 2 are the case labels the switch below matches on.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("t", "f", "s");

    @Override
    public DocumentData parse(JsonReader reader, float scale) throws IOException {
        String text = null;
        String fontName = null;
        // A missing "t" or "f" leaves the value null, and a missing "s" leaves the size at 0.
        float size = 0f;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    text = reader.nextString();
                    break;
                case 1:
                    fontName = reader.nextString();
                    break;
                case 2:
                    // Narrows the double to float, so very precise sizes lose digits.
                    size = (float) reader.nextDouble();
                    break;
                default:
                    // Skipping both the name and its value keeps the reader lined up on the next
                    // key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader carries on after this object.
        reader.endObject();
        return new DocumentData(text, fontName, size);
    }
}
