/*
 * One object plays both roles. As Annotations it iterates over itself alone; as the single
 * annotation it answers with its name, no arguments and no source. findAnnotation and
 * hasAnnotation with its name find it through the Annotations defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The annotations an enhanced type carries to tell what was enhanced in it: one marker annotation of the given name,
 * with no arguments. Only its presence matters, so it has no type of its own.
 */
public final class AnnotationQualifier implements Annotations, AnnotationDescriptor {
    @NotNull
    private final FqName fqName;

    public AnnotationQualifier(@NotNull FqName fqName) {
        this.fqName = fqName;
    }

    @Override
    @NotNull
    public Iterator<AnnotationItem> iterator() {
        return Collections.<AnnotationItem>singletonList(this).iterator();
    }

    @Override
    @NotNull
    public FqName getFqName() {
        return fqName;
    }

    @Override
    @NotNull
    public KotlinType2 getType() {
        // Any caller that asks for the type gets IllegalStateException, so code handling these
        // must stop at getFqName.
        throw new IllegalStateException("Only the presence of " + fqName + " matters");
    }

    @Override
    @NotNull
    public Map<Name, ConstantValue<?>> getAllValueArguments() {
        return Collections.emptyMap();
    }

    @Override
    @NotNull
    public SourceElement getSource() {
        return SourceElement.NO_SOURCE;
    }

    @Override
    public String toString() {
        // A name a.B prints as @a.B.
        return "@" + fqName;
    }
}
