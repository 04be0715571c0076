/*
 * Builds receiver parameters as a private ExtensionReceiver behind the ReceiverParameter
 * interface, so callers see only the interface; the factory itself cannot be instantiated.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Makes the receiver parameters of callables.
 */
public final class ReceiverFactory {
    private ReceiverFactory() {
    }

    /** The extension receiver of the given callable, of the given type. */
    @NotNull
    public static ReceiverParameter createReceiverParameter(@NotNull VisitableDescriptor owner, @NotNull KotlinType2 receiverType,
            @NotNull Annotations annotations) {
        return new ExtensionReceiver(owner, receiverType, annotations);
    }

    /** The receiver a callable is called on as an extension. */
    private static final class ExtensionReceiver implements ReceiverParameter, HasAnnotations {
        @NotNull
        private final VisitableDescriptor owner;
        @NotNull
        private final KotlinType2 type;
        @NotNull
        private final Annotations annotations;

        /**
         * Keeps the three values as given. Only the annotations can be reached, through
         * getAnnotations, while the owner and type appear in toString.
         */
        ExtensionReceiver(@NotNull VisitableDescriptor owner, @NotNull KotlinType2 type, @NotNull Annotations annotations) {
            this.owner = owner;
            this.type = type;
            this.annotations = annotations;
        }

        @Override
        @NotNull
        public Annotations getAnnotations() {
            return annotations;
        }

        @Override
        public String toString() {
            // An owner named foo with a type that prints as Int gives ^foo: Int.
            return "^" + owner.getName() + ": " + type;
        }
    }
}
