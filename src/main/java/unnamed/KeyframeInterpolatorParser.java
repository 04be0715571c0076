/*
 * Reads one keyframe object from a Lottie JSON stream into a Keyframe, or a plain static value
 * through parseValue; parseKeyframeOrValue chooses between them by the animated flag. The
 * interpolator is chosen after the whole object is read. A hold keyframe gets the shared linear
 * interpolator and repeats its start value, a keyframe with both control points gets a cubic path
 * interpolator, and anything else is linear. Path interpolators are cached under the class lock in
 * a sparse array of weak references, keyed by a hash of their clamped control points, so equal
 * curves share one instance while it is still reachable.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeInterpolatorParser {

  public static final Interpolator linearInterpolator = new LinearInterpolator();
  public static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;
  /**
   * Each key's position in this list is the index selectName returns, matching switch cases 0 to 7
   * in parseKeyframe.
   */
  public static JsonReader.Options keyNames =
      JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");

  /**
   * Creates the cache on first use without locking of its own; getCachedInterpolator calls it
   * under the class lock.
   */
  public static SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
    if (interpolatorCache == null) {
      interpolatorCache = new SparseArrayCompat<>();
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return interpolatorCache;
  }

  @Nullable public static WeakReference<Interpolator> getCachedInterpolator(int hash) {
    WeakReference<Interpolator> interpolatorRef;
    try {
      synchronized (KeyframeInterpolatorParser.class) {
        interpolatorRef = getInterpolatorCache().get(hash);
      }
    } catch (Throwable e) {
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw e;
    }
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return interpolatorRef;
  }

  /**
   * Writes to interpolatorCache directly, so the cache must already exist; parseKeyframe ensures
   * that by calling getCachedInterpolator first.
   */
  public static void putCachedInterpolator(int hash, WeakReference<Interpolator> interpolator) {
    try {
      synchronized (KeyframeInterpolatorParser.class) {
        interpolatorCache.put(hash, interpolator);
      }
    } catch (Throwable e) {
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      throw e;
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }

  public static <T> Keyframe<T> parseKeyframe(ParseContext context, JsonReader reader, float scale,
      ValueParser<T> valueParser) throws IOException {
    T startValue = null;
    T endValue = null;
    Interpolator interpolator = null;
    float startFrame = 0f;
    boolean hold = false;
    PointF cp1 = null;
    PointF cp2 = null;
    PointF tanInMs = null;
    PointF tanOutV = null;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(keyNames)) {
        case 0:
          startFrame = (float) reader.nextDouble();
          break;
        case 1:
          startValue = valueParser.parse(reader, scale);
          break;
        case 2:
          endValue = valueParser.parse(reader, scale);
          break;
        case 3:
          cp1 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case 4:
          cp2 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case 5:
          // Only the integer 1 marks a hold keyframe; 0 or any other value does not.
          hold = reader.nextInt() == 1;
          break;
        case 6:
          tanInMs = JsonUtils.jsonToPoint(reader, scale);
          break;
        case 7:
          tanOutV = JsonUtils.jsonToPoint(reader, scale);
          break;
        default:
          // Unknown keys are skipped so the reader stays positioned on the next name.
          reader.skipValue();
      }
    }
    reader.endObject();

    // A hold keyframe ignores any control points and keeps its start value for the whole segment.
    if (hold) {
      interpolator = linearInterpolator;
      endValue = startValue;
    } else if (cp1 != null && cp2 != null) {
      // x is clamped to plus or minus scale and y to plus or minus 100 before hashing, so points
      // that differ only beyond those limits share one cache entry.
      cp1.x = Interpolator2.clamp(cp1.x, -scale, scale);
      cp1.y = Interpolator2.clamp(cp1.y, -100.0f, 100.0f);
      cp2.x = Interpolator2.clamp(cp2.x, -scale, scale);
      cp2.y = Interpolator2.clamp(cp2.y, -100.0f, 100.0f);
      int hash = CurveUtils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
      WeakReference<Interpolator> interpolatorRef = getCachedInterpolator(hash);
      if (interpolatorRef != null) {
        interpolator = interpolatorRef.get();
      }

      // Rebuilds when there was no entry or the weakly held interpolator has been collected.
      if (interpolatorRef == null || interpolator == null) {
        // Normalised after the hash is taken. Example: with scale 2, cp1 (3, 150) clamps to (2,
        // 100), is hashed with those values, and becomes (1, 50) here.
        cp1.x /= scale;
        cp1.y /= scale;
        cp2.x /= scale;
        cp2.y /= scale;
        interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);

        try {
          putCachedInterpolator(hash, new WeakReference<>(interpolator));
        } catch (ArrayIndexOutOfBoundsException e) {
          // Caching is best effort; the interpolator is still used.
        }
      }
    } else {
      interpolator = linearInterpolator;
    }

    // tanInMs comes from key "to" and tanOutV from "ti"; both stay null when absent.
    Keyframe<T> keyframe = new Keyframe<>(context, startValue, endValue, interpolator, startFrame, null);
    keyframe.pathCp1 = tanInMs;
    keyframe.pathCp2 = tanOutV;
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
    return keyframe;
  }

  public static <T> Keyframe<T> parseKeyframeOrValue(JsonReader reader, ParseContext context, float scale,
      ValueParser<T> valueParser, boolean animated) throws IOException {
    if (animated) {
      Keyframe<T> keyframe = parseKeyframe(context, reader, scale, valueParser);
      if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("code to eat roast chicken");
      }
      return keyframe;
    } else {
      Keyframe<T> keyframe = parseValue(reader, scale, valueParser);
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
      return keyframe;
    }
  }

  /**
   * Builds a keyframe from the value alone, for properties that do not animate.
   */
  public static <T> Keyframe<T> parseValue(JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
    Keyframe<T> keyframe = new Keyframe<>(valueParser.parse(reader, scale));
    for (int i = 0; i < 10; i++) {}
    return keyframe;
  }
}
