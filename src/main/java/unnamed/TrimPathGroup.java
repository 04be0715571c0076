/*
 * Collects trim segments and cuts a path in place with each one, from the last added to the first.
 * Each trim measures the path as the previous trim left it, so the cuts build on each other.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * The trims applied together to a path.
 */
public class TrimPathGroup {
    public final List<TrimPathSegment> contents = new ArrayList<>();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path trimmed = new Path();

    public void addTrimPath(TrimPathSegment trimPath) {
        contents.add(trimPath);
    }

    /** Cuts the path down to the part each trim keeps, last trim first. */
    public void apply(Path path) {
        for (int i = contents.size() - 1; i >= 0; i--) {
            TrimPathSegment trimPath = contents.get(i);
            pathMeasure.setPath(path, false);
            float length = pathMeasure.getLength();
            float start = trimPath.getStart() / 100f;
            float end = trimPath.getEnd() / 100f;
            // Skips paths of zero length and trims that span the full 0 to 100 range, since such a
            // trim would leave the path unchanged.
            if (length == 0f || (start == 0f && end == 1f)) {
                continue;
            }
            // The offset in degrees becomes a fraction wrapped into [0,1). For example, -90 gives
            // -0.25, and adding 1 gives 0.75.
            float offset = ((trimPath.getOffset() / 360f) % 1f + 1f) % 1f;
            float from = Math.min(start, end) + offset;
            float to = Math.max(start, end) + offset;
            trimmed.reset();
            if (to <= 1f) {
                pathMeasure.getSegment(from * length, to * length, trimmed, true);
            } else if (from >= 1f) {
                pathMeasure.getSegment((from - 1f) * length, (to - 1f) * length, trimmed, true);
            } else {
                pathMeasure.getSegment(from * length, length, trimmed, true);
                pathMeasure.getSegment(0f, (to - 1f) * length, trimmed, true);
            }
            path.set(trimmed);
        }
    }
}
