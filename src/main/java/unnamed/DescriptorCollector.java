package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public final class DescriptorCollector {
    @NotNull
    public static final Collection<KotlinType2> collectMembers(@NotNull sq1 moduleDescriptor) {
        rl1.OooOoo(moduleDescriptor, "<this>");
        return CollectionUtils.listOf(new BuiltInType[]{moduleDescriptor.o00oOO().o00oooo(), moduleDescriptor.o00oOO().oOO(), moduleDescriptor.o00oOO().ooOoO0O(),
                moduleDescriptor.o00oOO().o0OOOoO()});
    }
}
