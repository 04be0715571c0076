// Stands in for CameraX's MutableOptionsBundle (camera-core, not served here): an options bundle
// that takes options.
package androidx.camera.core.impl;

import java.util.EnumMap;
import java.util.Map;

public final class MutableOptionsBundle extends OptionsBundle {

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public static MutableOptionsBundle from(Config config) {
        MutableOptionsBundle bundle = new MutableOptionsBundle();
        copy(config, bundle);
        return bundle;
    }

    public <T> void insertOption(Option<T> id, OptionPriority priority, T value) {
        Map<OptionPriority, Object> values = options.get(id);
        if (values == null) {
            values = new EnumMap<>(OptionPriority.class);
            options.put(id, values);
        }
        // Overwrites in every case, where CameraX throws on a conflicting REQUIRED value.
        values.put(priority, value);
    }
}
