package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Joins two parts: lookups go to the first one and fall back to the second one.
 */
public final class IntersectingType extends KotlinType {
    
    @NotNull
    public static final Combiner Companion = new Combiner(null);
    
    @NotNull
    public final KotlinType first;
    @NotNull
    public final KotlinType second;
    
    
    @Override
    @Nullable
    public TypeProjection substitute(@NotNull KotlinType2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        TypeProjection it = this.first.substitute(key);
        return it != null ? it : this.second.substitute(key);
    }
    
    @Override
    @NotNull
    public KotlinType2 approximateType(@NotNull KotlinType2 topLevelType, @NotNull Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return second.approximateType(first.approximateType(topLevelType, position), position);
    }
    
    @Override
    public boolean isStubType() {
        return false;
    }
    
    @Override
    public boolean hasDynamic() {
        return first.hasDynamic() || second.hasDynamic();
    }
    
    
    @Override
    public boolean hasStarProjection() {
        return first.hasStarProjection() || second.hasStarProjection();
    }
    
    
    @Override
    @NotNull
    public Annotations filterAnnotations(@NotNull Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return second.filterAnnotations((first.filterAnnotations(annotations)));
    }
    
    public IntersectingType(KotlinType first, KotlinType second) {
        this.first = first;
        this.second = second;
    }
    
    @JvmStatic
    @NotNull 
    public static final KotlinType intersect(@NotNull KotlinType first, @NotNull KotlinType second) {
        return Companion.combine(first, second);
    }
    
    // Overload taking an unused marker argument.
    public IntersectingType(KotlinType first, KotlinType second, ConstructorMarker marker) {
        this(first, second);
    }
    
    /**
     * Builds the joined form, skipping a part that reports itself as a stub.
     */
    public static final class Combiner {
        
        public Combiner() {
        }
        
        @JvmStatic
        @NotNull
        public final KotlinType combine(@NotNull KotlinType first, @NotNull KotlinType second) {
            Intrinsics.checkNotNullParameter(first, "first");
            Intrinsics.checkNotNullParameter(second, "second");
            return first.isStubType() ? second : (second.isStubType() ? first : new IntersectingType(first, second, null));
        }
        
        public Combiner(ConstructorMarker marker) {
            this();
        }
    }
}
