/*
 * Bundles the shared components used to deserialize declarations into one object whose fields are
 * all final, set once in the constructor, and also exposed through getters for most of them. The
 * main constructor checks each argument for null, stores it, and only then builds the single
 * ClassDeserializer, handing it this context. findClassDescriptor routes class lookups through
 * that ClassDeserializer. createClassDescriptor starts a new DeserializationContext2 that points
 * back at this one for a given package fragment descriptor. The second constructor reads a bit
 * mask and substitutes defaults for four of the components before delegating to the main one.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeserializationContext {
    @NotNull
    public final ModuleDescriptor2 storageManager;
    @NotNull
    public final ModuleDescriptor moduleDescriptor;
    @NotNull
    public final DeserializationConfiguration configuration;
    @NotNull
    public final Resolver classDataFinder;
    @NotNull
    public final AnnotationLoader<AnnotationDescriptor,ConstantValue<?>> annotationAndConstantLoader;
    @NotNull
    public final PackageFragmentSource packageFragmentProvider;
    @NotNull
    public final ContentProvider localClassifierTypeSettings;
    @NotNull
    public final ErrorReporter errorReporter;
    @NotNull
    public final LookupTracker lookupTracker;
    @NotNull
    public final FlexibleTypeDeserializer flexibleTypeDeserializer;
    @NotNull
    public final Iterable<PackageFragmentProvider> fictitiousClassDescriptorFactories;
    @NotNull
    public final NotFoundClasses notFoundClasses;
    @NotNull
    public final ContractDeserializer contractDeserializer;
    @NotNull
    public final AdditionalClassPartsProvider additionalClassPartsProvider;
    @NotNull
    public final DeclarationFilter platformDependentDeclarationFilter;
    @NotNull
    public final ExtensionRegistry extensionRegistryLite;
    @NotNull
    public final OverrideContextProvider kotlinTypeChecker;
    @NotNull
    public final SamConversionResolver samConversionResolver;
    @NotNull
    public final PlatformDependentTypeTransformer platformDependentTypeTransformer;
    @NotNull
    public final ClassDeserializer classDeserializer;

    public DeserializationContext(@NotNull ModuleDescriptor2 storageManager, @NotNull ModuleDescriptor moduleDescriptor, @NotNull DeserializationConfiguration configuration, @NotNull Resolver classDataFinder, @NotNull AnnotationLoader<? extends AnnotationDescriptor, ? extends ConstantValue<?>> annotationAndConstantLoader, @NotNull PackageFragmentSource packageFragmentProvider, @NotNull ContentProvider localClassifierTypeSettings, @NotNull ErrorReporter errorReporter, @NotNull LookupTracker lookupTracker, @NotNull FlexibleTypeDeserializer flexibleTypeDeserializer, @NotNull Iterable<? extends PackageFragmentProvider> fictitiousClassDescriptorFactories, @NotNull NotFoundClasses notFoundClasses, @NotNull ContractDeserializer contractDeserializer, @NotNull AdditionalClassPartsProvider additionalClassPartsProvider, @NotNull DeclarationFilter platformDependentDeclarationFilter, @NotNull ExtensionRegistry extensionRegistryLite, @NotNull OverrideContextProvider kotlinTypeChecker, @NotNull SamConversionResolver samConversionResolver, @NotNull PlatformDependentTypeTransformer platformDependentTypeTransformer)
    {
        // Every argument is checked before any field is assigned, so a null input fails here with
        // the parameter's name and never leaves a partly filled context; the @NotNull annotations
        // alone enforce nothing at run time.
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        Intrinsics.checkNotNullParameter(moduleDescriptor, "moduleDescriptor");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(classDataFinder, "classDataFinder");
        Intrinsics.checkNotNullParameter(annotationAndConstantLoader, "annotationAndConstantLoader");
        Intrinsics.checkNotNullParameter(packageFragmentProvider, "packageFragmentProvider");
        Intrinsics.checkNotNullParameter(localClassifierTypeSettings, "localClassifierTypeSettings");
        Intrinsics.checkNotNullParameter(errorReporter, "errorReporter");
        Intrinsics.checkNotNullParameter(lookupTracker, "lookupTracker");
        Intrinsics.checkNotNullParameter(flexibleTypeDeserializer, "flexibleTypeDeserializer");
        Intrinsics.checkNotNullParameter(fictitiousClassDescriptorFactories, "fictitiousClassDescriptorFactories");
        Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        Intrinsics.checkNotNullParameter(contractDeserializer, "contractDeserializer");
        Intrinsics.checkNotNullParameter(additionalClassPartsProvider, "additionalClassPartsProvider");
        Intrinsics.checkNotNullParameter(platformDependentDeclarationFilter, "platformDependentDeclarationFilter");
        Intrinsics.checkNotNullParameter(extensionRegistryLite, "extensionRegistryLite");
        Intrinsics.checkNotNullParameter(kotlinTypeChecker, "kotlinTypeChecker");
        Intrinsics.checkNotNullParameter(samConversionResolver, "samConversionResolver");
        Intrinsics.checkNotNullParameter(platformDependentTypeTransformer, "platformDependentTypeTransformer");
        // Assignments follow parameter order, and since every field is final these are the only
        // writes they ever get.
        this.storageManager = storageManager;
        this.moduleDescriptor = moduleDescriptor;
        this.configuration = configuration;
        this.classDataFinder = classDataFinder;
        // Drops the wildcard with an unchecked cast so the field and its getter carry one fixed
        // type; values read back still conform to the declared upper bounds AnnotationDescriptor
        // and ConstantValue<?>.
        this.annotationAndConstantLoader = (AnnotationLoader<AnnotationDescriptor, ConstantValue<?>>)annotationAndConstantLoader;
        this.packageFragmentProvider = packageFragmentProvider;
        this.localClassifierTypeSettings = localClassifierTypeSettings;
        this.errorReporter = errorReporter;
        this.lookupTracker = lookupTracker;
        this.flexibleTypeDeserializer = flexibleTypeDeserializer;
        // Same unchecked narrowing for the iterable; elements read from it are still
        // PackageFragmentProvider instances.
        this.fictitiousClassDescriptorFactories = (Iterable<PackageFragmentProvider>)fictitiousClassDescriptorFactories;
        this.notFoundClasses = notFoundClasses;
        this.contractDeserializer = contractDeserializer;
        this.additionalClassPartsProvider = additionalClassPartsProvider;
        this.platformDependentDeclarationFilter = platformDependentDeclarationFilter;
        this.extensionRegistryLite = extensionRegistryLite;
        this.kotlinTypeChecker = kotlinTypeChecker;
        this.samConversionResolver = samConversionResolver;
        this.platformDependentTypeTransformer = platformDependentTypeTransformer;
        // Built last and given this context, so every other field is already assigned when
        // ClassDeserializer receives the reference; this one instance then serves both
        // findClassDescriptor and getClassDeserializer.
        this.classDeserializer = new ClassDeserializer(this);
    }

    @NotNull
    public final NotFoundClasses getNotFoundClasses() {
        return this.notFoundClasses;
    }

    @NotNull
    public final ErrorReporter getErrorReporter() {
        return this.errorReporter;
    }

    @NotNull
    public final FlexibleTypeDeserializer getFlexibleTypeDeserializer() {
        return this.flexibleTypeDeserializer;
    }

    @NotNull
    public final Resolver getClassDataFinder() {
        return this.classDataFinder;
    }

    @NotNull
    public final DeclarationFilter getPlatformDependentDeclarationFilter() {
        return this.platformDependentDeclarationFilter;
    }

    @NotNull
    public final ModuleDescriptor getModuleDescriptor() {
        return this.moduleDescriptor;
    }

    @NotNull
    public final Iterable<PackageFragmentProvider> getFictitiousClassDescriptorFactories() {
        return this.fictitiousClassDescriptorFactories;
    }

    @NotNull
    public final DeserializationConfiguration getConfiguration() {
        return this.configuration;
    }

    @NotNull
    public final PackageFragmentSource getPackageFragmentProvider() {
        return this.packageFragmentProvider;
    }

    @NotNull
    public final LookupTracker getLookupTracker() {
        return this.lookupTracker;
    }

    /**
     * Returns a fresh DeserializationContext2 on every call, with nothing cached; it links back to
     * this context and carries the given name resolver, descriptor, tables and metadata version.
     * Only deserializationContainer may be null, since the other five arguments are checked. The
     * last two constructor arguments are fixed: null, then an empty list from CollectionsKt.
     */
    @NotNull
    public final DeserializationContext2 createClassDescriptor(@NotNull PackageFragmentDescriptor descriptor, @NotNull StringProvider nameResolver, @NotNull TypeTable typeTable, @NotNull VersionRequirementTable versionRequirementTable, @NotNull AppVersion metadataVersion, @Nullable DeserializationContainer deserializationContainer) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        return new DeserializationContext2(this, nameResolver, descriptor, typeTable, versionRequirementTable, metadataVersion, deserializationContainer, null,
                CollectionsKt.emptyList());
    }

    /**
     * Returns the same instance created in the constructor, the one findClassDescriptor also uses.
     */
    @NotNull
    public final ClassDeserializer getClassDeserializer() {
        return this.classDeserializer;
    }

    @NotNull
    public final AdditionalClassPartsProvider getAdditionalClassPartsProvider() {
        return this.additionalClassPartsProvider;
    }

    @NotNull
    public final OverrideContextProvider getKotlinTypeChecker() {
        return this.kotlinTypeChecker;
    }

    @NotNull
    public final ContractDeserializer getContractDeserializer() {
        return this.contractDeserializer;
    }

    /**
     * Delegates straight to the shared ClassDeserializer after only a null test on classId; a null
     * result from deserializeClass is returned as is, so callers must handle null.
     */
    @Nullable
    public final ClassDescriptor2 findClassDescriptor(@NotNull ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        return this.classDeserializer.deserializeClass(classId);
    }

    /**
     * Returns the loader with the fixed generic type set by the constructor's cast.
     */
    @NotNull
    public final AnnotationLoader<AnnotationDescriptor, ConstantValue<?>> getAnnotationAndConstantLoader() {
        return this.annotationAndConstantLoader;
    }

    @NotNull
    public final ExtensionRegistry getExtensionRegistryLite() {
        return this.extensionRegistryLite;
    }

    @NotNull
    public final ContentProvider getLocalClassifierTypeSettings() {
        return this.localClassifierTypeSettings;
    }

    @NotNull
    public final PlatformDependentTypeTransformer getPlatformDependentTypeTransformer() {
        return this.platformDependentTypeTransformer;
    }

    @NotNull
    public final ModuleDescriptor2 getStorageManager() {
        return this.storageManager;
    }

    // Fills in the defaults for the parameters whose bits are set in the mask
    public DeserializationContext(ModuleDescriptor2 storageManager, ModuleDescriptor moduleDescriptor, DeserializationConfiguration configuration, Resolver classDataFinder, AnnotationLoader annotationAndConstantLoader, PackageFragmentSource packageFragmentProvider,
                                  ContentProvider localClassifierTypeSettings, ErrorReporter errorReporter, LookupTracker lookupTracker, FlexibleTypeDeserializer flexibleTypeDeserializer, Iterable fictitiousClassDescriptorFactories, NotFoundClasses notFoundClasses,
                                  ContractDeserializer contractDeserializer, AdditionalClassPartsProvider additionalClassPartsProvider, DeclarationFilter platformDependentDeclarationFilter, ExtensionRegistry extensionRegistryLite, OverrideContextProvider kotlinTypeChecker, SamConversionResolver samConversionResolver,
                                  PlatformDependentTypeTransformer platformDependentTypeTransformer, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit stands for the parameter at that zero-based position: 8192 is bit 13
        // (additionalClassPartsProvider), 16384 bit 14 (platformDependentDeclarationFilter), 65536
        // bit 16 (kotlinTypeChecker), 262144 bit 18 (platformDependentTypeTransformer). For
        // example mask 73728 = 8192 + 65536 swaps in the default parts provider and type checker
        // and keeps the passed filter and transformer. Set bits at any other position change
        // nothing. An argument in a replaced slot is ignored, so null there passes the later
        // checks. defaultConstructorMarker is never read here.
        this(storageManager, moduleDescriptor, configuration, classDataFinder, annotationAndConstantLoader, packageFragmentProvider, localClassifierTypeSettings, errorReporter, lookupTracker, flexibleTypeDeserializer, fictitiousClassDescriptorFactories, notFoundClasses, contractDeserializer, (mask & 8192) != 0 ? AdditionalClassPartsProvider.Default.INSTANCE : additionalClassPartsProvider, (mask & 16384) != 0 ? DeclarationFilter.Default.INSTANCE : platformDependentDeclarationFilter, extensionRegistryLite, (mask & 65536) != 0 ? OverrideContextProvider.DEFAULT.getChecker() : kotlinTypeChecker, samConversionResolver, (mask & 262144) != 0 ? PlatformDependentTypeTransformer.Default.INSTANCE : platformDependentTypeTransformer);
    }
}
