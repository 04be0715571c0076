/*
 * Offers a null-fallback helper and a builder that renders objects as ClassName{name=value, ...}
 * strings. toStringHelper starts a ToStringHelper named after the argument's simple class name.
 * Each add or addValue call appends a ValueHolder to a singly linked list behind a sentinel head,
 * and toString walks that list in insertion order. For example, add("x", 1) followed by
 * addValue(null) on a Foo prints Foo{x=1, null}.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtCompatible
public final class ObjectHelper {

    public static <T> T firstNonNull(
            @NullableDecl T preferred, @NullableDecl T pinkAndDefault) {
        // Returns preferred when it is non-null; otherwise it returns the fallback, and if that is
        // also null Objects.requireNonNull throws NullPointerException with the message below.
        if (preferred != null) {
            return preferred;
        }
        Objects.requireNonNull(pinkAndDefault, "Both parameters are null");
        return pinkAndDefault;
    }

    public static  ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static final class ToStringHelper {

        public static final class ValueHolder {
            @NullableDecl public String name;
            @NullableDecl public Object value;
            @NullableDecl public ValueHolder next;
        }

        public final String className;
        /**
         * holderHead is an empty sentinel that is never printed; holderTail tracks the last
         * appended node so each append links in constant time.
         */
        public final ValueHolder holderHead = new ValueHolder();
        public ValueHolder holderTail = holderHead;
        public boolean omitNullValues = false;

        public ToStringHelper(String className) {
            this.className = Preconditions.checkNotNull(className);
        }

        @CanIgnoreReturnValue
        public ToStringHelper add(String name, int value) {
            // The primitive overloads store the String form of the value, so toString prints, for
            // example, 1 directly.
            return addHolder(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringHelper add(String name, long value) {
            return addHolder(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringHelper add(String name, double value) {
            return addHolder(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public ToStringHelper add(String name, @NullableDecl Object value) {
            return addHolder(name, value);
        }

        @CanIgnoreReturnValue
        public ToStringHelper addValue(@NullableDecl Object value) {
            return addHolderValue(value);
        }

        public final ValueHolder addHolder() {
            ValueHolder valueHolder = new ValueHolder();
            holderTail.next = valueHolder;
            holderTail = valueHolder;
            return valueHolder;
        }

        public final ToStringHelper addHolder(String name, @NullableDecl Object value) {
            ValueHolder valueHolder = addHolder();
            valueHolder.value = value;
            // A null name makes Preconditions.checkNotNull throw NullPointerException after the
            // new node has already been linked into the list.
            valueHolder.name = Preconditions.checkNotNull(name);
            return this;
        }

        public final ToStringHelper addHolderValue(@NullableDecl Object value) {
            ValueHolder valueHolder = addHolder();
            valueHolder.value = value;
            return this;
        }

        @Override
        public String toString() {
            // The flag is read once so the whole rendering uses one setting; when it is true, null
            // values are skipped together with their separator and name.
            boolean omitNullValuesSnapshot = omitNullValues;
            String nextSeparator = "";
            StringBuilder builder = new StringBuilder(32).append(className).append('{');
            for (ValueHolder valueHolder = holderHead.next;
                 valueHolder != null;
                 valueHolder = valueHolder.next) {
                Object value = valueHolder.value;
                if (!omitNullValuesSnapshot || value != null) {
                    builder.append(nextSeparator);
                    // The separator starts empty and becomes ", " after the first printed entry,
                    // so no leading comma appears.
                    nextSeparator = ", ";

                    // Entries added through addValue carry no name, so only their value is
                    // printed.
                    if (valueHolder.name != null) {
                        builder.append(valueHolder.name).append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array in a one-element Object[] lets Arrays.deepToString
                        // render primitive and nested arrays; for example, int[]{1, 2} gives "[[1,
                        // 2]]", and the substring drops the outer brackets to leave "[1, 2]".
                        Object[] objectArray = {value};
                        String arrayString = Arrays.deepToString(objectArray);
                        builder.append(arrayString, 1, arrayString.length() - 1);
                    } else {
                        builder.append(value);
                    }
                }
            }
            return builder.append('}').toString();
        }
    }

}
