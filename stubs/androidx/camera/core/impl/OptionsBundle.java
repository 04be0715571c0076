// Stands in for CameraX's OptionsBundle (camera-core, not served here): a Config kept in a map,
// ordered by option id.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class OptionsBundle implements Config {

    public final TreeMap<Option<?>, Map<OptionPriority, Object>> options = new TreeMap<>((a, b) -> a.getId().compareTo(b.getId()));

    /**
     * Makes a new bundle on each call, while CameraX returns one shared empty bundle.
     */
    public static OptionsBundle emptyBundle() {
        return new OptionsBundle();
    }

    /**
     * Always copies here, while CameraX hands back the same object when config is exactly an
     * OptionsBundle.
     */
    public static OptionsBundle from(Config config) {
        OptionsBundle bundle = new OptionsBundle();
        copy(config, bundle);
        return bundle;
    }

    static void copy(Config config, OptionsBundle bundle) {
        for (Option<?> option : config.listOptions()) {
            Map<OptionPriority, Object> values = new EnumMap<>(OptionPriority.class);
            for (OptionPriority priority : config.getPriorities(option)) {
                values.put(priority, config.retrieveOptionWithPriority(option, priority));
            }
            bundle.options.put(option, values);
        }
    }

    @Override
    public boolean containsOption(Option<?> id) {
        return options.containsKey(id);
    }

    @Override
    public <T> T retrieveOption(Option<T> id) {
        return retrieveOptionWithPriority(id, getOptionPriority(id));
    }

    @Override
    public <T> T retrieveOption(Option<T> id, T valueIfMissing) {
        return containsOption(id) ? retrieveOption(id) : valueIfMissing;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T retrieveOptionWithPriority(Option<T> id, OptionPriority priority) {
        Map<OptionPriority, Object> values = options.get(id);
        if (values == null || !values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId() + " with priority " + priority);
        }
        return (T) values.get(priority);
    }

    @Override
    public OptionPriority getOptionPriority(Option<?> id) {
        Map<OptionPriority, Object> values = options.get(id);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + id.getId());
        }
        return Collections.min(values.keySet());
    }

    @Override
    public Set<OptionPriority> getPriorities(Option<?> id) {
        Map<OptionPriority, Object> values = options.get(id);
        return values == null ? Collections.<OptionPriority>emptySet() : Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Set<Option<?>> listOptions() {
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public void findOptions(String idSearchString, OptionMatcher matcher) {
        for (Option<?> option : options.keySet()) {
            if (option.getId().startsWith(idSearchString) && !matcher.onOptionMatched(option)) {
                break;
            }
        }
    }
}
