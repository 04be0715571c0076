/*
 * Adds classifier-name listing to a descriptor source. It also offers, through Companion, a shared
 * Filters instance whose filter accepts every name.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The members of a class or package, looked up by name.
 */
public interface MemberScope extends ContributedDescriptorSource {
    @NotNull
    Filters Companion = new Filters();

    /** The names of the classifiers in this scope, or null where the scope can't list them. */
    @Nullable
    Set<Name> getClassifierNames();

    /** Name filters for lookups. */
    final class Filters {
        @NotNull
        private final Function1<Name, Boolean> allNames = name -> true;

        /** The filter that lets every name through. */
        @NotNull
        public Function1<Name, Boolean> getALL_NAME_FILTER() {
            return allNames;
        }
    }
}
