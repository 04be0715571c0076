/*
 * Builds one DeserializationContext from the given storage, module, loader and reporting
 * collaborators, and fills the slots it does not take as parameters with fixed defaults. After
 * every argument is null-checked, the constructor inspects the module's built-ins. When they are
 * JvmBuiltIns, their customizer supplies both the additional class parts provider and the
 * declaration filter. Otherwise each falls back to its Default instance. The finished context is
 * kept in a final field and returned by the getter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;

import org.jetbrains.annotations.NotNull;

public final class DeserializerHolder {

   @NotNull
   public final DeserializationContext components;

   public DeserializerHolder(@NotNull ModuleDescriptor2 storageManager, @NotNull ModuleDescriptor moduleDescriptor, @NotNull DeserializationConfiguration configuration, @NotNull Resolver classDataFinder, @NotNull AnnotationLoader<AnnotationDescriptor, ConstantValue<?>> annotationAndConstantLoader, @NotNull PackageFragmentSource packageFragmentProvider, @NotNull NotFoundClasses notFoundClasses, @NotNull ErrorReporter errorReporter, @NotNull LookupTracker lookupTracker, @NotNull ContractDeserializer contractDeserializer, @NotNull OverrideContextProvider kotlinTypeChecker) {
      super();
      // Both locals start null, and the steps below always give them a non-null value before the
      // context is built.
      AdditionalClassPartsProvider partsProvider = null;
      DeclarationFilter declarationFilter
              = null;
      // Each check throws, naming the parameter, if its argument is null, so nothing is used
      // before all eleven pass.
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      Intrinsics.checkNotNullParameter(moduleDescriptor, "moduleDescriptor");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      Intrinsics.checkNotNullParameter(classDataFinder, "classDataFinder");
      Intrinsics.checkNotNullParameter(annotationAndConstantLoader, "annotationAndConstantLoader");
      Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
      Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
      Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
      Intrinsics.checkNotNullParameter(lookupTracker, "lookupTracker");
      Intrinsics.checkNotNullParameter(contractDeserializer, "contractDeserializer");
      Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
      BuiltIns builtIns = moduleDescriptor.getBuiltIns();
      JvmBuiltIns jvmBuiltIns;
      // Built-ins of any other type leave jvmBuiltIns null, and that null drives both fallbacks
      // below.
      if (builtIns instanceof JvmBuiltIns) {
         jvmBuiltIns = (JvmBuiltIns)builtIns;
      } else {
         jvmBuiltIns = null;
      }

      if (jvmBuiltIns == null) {
         partsProvider = null;
      } else {
         partsProvider = jvmBuiltIns.getCustomizer();
      }

      // This covers both a non-JVM module and a JVM one whose customizer is null.
      if (partsProvider == null) {
         partsProvider = AdditionalClassPartsProvider.Default.INSTANCE;
      }

      if (jvmBuiltIns == null) {
         declarationFilter = null;
      } else {
         // The same customizer object is used again as the declaration filter, so one object fills
         // both roles.
         declarationFilter = jvmBuiltIns.getCustomizer();
      }

      if (declarationFilter == null) {
         declarationFilter = DeclarationFilter.Default.INSTANCE;
      }
      // The trailing mask and marker select the constructor's default values.
      components = new DeserializationContext(storageManager, moduleDescriptor, configuration, classDataFinder, annotationAndConstantLoader, packageFragmentProvider, ContentProvider.NullContentProvider.INSTANCE, errorReporter, lookupTracker, DeserializerDefaults.INSTANCE, CollectionsKt.emptyList(), notFoundClasses, contractDeserializer, partsProvider, declarationFilter, ExtensionRegistry.getEmptyRegistry(), kotlinTypeChecker, new StorageListResolver(storageManager, CollectionsKt.emptyList()), null, 262144, null);
   }

   @NotNull
   public final DeserializationContext getComponents() {
      return components;
   }

}
