/*
 * Reads one JSON object's fields into a RepeaterModel: a name, an animatable copy count and
 * offset, a transform and a hidden flag. The reader must already be inside the object, because the
 * method only loops over hasNext and neither begins nor ends it. Fields absent from the JSON stay
 * null, or false in the case of hidden.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeLayerParser {
    /**
     * selectName returns a position in this list, and the switch cases 0 to 4 rely on it. "tr" at
     * position 3 is routed to ShapeParser.parseTransform, so reordering these strings remaps every
     * field.
     */
    public static JsonReader.Options keys =
            JsonReader.Options.of(
                    "nm", "c", "o", "tr", "hd");

    public static RepeaterModel parseShapeLayer(
            JsonReader reader, ParseContext ParseContext) throws IOException {
        String name = null;
        AnimatableValue copies = null;
        AnimatableValue offset = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(keys)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // Copies and offset ("c" and "o") are both read as animatable dimensions with
                    // the same false flag.
                    copies = KeyframeParsers.parseAnimatableDimension(reader, ParseContext, false);
                    break;
                case 2:
                    offset = KeyframeParsers.parseAnimatableDimension(reader, ParseContext, false);
                    break;
                case 3:
                    transform = ShapeParser.parseTransform(reader, ParseContext);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipValue();
            }
        }

        RepeaterModel repeaterModel = new RepeaterModel(name, copies, offset, transform, hidden);

        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return repeaterModel;
    }
}
