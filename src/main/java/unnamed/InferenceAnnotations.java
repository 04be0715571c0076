/*
 * Keeps one shared instance and a fixed set of two qualified annotation names,
 * kotlin.internal.NoInfer and kotlin.internal.Exact, both built once in the static initializer.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class InferenceAnnotations {
    @NotNull
    public static final InferenceAnnotations instance;

    @NotNull
    public static final Set<FqName> annotationNames;

    static {
        InferenceAnnotations longInferenceAnnotations;
        longInferenceAnnotations = new InferenceAnnotations();
        instance = longInferenceAnnotations;
        annotationNames = SetsKt.setOf(new FqName[] {new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});
    }

    @NotNull
    public final Set<FqName> getAnnotationNames() {
        return annotationNames;
    }
}
