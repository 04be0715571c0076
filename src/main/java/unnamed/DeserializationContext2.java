/*
 * Holds the shared state used while turning Kotlin metadata protobuf into descriptors for one
 * declaration: components, name resolver, type and version-requirement tables, metadata version
 * and an optional outer context. The constructor checks its arguments, then builds a
 * TypeDeserializer and a MemberDeserializer, both of which receive this context. newContext
 * creates a child context for a nested declaration that keeps the same components and outer
 * context. newContext$default fills omitted arguments from the current context according to a bit
 * mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeserializationContext2 {
    @NotNull
    public final DeserializationContext components;

    @NotNull
    public final StringProvider nameResolver;

    @NotNull
    public final VisitableDescriptor containingDeclaration;

    @NotNull
    public final TypeTable typeTable;

    @NotNull
    public final VersionRequirementTable versionRequirementTable;

    @NotNull
    public final AppVersion metadataVersion;

    @Nullable
    public final DeserializationContainer outerContext;

    @NotNull
    public final TypeDeserializer typeDeserializer;

    @NotNull
    public final MemberDeserializer memberDeserializer;

    /**
     * classDeserializer and outerContext may be null. Kotlin's Intrinsics checks the other
     * references and throws on null, naming the parameter in its message.
     */
    public DeserializationContext2(@NotNull DeserializationContext components, @NotNull StringProvider stringProvider, @NotNull VisitableDescriptor descriptor, @NotNull TypeTable typeTable, @NotNull VersionRequirementTable versionRequirementTable, @NotNull AppVersion appVersion, @Nullable DeserializationContainer outerContext, @Nullable TypeDeserializer classDeserializer, @NotNull List<ProtoBuf.TypeParameter> typeParameterUpperBounds) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(stringProvider, "nameResolver");
        Intrinsics.checkNotNullParameter(descriptor, "containingDeclaration");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        Intrinsics.checkNotNullParameter(appVersion, "metadataVersion");
        Intrinsics.checkNotNullParameter(typeParameterUpperBounds, "typeParameters");
        this.components = components;
        this.nameResolver = stringProvider;
        this.containingDeclaration = descriptor;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.metadataVersion = appVersion;
        this.outerContext = outerContext;

        // This is the type deserializer's label; for example, a descriptor named Foo gives
        // Deserializer for "Foo".
        String str = "Deserializer for \"" + descriptor.getName() + '\"';

        String description = outerContext != null ? outerContext.getDescription() : null;

        // With no outer context, or with one whose description is null, the type deserializer
        // receives this placeholder text instead.
        if (description == null) {
            description = "[container not found]";
        }

        // This context is passed to the deserializers before the constructor finishes. Until both
        // assignments complete, getTypeDeserializer and getMemberDeserializer on it return null.
        this.typeDeserializer = new TypeDeserializer(this, classDeserializer, typeParameterUpperBounds, str, description);
        this.memberDeserializer = new MemberDeserializer(this);
    }

    /**
     * Bits of i pick which arguments fall back to this context's own values: 4 for the name
     * resolver, 8 the type table, 16 the version-requirement table, 32 the metadata version. For
     * example, i = 12 reuses the resolver and the type table but keeps the caller's version table
     * and metadata version. obj is not used.
     */
    public static /* synthetic */ DeserializationContext2 newContext$default(DeserializationContext2 deserializationContext, VisitableDescriptor visitableDescriptor, List list, StringProvider stringProvider, TypeTable typeTable, VersionRequirementTable versionRequirementTable, AppVersion appVersion, int i, Object obj) {

        StringProvider newNameResolver = (i & 4) != 0 ? deserializationContext.nameResolver : stringProvider;

        TypeTable newTypeTable = (i & 8) != 0 ? deserializationContext.typeTable : typeTable;

        VersionRequirementTable newVersionRequirementTable = (i & 16) != 0 ? deserializationContext.versionRequirementTable : versionRequirementTable;

        AppVersion appVersion2 = (i & 32) != 0 ? deserializationContext.metadataVersion : appVersion;

        return deserializationContext.newContext(visitableDescriptor, list, newNameResolver, newTypeTable, newVersionRequirementTable, appVersion2);
    }

    @NotNull
    public final TypeDeserializer getTypeDeserializer() {
        return this.typeDeserializer;
    }

    @NotNull
    public final VisitableDescriptor getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @NotNull
    public final VersionRequirementTable getVersionRequirementTable() {
        return this.versionRequirementTable;
    }

    @NotNull
    public final StringProvider getNameResolver() {
        return this.nameResolver;
    }

    @NotNull
    public final DeserializationContext2 newContext(@NotNull VisitableDescriptor visitableDescriptor, @NotNull List<ProtoBuf.TypeParameter> list, @NotNull StringProvider stringProvider, @NotNull TypeTable typeTableProto, @NotNull VersionRequirementTable versionRequirementTableProto, @NotNull AppVersion metadataVersion) {
        Intrinsics.checkNotNullParameter(visitableDescriptor, "descriptor");
        Intrinsics.checkNotNullParameter(list, "typeParameterProtos");
        Intrinsics.checkNotNullParameter(stringProvider, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTableProto, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTableProto, "versionRequirementTable");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        DeserializationContext2 context;

        boolean isSupportedVersion = VersionUtilsKt.isSupportedVersion(metadataVersion);

        // When VersionUtilsKt reports the metadata version as unsupported, the child keeps this
        // context's version-requirement table and the one passed in is ignored.
        if (!isSupportedVersion) {
            versionRequirementTableProto = this.versionRequirementTable;
        }

        // The child shares components and outerContext with this context, and this context's type
        // deserializer is passed in as the child's classDeserializer argument.
        context = new DeserializationContext2(this.components, stringProvider, visitableDescriptor, typeTableProto, versionRequirementTableProto, metadataVersion, this.outerContext, this.typeDeserializer, list);

        return context;
    }

    @NotNull
    public final MemberDeserializer getMemberDeserializer() {
        return this.memberDeserializer;
    }

    @NotNull
    public final DeserializationContext getComponents() {
        return this.components;
    }

    @NotNull
    public final ModuleDescriptor2 getContainingModule() {
        return this.components.getStorageManager();
    }

    @Nullable
    public final DeserializationContainer getOuterContext() {
        return this.outerContext;
    }

    @NotNull
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }
}
