package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class InferenceAnnotations {
    @NotNull
    public static final InferenceAnnotations instance;

    @NotNull
    public static final Set<n02> annotationNames;

    static {
        InferenceAnnotations longInferenceAnnotations;
        longInferenceAnnotations = new InferenceAnnotations();
        instance = longInferenceAnnotations;
        annotationNames = ti1.OooOoo(new n02[] {new n02("kotlin.internal.NoInfer"), new n02("kotlin.internal.Exact")});
    }

    @NotNull
    public final Set<n02> getAnnotationNames() {
        return annotationNames;
    }
}
