/*
 * Wraps a PropertyValuesHolder built by ofFloat. For example, ofFloat("alpha", 0f, 1f) takes the
 * named property from 0 to 1.
 */
package unnamed;

import android.animation.PropertyValuesHolder;

/**
 * The values one property of a target goes through.
 */
public class FloatValuesHolder {

    public final PropertyValuesHolder holder;

    public FloatValuesHolder(PropertyValuesHolder holder) {
        this.holder = holder;
    }

    public static FloatValuesHolder ofFloat(String propertyName, float... values) {
        return new FloatValuesHolder(PropertyValuesHolder.ofFloat(propertyName, values));
    }
}
