/*
 * Package view contract, extending AnnotationOwner and Annotated2, that yields getMemberScope's
 * FqName, the members kept by a name predicate, and the subpackages.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface PackageView extends AnnotationOwner, Annotated2 {

    @NotNull
    FqName getMemberScope();

    @NotNull
    Collection<MemberDeclaration> getMembers(@NotNull Function1<? super Name, Boolean> nameFilter);

    @NotNull
    Collection<PackageView> getSubPackages();

}
