/*
 * Member descriptor contract for functions and properties: an implementation reports the members
 * it overrides, and the nested enum classifies how the member came into being.
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * A function or property that is a member of a class or package, with the members it overrides.
 */
public interface CallableMemberDescriptor extends MemberDescriptor {
    /**
     * Declared not-null, so callers can iterate the result without a null check.
     */
    @NotNull
    Collection<? extends CallableMemberDescriptor> getOverriddenDescriptors();

    /** How the member came to be: declared, inherited as a fake override, delegated or synthesized. */
    enum Kind {
        DECLARATION,
        FAKE_OVERRIDE,
        DELEGATION,
        SYNTHESIZED
    }
}
