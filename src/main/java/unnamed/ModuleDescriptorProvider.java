/*
 * Contract exposing a module's dependency descriptors: direct dependencies as a list, all
 * dependencies as a set, and expected-by modules, each non-null.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

import org.jetbrains.annotations.NotNull;

public interface ModuleDescriptorProvider {
    @NotNull
    List<ModuleDescriptorImpl> getDirectDependencies();

    @NotNull
    Set<ModuleDescriptorImpl> getAllDependencies();

    @NotNull
    List<ModuleDescriptorImpl> getExpectedByModules();
}
