/*
 * Declares a map from ranges of comparable keys to values that can be viewed as a Map from Range
 * to value.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Range;

import java.util.Map;

@Beta
@GwtIncompatible
public interface RangeMap<K extends Comparable, V> {
    Map<Range<K>, V> asMapOfRanges();
}
