/*
 * Lists a module's built-in Int, Long, Byte and Short types, in that order, via
 * CollectionsKt.listOf.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class DescriptorCollector {
    @NotNull
    public static final Collection<KotlinType2> collectMembers(@NotNull ModuleDescriptor moduleDescriptor) {
        // The module is checked under the name <this>, so a null module throws before getBuiltIns
        // is reached.
        Intrinsics.checkNotNullParameter(moduleDescriptor, "<this>");
        return CollectionsKt.listOf(new RenderableType[]{moduleDescriptor.getBuiltIns().getIntType(), moduleDescriptor.getBuiltIns().getLongType(), moduleDescriptor.getBuiltIns().getByteType(),
                moduleDescriptor.getBuiltIns().getShortType()});
    }
}
