/*
 * Declares the settings a descriptor renderer reads and writes: verbosity, debug mode, output
 * format, modifiers, parameter-name and annotation-argument policies, excluded annotations and
 * type normalization.
 */
package unnamed;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.renderer.AnnotationArgumentsRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier;
import kotlin.reflect.jvm.internal.impl.renderer.ParameterNameRenderingPolicy;
import kotlin.reflect.jvm.internal.impl.renderer.RenderingFormat;

import org.jetbrains.annotations.NotNull;

public interface RendererOptions {
    void setWithDefinedIn(boolean value);

    boolean isVerbose();

    void setExcludedAnnotations(@NotNull Set<FqName> annotations);

    boolean isDebugMode();

    @NotNull
    AnnotationArgumentsRenderingPolicy getAnnotationArgumentsPolicy();

    @NotNull
    Set<FqName> getExcludedAnnotations();

    void setParameterNamePolicy(@NotNull ParameterNameRenderingPolicy parameterNameRenderingPolicy);

    void setVerbose(boolean value);

    void setFormat(@NotNull RenderingFormat renderingFormat);

    void setAlwaysRenderModifiers(boolean value);

    void setWithDefaults(boolean value);

    void setNormalizeNames(boolean value);

    void setUnitReturnType(boolean value);

    void setTypeNormalizer(@NotNull TypeNormalizer typeNormalizer);

    void setModifiers(@NotNull Set<? extends DescriptorRendererModifier> modifiers);

    void setReceiverAfterName(boolean value);

    /**
     * Computes derived options as static methods that receive the options object as an explicit
     * argument rather than as this.
     */
    public static final class DefaultImpls {
        /**
         * Both helpers read the current AnnotationArgumentsRenderingPolicy on each call, so their
         * results follow whatever getAnnotationArgumentsPolicy returns; they store nothing
         * themselves.
         */
        public static boolean includeAnnotationArguments(@NotNull RendererOptions this_) {
            return this_.getAnnotationArgumentsPolicy().getIncludeAnnotationArguments();
        }

        /**
         * Reads the same policy as includeAnnotationArguments, but takes its empty-arguments flag
         * instead.
         */
        public static boolean includeEmptyAnnotationArguments(@NotNull RendererOptions this_) {
            return this_.getAnnotationArgumentsPolicy().getIncludeEmptyAnnotationArguments();
        }
    }
}
