/*
 * An immutable value that holds a nullability qualifier, the annotation applicability types it
 * covers, and whether it also applies to types based on type parameters. It is built with the
 * checked constructor, or with the mask constructor that fills in the flag when it is left out.
 * copy and copy$default make changed instances. equals and hashCode compare all three fields, so
 * two instances with equal parts are interchangeable as map keys.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 默认空值限定信息
 */
public final class DefaultQualifiers {
    @NotNull
    public final NullabilityQualifierInfo nullabilityQualifier;
    @NotNull
    public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;
    public final boolean affectsTypeParameterBasedTypes;

    @NotNull
    public final NullabilityQualifierInfo getNullabilityQualifier() {
        return this.nullabilityQualifier;
    }

    @NotNull
    public final Collection<AnnotationQualifierApplicabilityType> getQualifierApplicabilityTypes() {
        return this.qualifierApplicabilityTypes;
    }

    public final boolean getAffectsTypeParameterBasedTypes() {
        return this.affectsTypeParameterBasedTypes;
    }

    /**
     * This is true only when the qualifier is NOT_NULL and the flag is set; a NOT_NULL qualifier
     * with the flag cleared gives false.
     */
    public final boolean isNotNullTypeParameter() {
        return this.nullabilityQualifier.getQualifier() == NullabilityQualifier.NOT_NULL && this.affectsTypeParameterBasedTypes;
    }

    public DefaultQualifiers(@NotNull NullabilityQualifierInfo nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes) {
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        this.nullabilityQualifier = nullabilityQualifier;
        // The caller's collection reference is stored as it is, and the wildcard is narrowed by an
        // unchecked cast, so later changes the caller makes to that collection show through the
        // getter and equals.
        this.qualifierApplicabilityTypes = (Collection<AnnotationQualifierApplicabilityType>) qualifierApplicabilityTypes;
        this.affectsTypeParameterBasedTypes = affectsTypeParameterBasedTypes;
    }

    /**
     * Bit 4 of the mask means the caller left out the third argument, and the flag then defaults
     * to whether the qualifier is NOT_NULL. For example, a NOT_NULL info with mask 4 gives true
     * whatever z holds. The marker argument is ignored.
     */
    public DefaultQualifiers(NullabilityQualifierInfo nullabilityQualifierInfo, Collection collection, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(nullabilityQualifierInfo, collection, (i & 4) != 0 ? nullabilityQualifierInfo.getQualifier() == NullabilityQualifier.NOT_NULL : z);
    }

    /**
     * Each mask bit takes one field from the existing instance: 1 the qualifier, 2 the collection,
     * 4 the flag. Mask 6 keeps the collection and the flag and replaces only the qualifier. Unlike
     * the mask constructor, an omitted flag is copied from the existing instance rather than
     * recomputed from the qualifier.
     */
    public static DefaultQualifiers copy$default(DefaultQualifiers defaultQualifiers, NullabilityQualifierInfo nullabilityQualifierInfo, Collection collection, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            nullabilityQualifierInfo = defaultQualifiers.nullabilityQualifier;
        }
        if ((i & 2) != 0) {
            collection = defaultQualifiers.qualifierApplicabilityTypes;
        }
        if ((i & 4) != 0) {
            z = defaultQualifiers.affectsTypeParameterBasedTypes;
        }
        return defaultQualifiers.copy(nullabilityQualifierInfo, collection, z);
    }

    @Override 
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultQualifiers)) {
            return false;
        }
        DefaultQualifiers defaultQualifiers = (DefaultQualifiers) obj;
        // Intrinsics.areEqual is a null-tolerant equals, so this compares the qualifier infos by
        // value, not by identity.
        if (!Intrinsics.areEqual(this.nullabilityQualifier, defaultQualifiers.nullabilityQualifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualifierApplicabilityTypes, defaultQualifiers.qualifierApplicabilityTypes)) {
            return false;
        }
        return this.affectsTypeParameterBasedTypes == defaultQualifiers.affectsTypeParameterBasedTypes;
    }

    @Override 
    public int hashCode() {
        // The usual 31-multiplier combination, with the boolean adding 0 or 1 at the end. With
        // part hashes a and b and the flag true, the result is (a*31+b)*31+1.
        int iHashCode = ((this.nullabilityQualifier.hashCode() * 31) + this.qualifierApplicabilityTypes.hashCode()) * 31;
        boolean z = this.affectsTypeParameterBasedTypes;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iHashCode + i;
    }

    @NotNull
    public final DefaultQualifiers copy(@NotNull NullabilityQualifierInfo nullabilityQualifier, @NotNull Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean affectsTypeParameterBasedTypes) {
        Intrinsics.checkNotNullParameter(nullabilityQualifier, "nullabilityQualifier");
        Intrinsics.checkNotNullParameter(qualifierApplicabilityTypes, "qualifierApplicabilityTypes");
        return new DefaultQualifiers(nullabilityQualifier, qualifierApplicabilityTypes, affectsTypeParameterBasedTypes);
    }

    @Override 
    @NotNull
    public String toString() {
        // The printed label reads JavaDefaultQualifiers, which differs from the class name, so
        // keep that in mind when searching logs.
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", affectsTypeParameterBasedTypes=" + this.affectsTypeParameterBasedTypes + ')';
    }
}
