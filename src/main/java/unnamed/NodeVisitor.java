package unnamed;

/**
 * Visitor over descriptor nodes.
 *
 * @param <R> the return type of the visiting methods
 * @param <D> the type of the additional data passed to the visiting methods
 */
public interface NodeVisitor<R, D> {
    R visitFunctionDescriptor(FunctionDescriptor descriptor, D data);
    R visitReceiverParameter(ReceiverParameter receiverParameterDescriptor, D data);
    R visitCompositeMarker(CompositeMarker packageViewDescriptor, D data);
    R visitModuleDescriptor(ModuleDescriptor moduleDescriptor, D data);
    R visitPropertyDescriptor(PropertyDescriptor propertyDescriptor, D data);
    R visitClassDescriptor2(ClassDescriptor2 classDescriptor2, D data);
    R visitTypeParameter2(TypeParameter2 typeParameterDescriptor, D data);
    R visitConstructorDescriptor(ConstructorDescriptor constructorDescriptor, D data);
    R visitTypeParameter(TypeParameter typeParameterDescriptor, D data);
    R visitPackageFragmentDescriptor(PackageFragmentDescriptor packageFragmentDescriptor, D data);
    R visitValueParameterDescriptor(ValueParameterDescriptor valueParameterDescriptor, D data);
    R visitTypeAliasDescriptor(TypeAliasDescriptor typeAliasDescriptor, D data);
    R visitClassDescriptor(ClassDescriptor classDescriptor, D data);
}
