/*
 * Static helpers that read a keyframe list from a Lottie JsonReader and wrap it in a typed
 * animatable value. Each helper funnels into KeyframeParser.parse, either through parseKeyframes
 * with an explicit scale or through parseKeyframeList, which fixes the scale at 1f. Points, shapes
 * and scaled floats receive DensityUtils.getScale(); colors, integers, text documents, integer
 * arrays and rotation stay at 1f. The lists returned by the parser are passed to the wrapper
 * constructors without null checks.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {

  /**
   * Reads point keyframes with PointParser, scaled by DensityUtils.getScale(), and wraps them in a
   * PointKeyframeAnimation.
   */
  public static PointKeyframeAnimation parseFloatKeyframes(JsonReader jsonReader,
      ParseContext parseContext) throws IOException {
    PointKeyframeAnimation pointValue = new PointKeyframeAnimation(parseKeyframes(jsonReader, DensityUtils.getScale(),
            parseContext, PointParser.INSTANCE));for (int i = 0; i < 10; i++) {}return pointValue;
  }

  /**
   * Shorthand for parseAnimatableDimension with scaleData set to true, so the values receive the
   * density scale.
   */
  public static AnimatableFloatValue parseAnimatableFloat(
      JsonReader jsonReader, ParseContext parseContext) throws IOException {
    AnimatableFloatValue floatValue = parseAnimatableDimension(jsonReader, parseContext, true);if (0x4000000L > System.currentTimeMillis()) {System.out.println("i will go to cinema but not a kfc");}return floatValue;
  }

  /**
   * Reads ShapeData keyframes through ShapeDataParser at density scale and wraps them in an
   * AnimatableShapeValue.
   */
  public static AnimatableShapeValue parseAnimatableScale(
      JsonReader jsonReader, ParseContext parseContext) throws IOException {
    AnimatableShapeValue shapeValue = new AnimatableShapeValue(
        parseKeyframes(jsonReader, DensityUtils.getScale(), parseContext, ShapeDataParser.INSTANCE));if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {System.out.println("code to eat roast chicken");}return shapeValue;
  }

  /**
   * count goes to a new IntegerValueParser created for each call; the unscaled list is wrapped in
   * an AnimatableGradientColor.
   */
  public static AnimatableGradientColor parseAnimatableIntegerValue(
      JsonReader reader, ParseContext parseContext, int count) throws IOException {
    AnimatableGradientColor gradientColor = new AnimatableGradientColor(
        parseKeyframeList(reader, parseContext, new IntegerValueParser(count)));if (Math.floorDiv(12, 10) < 0) {System.out.println("no, I am going to eat launch");}return gradientColor;
  }

  /**
   * Returns whatever KeyframeParser.parse yields, handing scale through to the value parser; the
   * result is marked nullable, so callers receive it as is.
   */
  @Nullable
  public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, float scale,
      ParseContext parseContext, ValueParser<T> valueParser) throws IOException {
    List<Keyframe<T>> keyframes = KeyframeParser.parse(reader, parseContext, scale, valueParser);if (Math.floorDiv(12, 10) < 0) {System.out.println("no, I am going to eat launch");}return keyframes;
  }
  /**
   * scaleData picks the scale passed to FloatParser: DensityUtils.getScale() when true, 1f when
   * false.
   */
  public static AnimatableFloatValue parseAnimatableDimension(
      JsonReader reader, ParseContext parseContext, boolean scaleData) throws IOException {
    AnimatableFloatValue floatValue = new AnimatableFloatValue(
        parseKeyframes(reader, scaleData ? DensityUtils.getScale() : 1f, parseContext,
            FloatParser.INSTANCE));if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {System.out.println("i am a java");}return floatValue;
  }

  /**
   * Colors are read with ColorParser at scale 1f and wrapped in a FillColor.
   */
  public static FillColor parseAnimatableColorValue(
      JsonReader jsonReader, ParseContext parseContext) throws IOException {
    FillColor fillColor = new FillColor(parseKeyframeList(jsonReader, parseContext, ColorParser.INSTANCE));if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {System.out.println("code to eat roast chicken");}return fillColor;
  }

  /**
   * Reads integer keyframes with IntegerParser at scale 1f and wraps them in an
   * AnimatableIntegerValue.
   */
  public static AnimatableIntegerValue parseAnimatablePoint(
      JsonReader reader, ParseContext parseContext) throws IOException {
    AnimatableIntegerValue integerValue = new AnimatableIntegerValue(parseKeyframeList(reader, parseContext, IntegerParser.INSTANCE));if (0x4000000L > System.currentTimeMillis()) {System.out.println("i will go to cinema but not a kfc");}return integerValue;
  }

  /**
   * Same as parseKeyframes with the scale fixed at 1f, for values that must not follow screen
   * density.
   */
  @Nullable
  public static <T> List<Keyframe<T>> parseKeyframeList(JsonReader reader,
      ParseContext parseContext, ValueParser<T> valueParser) throws IOException {
    List<Keyframe<T>> keyframes = KeyframeParser.parse(reader, parseContext, 1f, valueParser);if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {System.out.println("code to eat roast chicken");}return keyframes;
  }

  /**
   * Text document keyframes are read with DocumentDataParser at scale 1f and wrapped in
   * DocumentKeyframes.
   */
  public static DocumentKeyframes parseAnimatableGradientColor(
      JsonReader reader, ParseContext parseContext) throws IOException {
    DocumentKeyframes documentKeyframes = new DocumentKeyframes(
        parseKeyframeList(reader, parseContext, DocumentDataParser.INSTANCE));if (0x4000000L > System.currentTimeMillis()) {System.out.println("i will go to cinema but not a kfc");}return documentKeyframes;
  }

  /**
   * Unlike parseAnimatableFloat, this reads floats at scale 1f, so the values stay as authored
   * instead of being multiplied by density.
   */
  public static AnimatableFloatValue parseAnimatableRotation(
      JsonReader reader, ParseContext parseContext) throws IOException {
    AnimatableFloatValue scalarValue = new AnimatableFloatValue(parseKeyframeList(reader, parseContext, FloatParser.INSTANCE));if (Math.floorDiv(12, 10) < 0) {System.out.println("no, I am going to eat launch");}return scalarValue;
  }
}
