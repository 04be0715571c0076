package unnamed;

import android.os.Build;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FontParser {

    public static final JsonReader.Options fontKeys = JsonReader.Options.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonReader.Options shapeKeys = JsonReader.Options.of("shapes");

    public static Font parseFont(JsonReader jsonReader, ParseContext parseContext) throws IOException {
        char ch = 0;
        String style = null;
        String fontFamily = null;
        List<ContentModel> list = new ArrayList<>();
        jsonReader.oOO0o0o();
        double size = 0;
        double width = 0;
        while (jsonReader.oOO0OO0O()) {
            switch (jsonReader.selectName(fontKeys)) {
                case 0:
                    ch = jsonReader.o00oOO().charAt(0);
                    break;
                case 1:
                    size = jsonReader.oo00O000();
                    break;
                case 2:
                    width = jsonReader.oo00O000();
                    break;
                case 3:
                    style = jsonReader.o00oOO();
                    break;
                case 4:
                    fontFamily = jsonReader.o00oOO();
                    break;
                case 5:
                    jsonReader.oOO0o0o();
                    while (jsonReader.oOO0OO0O()) {
                        if (jsonReader.selectName(shapeKeys) != 0) {
                            jsonReader.o00OO0OO();
                            jsonReader.OOO000();
                        } else {
                            jsonReader.oo0OOoo();
                            while (jsonReader.oOO0OO0O()) {
                                list.add((ContentModel) ContentParser.parse(jsonReader, parseContext));

                            }
                            jsonReader.oo0Oo0oo();
                        }
                    }
                    jsonReader.OooOoo();
                    break;
                default:
                    jsonReader.o00OO0OO();
                    jsonReader.OOO000();
                    break;
            }
        }

        jsonReader.OooOoo();
        Font font = new Font(list, ch, size, width, style, fontFamily);

        long startTime = System.currentTimeMillis();
        if (startTime < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        return font;
    }
}
