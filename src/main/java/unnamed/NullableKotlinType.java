/*
 * Represents a simple Kotlin type built from a type constructor, member scope, type arguments,
 * nullability flag and display name, all held in final fields. Instances never change:
 * withNullability creates a new object, while withAnnotations, replaceAnnotations, refine and
 * refineType hand back the same instance. Annotations are not stored, so getAnnotations is always
 * the empty set. The shorter constructors go through a mask-driven constructor that substitutes
 * defaults, then into the five-argument constructor, which rejects nulls.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.jvm.JvmOverloads;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import org.jetbrains.annotations.NotNull;

public class NullableKotlinType extends RenderableType {

    @NotNull public final TypeConstructor constructor;
    @NotNull public final MemberScope memberScope;
    @NotNull public final List<TypeProjection> arguments;
    public final boolean isMarkedNullable;
    @NotNull public final String presentableName;

    // DefaultConstructorMarker 是 Kotlin 编译时生成的内部标记类，用于支持默认参数。
    public NullableKotlinType(TypeConstructor constructor, MemberScope memberScope, List arguments, boolean isMarkedNullable, String presentableName, int mask, DefaultConstructorMarker marker) {
        // Each mask bit replaces one parameter with its default before delegating: 4 gives an
        // empty argument list, 8 gives non-nullable, 16 gives the name "???". For example mask 28
        // (4+8+16) replaces all three, so nulls passed in those slots never reach the null checks.
        this(constructor, memberScope, (mask & 4) != 0 ? CollectionsKt.emptyList() : arguments, (mask & 8) != 0 ? false : isMarkedNullable, (mask & 16) != 0 ? "???" : presentableName);
    }


    @NotNull
    @Override
    public TypeConstructor getConstructor() {
        return constructor;
    }

    @NotNull
    @Override
    public Annotations getAnnotations() {
        return Annotations.Companion.getEmpty();
    }

    @NotNull
    @Override
    public List<TypeProjection> getArguments() {
        return arguments;
    }

    @NotNull
    public String getPresentableName() {
        return presentableName;
    }

    @Override
    public boolean isMarkedNullable() {
        return isMarkedNullable;
    }

    @NotNull
    @Override
    public MemberScope getMemberScope() {
        return memberScope;
    }

    @Override
    public UnwrappedType2 makeNullableAsSpecified(boolean nullable) {
        return withNullability(nullable);
    }

    @Override
    public UnwrappedType2 replaceAnnotations(Annotations newAnnotations) {
        return withAnnotations(newAnnotations);
    }

    @NotNull
    @Override
    public RenderableType withNullability(boolean nullable) {
        // Mask 16 swaps the null name for "???", so the presentable name is not carried over while
        // constructor, scope and arguments are.
        return new NullableKotlinType(getConstructor(), getMemberScope(), getArguments(), nullable, null, 16, null);
    }

    @NotNull
    @Override
    public RenderableType withAnnotations(@NotNull Annotations newAnnotations) {
        Intrinsics.checkNotNullParameter(newAnnotations, "newAnnotations");
        return this;
    }

    @Override
    public UnwrappedType2 refine(TypeChecker kotlinTypeRefiner) {
        return refineType(kotlinTypeRefiner);
    }

    @NotNull
    @Override
    public NullableKotlinType refineType(@NotNull TypeChecker kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        return this;
    }

    @NotNull
    @Override
    public String toString() {
        // Arguments are joined with ", " inside angle brackets with no length limit (-1), e.g. a
        // constructor printing as Map with two arguments gives Map<K, V>; with no arguments only
        // the constructor is printed.
        return this.getConstructor() + (this.getArguments().isEmpty() ? "" : CollectionsKt.joinToString(this.getArguments(), ", ", "<", ">", -1, "...", null));
    }

    @JvmOverloads
    public NullableKotlinType(@NotNull TypeConstructor constructor, @NotNull MemberScope memberScope, @NotNull List<? extends TypeProjection> arguments, boolean isMarkedNullable, @NotNull String presentableName) {
        super();
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(memberScope, "memberScope");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        Intrinsics.checkNotNullParameter(presentableName, "presentableName");
        this.constructor = constructor;
        this.memberScope = memberScope;
        // The unchecked cast stores a list of a TypeProjection subtype as List<TypeProjection>;
        // the list reference is kept as given.
        this.arguments = (List<TypeProjection>) arguments;
        this.isMarkedNullable = isMarkedNullable;
        this.presentableName = presentableName;
    }

    @JvmOverloads
    public NullableKotlinType(@NotNull TypeConstructor constructor, @NotNull MemberScope memberScope) {
        // The nulls passed here sit in masked slots that mask 28 fills with defaults; the
        // delegated constructor has already checked these two values before the checks below run.
        this(constructor, memberScope, null, false, null, 28, null);
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(memberScope, "memberScope");
    }

    @JvmOverloads
    public NullableKotlinType(@NotNull TypeConstructor constructor, @NotNull MemberScope memberScope, @NotNull List<? extends TypeProjection> arguments, boolean isMarkedNullable) {
        this(constructor, memberScope, arguments, isMarkedNullable, null, 16, null);
        Intrinsics.checkNotNullParameter(constructor, "constructor");
        Intrinsics.checkNotNullParameter(memberScope, "memberScope");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
    }

}
