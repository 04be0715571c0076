// Stands in for CameraX's Config (camera-core, not served here): options by id, each held at one or
// more priorities; the highest priority answers.
package androidx.camera.core.impl;

import java.util.Set;

public interface Config {
    boolean containsOption(Option<?> id);

    <T> T retrieveOption(Option<T> id);

    <T> T retrieveOption(Option<T> id, T valueIfMissing);

    <T> T retrieveOptionWithPriority(Option<T> id, OptionPriority priority);

    OptionPriority getOptionPriority(Option<?> id);

    Set<OptionPriority> getPriorities(Option<?> id);

    Set<Option<?>> listOptions();

    void findOptions(String idSearchString, OptionMatcher matcher);

    /** From highest to lowest. */
    enum OptionPriority {
        ALWAYS_OVERRIDE, REQUIRED, OPTIONAL
    }

    interface OptionMatcher {
        boolean onOptionMatched(Option<?> option);
    }

    /**
     * Unlike CameraX's Option, which Option.create makes with a value class, this one takes only
     * an id.
     */
    final class Option<T> {
        public final String id;

        public Option(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
