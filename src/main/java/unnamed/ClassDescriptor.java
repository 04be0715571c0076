/*
 * Describes a class declaration combining several descriptor roles, adding an inline-class flag
 * and a non-null TypeParameter list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ClassDescriptor extends ClassDescriptor3, DescriptorWithVisibility, MemberDescriptor, Declarable<ClassDescriptor> {


       boolean isInlineClass();

       @NotNull
       List<TypeParameter> getMembers();
}
