/*
 * Holds a parameterized type: its classifier descriptor, its type argument projections and an
 * optional enclosing parameterized type for nested types.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ParameterizedType2  {
    @NotNull
    public final List<TypeProjection> arguments;

    @NotNull
    public final ClassDescriptor classifier;

    @NotNull
    public final ClassDescriptor getClassifier() {
        return this.classifier;
    }

    @Nullable
    public final ParameterizedType2 outerType;

    public ParameterizedType2(@NotNull ClassDescriptor classifierDescriptor, @NotNull List<? extends TypeProjection> arguments, @Nullable ParameterizedType2 outerType) {
        // A null classifier or argument list fails here through the Kotlin intrinsics check;
        // outerType may be null, which ends the chain of enclosing types.
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.classifier = classifierDescriptor;
        // The list is stored as passed, not copied, so later changes by the caller show through
        // getArguments.
        this.arguments = (List)arguments;
        this.outerType = outerType;
    }

    @NotNull
    public final List<TypeProjection> getArguments() {
        return this.arguments;
    }

    @Nullable
    public final ParameterizedType2 getOuterType() {
        return this.outerType;
    }


}
