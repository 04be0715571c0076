package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TypeWrappersKt {
    @Nullable
    public static final KotlinType2 unwrapDelegate(@NotNull KotlinType2 $this$unwrapDelegate) {
        rl1.OooOoo($this$unwrapDelegate, "<this>");
        return $this$unwrapDelegate instanceof DelegatingTypeNode ? ((DelegatingTypeNode) $this$unwrapDelegate).getDelegate() : null;
    }

    @NotNull
    public static final KotlinType2 unwrapDelegateOrSelf(@NotNull KotlinType2 $this$unwrapDelegateOrSelf) {
        rl1.OooOoo($this$unwrapDelegateOrSelf, "<this>");
        KotlinType2 kotlinType2 = unwrapDelegate($this$unwrapDelegateOrSelf);
        KotlinType2 it = kotlinType2;
        KotlinType2 it2 = kotlinType2 != null ? it : $this$unwrapDelegateOrSelf;
        return it2;
    }

    @NotNull
    public static final UnwrappedType2 wrapWithOrigin(@NotNull UnwrappedType2 $this$wrapWithOrigin, @NotNull KotlinType2 origin) {
        rl1.OooOoo($this$wrapWithOrigin, "<this>");
        rl1.OooOoo(origin, "origin");
        return wrapWithEnhancement($this$wrapWithOrigin, unwrapDelegate(origin));
    }

    @NotNull
    public static final UnwrappedType2 wrapWithEnhancement(@NotNull UnwrappedType2 $this$wrapWithEnhancement, @Nullable KotlinType2 delegate) {
        rl1.OooOoo($this$wrapWithEnhancement, "<this>");
        if (delegate == null) {
            return $this$wrapWithEnhancement;
        }
        UnwrappedType2 unwrappedType2 = $this$wrapWithEnhancement;
        if (unwrappedType2 instanceof RenderableType) {
            return new FlexibleTypeAnnotated((RenderableType) $this$wrapWithEnhancement, delegate);
        }
        if (!(unwrappedType2 instanceof r62)) {
            throw new NoWhenBranchMatchedException();
        }
        return new EnhancedType((r62) $this$wrapWithEnhancement, delegate);
    }
}
