/*
 * Adds property traits to a variable descriptor: lateinit, const, var, and a nullable compile-time
 * initializer.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface PropertyInfo extends VariableDescriptor {
    boolean isLateInit();

    boolean isConst();

    @Nullable ConstantValue<?> getCompileTimeInitializer();

    boolean isVar();
}
