/*
 * Reads one glyph object from a JSON stream into a Font. Keys matched against fontKeys set the
 * character, size, width, style and family, and the shapes array inside the nested data object is
 * parsed element by element through ContentParser. Unknown keys at either level are skipped with
 * their values, so extra fields do not break parsing.
 */
package unnamed;

import android.os.Build;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FontParser {

    /**
     * selectName returns the index in this list, and the switch cases 0 to 5 depend on this exact
     * order.
     */
    public static final JsonReader.Options fontKeys = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader.Options shapeKeys = JsonReader.Options.of("shapes");

    public static Font parseFont(JsonReader jsonReader, ParseContext parseContext) throws IOException {
        char ch = 0;
        String style = null;
        String fontFamily = null;
        List<ContentModel> list = new ArrayList<>();
        jsonReader.beginObject();
        double size = 0;
        double width = 0;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(fontKeys)) {
                case 0:
                    // Only the first character of the string is kept, and an empty string throws
                    // here.
                    ch = jsonReader.nextString().charAt(0);
                    break;
                case 1:
                    size = jsonReader.nextDouble();
                    break;
                case 2:
                    width = jsonReader.nextDouble();
                    break;
                case 3:
                    style = jsonReader.nextString();
                    break;
                case 4:
                    fontFamily = jsonReader.nextString();
                    break;
                case 5:
                    // Inside data, only shapes is read and every other key is skipped.
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if (jsonReader.selectName(shapeKeys) != 0) {
                            jsonReader.skipName();
                            jsonReader.skipValue();
                        } else {
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                // Shapes are appended in array order using the shared
                                // ParseContext, and each result is cast to ContentModel.
                                list.add((ContentModel) ContentParser.parse(jsonReader, parseContext));

                            }
                            jsonReader.endArray();
                        }
                    }
                    jsonReader.endObject();
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }

        // Keys that never appeared keep their defaults: char 0, size and width 0, style and family
        // null, and an empty shape list.
        jsonReader.endObject();
        Font font = new Font(list, ch, size, width, style, fontFamily);

        long startTime = System.currentTimeMillis();
        if (startTime < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return font;
    }
}
