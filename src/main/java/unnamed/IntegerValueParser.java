/*
 * Reads a flat list of numbers, bare or inside an array, into count opaque colours at four numbers
 * per stop.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the colours of a gradient: count stops written as position, r, g, b, each from 0 to 1.
 */
public class IntegerValueParser implements ValueParser<int[]> {
    public final int count;

    public IntegerValueParser(int count) {
        this.count = count;
    }

    @Override
    public int[] parse(JsonReader reader, float scale) throws IOException {
        List<Float> numbers = new ArrayList<>();
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        // Without a surrounding array, this loop reads every remaining value of the enclosing
        // container.
        while (reader.hasNext()) {
            numbers.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }
        int[] colors = new int[count];
        // Stop i takes r, g and b from numbers i*4+1 to i*4+3 and skips the number at i*4; a stop
        // without all four numbers stays 0.
        for (int i = 0; i < count && i * 4 + 3 < numbers.size(); i++) {
            // Each channel is scaled by 255 and truncated, and alpha is always 255: the stop 0, 1,
            // 0.5, 0 gives argb(255, 255, 127, 0).
            colors[i] = Color.argb(255, (int) (numbers.get(i * 4 + 1) * 255),
                    (int) (numbers.get(i * 4 + 2) * 255), (int) (numbers.get(i * 4 + 3) * 255));
        }
        return colors;
    }
}
