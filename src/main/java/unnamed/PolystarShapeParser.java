/*
 * Reads one polystar shape object from a streaming JSON reader and builds a PolystarShape from the
 * fields found. Each key is matched against PROPERTY_NAMES by index. Absent keys leave their field
 * null, or false for hidden. Unknown keys are skipped with their values.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class PolystarShapeParser {
    /**
     * The switch cases depend on this order. For example, "or" is at index 5 and so becomes the
     * outer radius.
     */
    public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of(
            "nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

    public static PolystarShape parse(JsonReader reader, ParseContext parseContext) throws IOException {
        String name = null;
        PolystarShape.Type type = null;
        AnimatableValue points = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatableValue rotation = null;
        AnimatableValue innerRadius = null;
        AnimatableValue outerRadius = null;
        AnimatableValue innerRoundedness = null;
        AnimatableValue outerRoundedness = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, since each case simply
            // reassigns.
            switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // The numeric shape type is mapped through PolystarShape.Type.forValue.
                    type = PolystarShape.Type.forValue(reader.nextInt());
                    break;
                case 2:
                    points = KeyframeParsers.parseAnimatableDimension(reader, parseContext, false);
                    break;
                case 3:
                    position = PositionParser.parse(
                            reader, parseContext);
                    break;
                case 4:
                    rotation = KeyframeParsers.parseAnimatableDimension(reader, parseContext, false);
                    break;
                case 5:
                    outerRadius = KeyframeParsers.parseAnimatableFloat(reader, parseContext);
                    break;
                case 6:
                    outerRoundedness = KeyframeParsers.parseAnimatableDimension(reader, parseContext, false);
                    break;
                case 7:
                    innerRadius = KeyframeParsers.parseAnimatableFloat(reader, parseContext);
                    break;
                case 8:
                    innerRoundedness = KeyframeParsers.parseAnimatableDimension(reader, parseContext, false);
                    break;
                case 9:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Both the name and its value are skipped, so the reader stays positioned at
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness, outerRoundedness, hidden);
    }
}
