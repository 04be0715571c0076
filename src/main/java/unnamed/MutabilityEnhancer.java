/*
 * Maps each kotlin.collections read-only interface to its mutable twin and back, using two hash
 * maps that the private constructor of the single INSTANCE fills once. The is-methods test a
 * class's qualified name against these maps. The to-methods look up the counterpart name, climb to
 * the class's module, and ask its BuiltIns for the class with that name.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Swaps a built-in collection class for its read-only or its mutable counterpart (List and MutableList, ...).
 */
public final class MutabilityEnhancer {
    @NotNull
    public static final MutabilityEnhancer INSTANCE = new MutabilityEnhancer();

    private final Map<FqNameUnsafe, FqName> readOnlyToMutable = new HashMap<>();
    private final Map<FqNameUnsafe, FqName> mutableToReadOnly = new HashMap<>();

    private MutabilityEnhancer() {
        // Each name gets the kotlin.collections. prefix, so the pair {"Map.Entry",
        // "MutableMap.MutableEntry"} maps kotlin.collections.Map.Entry to
        // kotlin.collections.MutableMap.MutableEntry, and the reverse map gets the opposite entry.
        String[][] pairs = {
                {"Iterator", "MutableIterator"}, {"Iterable", "MutableIterable"}, {"Collection", "MutableCollection"},
                {"List", "MutableList"}, {"ListIterator", "MutableListIterator"}, {"Set", "MutableSet"},
                {"Map", "MutableMap"}, {"Map.Entry", "MutableMap.MutableEntry"}};
        for (String[] pair : pairs) {
            FqName readOnly = new FqName("kotlin.collections." + pair[0]);
            FqName mutable = new FqName("kotlin.collections." + pair[1]);
            readOnlyToMutable.put(readOnly.toUnsafe(), mutable);
            mutableToReadOnly.put(mutable.toUnsafe(), readOnly);
        }
    }

    public boolean isReadOnly(@NotNull TypeQualifier classDescriptor) {
        // Matching is by exact qualified name, so only the listed interfaces count and classes
        // that implement them do not.
        return readOnlyToMutable.containsKey(DescriptorUtils.getFqName(classDescriptor));
    }

    public boolean isMutable(@NotNull TypeQualifier classDescriptor) {
        return mutableToReadOnly.containsKey(DescriptorUtils.getFqName(classDescriptor));
    }

    /** The read-only class of a mutable collection class. */
    @NotNull
    public ClassDescriptor2 toReadOnly(@NotNull TypeQualifier classDescriptor) {
        return convert(classDescriptor, mutableToReadOnly, "mutable");
    }

    /** The mutable class of a read-only collection class. */
    @NotNull
    public ClassDescriptor2 toMutable(@NotNull TypeQualifier classDescriptor) {
        return convert(classDescriptor, readOnlyToMutable, "read-only");
    }

    @NotNull
    private static ClassDescriptor2 convert(@NotNull TypeQualifier classDescriptor, @NotNull Map<FqNameUnsafe, FqName> map, @NotNull String kind) {
        // A class absent from the chosen map throws IllegalArgumentException, and kind names what
        // was expected: toReadOnly on List reports that it is not a mutable collection.
        FqName other = map.get(DescriptorUtils.getFqName(classDescriptor));
        if (other == null) {
            throw new IllegalArgumentException("Given class " + classDescriptor + " is not a " + kind + " collection");
        }
        // The walk starts at the class itself and follows containing declarations upward until it
        // reaches a ModuleDescriptor; reaching null before one throws IllegalStateException.
        VisitableDescriptor module = classDescriptor;
        while (!(module instanceof ModuleDescriptor)) {
            module = module.getContainingDeclaration();
            if (module == null) {
                throw new IllegalStateException("Class " + classDescriptor + " lies in no module");
            }
        }
        return ((ModuleDescriptor) module).getBuiltIns().getBuiltInClassByFqName(other);
    }
}
