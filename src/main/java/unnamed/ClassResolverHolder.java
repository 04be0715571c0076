package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassResolverHolder implements QualifierResolver {

    @Override
    @Nullable
    public TypeQualifier resolveQualifier(@NotNull JavaClass javaClass) {
        Intrinsics.OooOoo(javaClass, "javaClass");
        return getResolver().resolve(javaClass);
    }

    public final void setResolver(@NotNull Resolver2 resolver) {
        Intrinsics.OooOoo(resolver, "<set-?>");
        this.resolver = resolver;
    }

    @NotNull
    public final Resolver2 getResolver() {
        Resolver2 resolver = this.resolver;
        if (resolver != null) {
            return resolver;
        }
        Intrinsics.ooOoo0oO("resolver");
        throw null;
    }

    public Resolver2 resolver;
}
