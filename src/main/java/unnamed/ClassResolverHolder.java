/*
 * Resolves a type qualifier for a Java class by delegating to a settable resolver. The resolver
 * must be set before resolveQualifier is called, or the call throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassResolverHolder implements QualifierResolver {

    @Override
    @Nullable
    public TypeQualifier resolveQualifier(@NotNull JavaClass javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        // Forwards to the resolver, so an unset resolver throws here.
        return getResolver().resolve(javaClass);
    }

    public final void setResolver(@NotNull Resolver2 resolver) {
        Intrinsics.checkNotNullParameter(resolver, "<set-?>");
        this.resolver = resolver;
    }

    @NotNull
    public final Resolver2 getResolver() {
        Resolver2 resolver = this.resolver;
        if (resolver != null) {
            return resolver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resolver");
        // Unreachable, since the call above always throws; it only satisfies the compiler.
        throw null;
    }

    /**
     * Null until setResolver is called; getResolver rejects reads before then.
     */
    public Resolver2 resolver;
}
