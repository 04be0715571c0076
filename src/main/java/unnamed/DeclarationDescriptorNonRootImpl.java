/*
 * Stores a nested declaration's container, annotations, name and source once and returns them
 * unchanged, leaving the rest to subclasses. The fields are final and marked not-null, so the
 * constructor sets each one and nothing replaces it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A declaration inside another one, with its name, annotations and source.
 */
public abstract class DeclarationDescriptorNonRootImpl implements VisitableDescriptor, NonRootDescriptor {
    @NotNull
    private final VisitableDescriptor containingDeclaration;
    @NotNull
    private final Annotations annotations;
    @NotNull
    private final Name name;
    @NotNull
    private final SourceElement source;

    public DeclarationDescriptorNonRootImpl(@NotNull VisitableDescriptor containingDeclaration, @NotNull Annotations annotations,
            @NotNull Name name, @NotNull SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    @Override
    @NotNull
    public Name getName() {
        return name;
    }

    @Override
    @NotNull
    public Annotations getAnnotations() {
        return annotations;
    }

    @Override
    @NotNull
    public VisitableDescriptor getContainingDeclaration() {
        return containingDeclaration;
    }

    @Override
    @NotNull
    public VisitableDescriptor getOriginal() {
        // Returns this, so a declaration built on this base counts as its own original unless a
        // subclass overrides the method.
        return this;
    }

    @NotNull
    public SourceElement getSource() {
        return source;
    }
}
