package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A substitution that forwards every call to the wrapped substitution.
 */
public class WrappingSubstitution extends Substitution {
	@NotNull
	public final Substitution substitution;

	public WrappingSubstitution(@NotNull Substitution substitution) {
		super();
		this.substitution = substitution;
	}

	@Override
	@NotNull
	public TypeNode adjustTopLevelType(@NotNull TypeNode topLevelType, @NotNull Variance position) {
		return substitution.adjustTopLevelType(topLevelType, position);
	}

	@Override
	public boolean hasPrimaryFlag() {
		return substitution.hasPrimaryFlag();
	}

	@Override
	public boolean hasSecondaryFlag() {
		return substitution.hasSecondaryFlag();
	}

	@Override
	@NotNull
	public AnnotationSet filterAnnotations(@NotNull AnnotationSet annotations) {
		return substitution.filterAnnotations(annotations);
	}

	@Override
	@Nullable
	public TypeArgument get(@NotNull TypeNode key) {
		return substitution.get(key);
	}
}
