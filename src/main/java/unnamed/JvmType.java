/*
 * Models a JVM type in one of three shapes: a primitive that wraps a JvmPrimitiveType, an array
 * that holds its element type, or an object type that holds an internal name string. Each of the
 * eight primitive kinds has a shared instance. These instances are created once during class
 * initialization and exposed through the Companion getters. toString passes any instance to
 * JvmTypeRenderer.RENDERER.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class JvmType {

	@NotNull
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	/**
	 * This one is set inline and the other seven in the static block below. Java runs both in
	 * textual order, so all eight are assigned before class initialization completes.
	 */
	@NotNull
	public static final PrimitiveType2 booleanType = new PrimitiveType2(JvmPrimitiveType.BOOLEAN);
	@NotNull
	public static final PrimitiveType2 charType;
	@NotNull
	public static final PrimitiveType2 byteType;
	@NotNull
	public static final PrimitiveType2 shortType;
	@NotNull
	public static final PrimitiveType2 intType;
	@NotNull
	public static final PrimitiveType2 floatType;
	@NotNull
	public static final PrimitiveType2 longType;
	@NotNull
	public static final PrimitiveType2 doubleType;

	public JvmType() {
	}

	/**
	 * Marker constructor that only delegates to the no-argument one; the nested subclasses call it
	 * with null.
	 */
	public JvmType(DefaultConstructorMarker $constructor_marker) {
		this();
	}

	/**
	 * Each getter returns the same shared instance on every call, so these can be compared by
	 * identity.
	 */
	public static final class Companion {
		public Companion() {
		}

		@NotNull
		public final PrimitiveType2 getFloatType() {
			return JvmType.floatType;
		}

		@NotNull
		public final PrimitiveType2 getLongType() {
			return JvmType.longType;
		}

		@NotNull
		public final PrimitiveType2 getBooleanType() {
			return JvmType.booleanType;
		}

		@NotNull
		public final PrimitiveType2 getIntType() {
			return JvmType.intType;
		}

		@NotNull
		public final PrimitiveType2 getCharType() {
			return JvmType.charType;
		}

		@NotNull
		public final PrimitiveType2 getShortType() {
			return JvmType.shortType;
		}

		@NotNull
		public final PrimitiveType2 getByteType() {
			return JvmType.byteType;
		}

		@NotNull
		public final PrimitiveType2 getDoubleType() {
			return JvmType.doubleType;
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}

	public static final class PrimitiveType2 extends JvmType {
		@Nullable
		public final JvmPrimitiveType primitiveType;

		/**
		 * Unlike the other two subclasses, this constructor makes no null check, so primitiveType
		 * may be null. Because the constructor is public, instances other than the eight shared
		 * ones can also be created.
		 */
		public PrimitiveType2(@Nullable JvmPrimitiveType primitiveType) {
			super((DefaultConstructorMarker) null);
			this.primitiveType = primitiveType;
		}

		@Nullable
		public final JvmPrimitiveType getPrimitiveType() {
			return this.primitiveType;
		}
	}

	public static final class ArrayType extends JvmType {
		@NotNull
		public final JvmType elementType;

		public ArrayType(@NotNull JvmType elementType) {
			super((DefaultConstructorMarker) null);
			// Throws on a null element type. Nesting is allowed, so ArrayType(ArrayType(intType))
			// describes a two-level array of int.
			Intrinsics.checkNotNullParameter(elementType, "elementType");
			this.elementType = elementType;
		}

		@NotNull
		public final JvmType getElementType() {
			return this.elementType;
		}
	}

	public static final class ObjectType extends JvmType {
		@NotNull
		public final String internalName;

		public ObjectType(@NotNull String internalName) {
			super((DefaultConstructorMarker) null);
			// Only a null value is rejected; the string is stored as given with no format check.
			Intrinsics.checkNotNullParameter(internalName, "internalName");
			this.internalName = internalName;
		}

		@NotNull
		public final String getInternalName() {
			return this.internalName;
		}
	}

	@Override
	@NotNull
	public String toString() {
		return JvmTypeRenderer.RENDERER.render(this);
	}

	static {
		charType = new PrimitiveType2(JvmPrimitiveType.CHAR);
		byteType = new PrimitiveType2(JvmPrimitiveType.BYTE);
		shortType = new PrimitiveType2(JvmPrimitiveType.SHORT);
		intType = new PrimitiveType2(JvmPrimitiveType.INT);
		floatType = new PrimitiveType2(JvmPrimitiveType.FLOAT);
		longType = new PrimitiveType2(JvmPrimitiveType.LONG);
		doubleType = new PrimitiveType2(JvmPrimitiveType.DOUBLE);
	}
}
