/*
 * Layers two Substitution objects into one that answers each query from both parts in a fixed
 * order. Key lookups take the first part's non-null projection. Type adjustment and annotation
 * filtering pass the first part's output to the second. Each flag is true when either part reports
 * it. New instances come from Combiner.combine, which intersect reaches through Companion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Joins two parts: lookups go to the first one and fall back to the second one.
 */
public final class IntersectingType extends Substitution {
    
    @NotNull
    public static final Combiner Companion = new Combiner(null);
    
    @NotNull
    public final Substitution first;
    @NotNull
    public final Substitution second;
    
    
    @Override
    @Nullable
    public TypeProjection get(@NotNull KotlinType2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        TypeProjection it = this.first.get(key);
        return it != null ? it : this.second.get(key);
    }
    
    @Override
    @NotNull
    public KotlinType2 adjustTopLevelType(@NotNull KotlinType2 topLevelType, @NotNull Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        // Order matters: the second part sees the type the first already adjusted, so with first
        // as f and second as g the result is g(f(t)).
        return second.adjustTopLevelType(first.adjustTopLevelType(topLevelType, position), position);
    }
    
    @Override
    public boolean isStubType() {
        // A joined pair is never a stub, so combine never skips it when it is passed in again.
        return false;
    }
    
    @Override
    public boolean hasPrimaryFlag() {
        return first.hasPrimaryFlag() || second.hasPrimaryFlag();
    }
    
    
    @Override
    public boolean hasSecondaryFlag() {
        return first.hasSecondaryFlag() || second.hasSecondaryFlag();
    }
    
    
    @Override
    @NotNull
    public Annotations filterAnnotations(@NotNull Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        // Same pipeline as adjustTopLevelType: the second filter only sees what the first one
        // kept.
        return second.filterAnnotations((first.filterAnnotations(annotations)));
    }
    
    public IntersectingType(Substitution first, Substitution second) {
        this.first = first;
        this.second = second;
    }
    
    @JvmStatic
    @NotNull 
    public static final Substitution intersect(@NotNull Substitution first, @NotNull Substitution second) {
        return Companion.combine(first, second);
    }
    
    // Overload taking an unused marker argument.
    public IntersectingType(Substitution first, Substitution second, DefaultConstructorMarker marker) {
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
        public final Substitution combine(@NotNull Substitution first, @NotNull Substitution second) {
            Intrinsics.checkNotNullParameter(first, "first");
            Intrinsics.checkNotNullParameter(second, "second");
            // Cases: a stub first returns second unchanged; a stub second returns first; when both
            // are stubs second is returned, since first is tested first; only two non-stubs get a
            // new wrapper.
            return first.isStubType() ? second : (second.isStubType() ? first : new IntersectingType(first, second, null));
        }
        
        /**
         * Companion is built through this overload with null.
         */
        public Combiner(DefaultConstructorMarker marker) {
            this();
        }
    }
}
