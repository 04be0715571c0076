/*
 * Decorator over a Substitution: each overridden method passes its arguments straight to the held
 * instance and returns that instance's result. A subclass can override one of these methods and
 * keep the plain delegation for the rest.
 */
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

	/**
	 * The wrapped instance is fixed at construction and stays public and final, so subclasses can
	 * call it directly.
	 */
	public WrappingSubstitution(@NotNull Substitution substitution) {
		super();
		this.substitution = substitution;
	}

	@Override
	@NotNull
	public KotlinType2 adjustTopLevelType(@NotNull KotlinType2 topLevelType, @NotNull Variance position) {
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
	public Annotations filterAnnotations(@NotNull Annotations annotations) {
		return substitution.filterAnnotations(annotations);
	}

	@Override
	@Nullable
	public TypeProjection get(@NotNull KotlinType2 key) {
		return substitution.get(key);
	}
}
