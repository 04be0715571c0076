/*
 * Helpers that read an enhancement type from a KotlinType2 and attach one to it. unwrapDelegate
 * and getEnhancement read it from a DelegatingTypeNode and return null for any other type.
 * unwrapDelegateOrSelf falls back to the type itself, and wrapWithEnhancement wraps a type
 * together with a delegate. wrapWithOrigin copies an origin's enhancement onto another type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeWrappersKt {
    @Nullable
    public static final KotlinType2 unwrapDelegate(@NotNull KotlinType2 $this$unwrapDelegate) {
        Intrinsics.checkNotNullParameter($this$unwrapDelegate, "<this>");
        return $this$unwrapDelegate instanceof DelegatingTypeNode ? ((DelegatingTypeNode) $this$unwrapDelegate).getEnhancement() : null;
    }

    @NotNull
    public static final KotlinType2 unwrapDelegateOrSelf(@NotNull KotlinType2 $this$unwrapDelegateOrSelf) {
        Intrinsics.checkNotNullParameter($this$unwrapDelegateOrSelf, "<this>");
        KotlinType2 kotlinType2 = unwrapDelegate($this$unwrapDelegateOrSelf);
        KotlinType2 it = kotlinType2;
        // Returns the enhancement when there is one, otherwise the receiver unchanged.
        KotlinType2 it2 = kotlinType2 != null ? it : $this$unwrapDelegateOrSelf;
        return it2;
    }

    @NotNull
    public static final UnwrappedType2 wrapWithOrigin(@NotNull UnwrappedType2 $this$wrapWithOrigin, @NotNull KotlinType2 origin) {
        Intrinsics.checkNotNullParameter($this$wrapWithOrigin, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        // An origin without an enhancement yields null, so the receiver is returned as is.
        return wrapWithEnhancement($this$wrapWithOrigin, unwrapDelegate(origin));
    }

    @NotNull
    public static final UnwrappedType2 wrapWithEnhancement(@NotNull UnwrappedType2 $this$wrapWithEnhancement, @Nullable KotlinType2 delegate) {
        Intrinsics.checkNotNullParameter($this$wrapWithEnhancement, "<this>");
        if (delegate == null) {
            return $this$wrapWithEnhancement;
        }
        UnwrappedType2 unwrappedType2 = $this$wrapWithEnhancement;
        // A RenderableType receiver becomes FlexibleTypeAnnotated and a FlexibleType receiver
        // becomes EnhancedType; any other kind throws NoWhenBranchMatchedException.
        if (unwrappedType2 instanceof RenderableType) {
            return new FlexibleTypeAnnotated((RenderableType) $this$wrapWithEnhancement, delegate);
        }
        if (!(unwrappedType2 instanceof FlexibleType)) {
            throw new NoWhenBranchMatchedException();
        }
        return new EnhancedType((FlexibleType) $this$wrapWithEnhancement, delegate);
    }

    /** The enhancement a type carries, or null for a type that carries none. */
    @Nullable
    public static final KotlinType2 getEnhancement(@NotNull KotlinType2 $this$getEnhancement) {
        return $this$getEnhancement instanceof DelegatingTypeNode ? ((DelegatingTypeNode) $this$getEnhancement).getEnhancement() : null;
    }
}
