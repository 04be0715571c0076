/*
 * Maps protobuf lite extensions by the pair of containing-type default instance and field number,
 * so a parser can find the extension for a field it is reading. Instances from newInstance() hold
 * a mutable HashMap that add() fills. The shared EMPTY registry wraps Collections.emptyMap(), so
 * calling add() on it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    public final Map<ObjectIntPair, GeneratedMessageLite.GeneratedExtension<?, ?>> extensions;

    public ExtensionRegistry() {
        this.extensions = new HashMap<>();
    }

    /**
     * The argument is not read; every instance built through this constructor gets the empty,
     * unmodifiable map.
     */
    public ExtensionRegistry(boolean empty) {
        this.extensions = Collections.emptyMap();
    }

    public static final class ObjectIntPair {

        public final Object object;
        public final int number;

        public ObjectIntPair(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            }
            ObjectIntPair other = (ObjectIntPair) obj;
            // The object is compared by identity, not equals(), to match identityHashCode below,
            // so a distinct but equal instance of the containing type finds nothing.
            return object == other.object && number == other.number;
        }

        @Override
        public int hashCode() {
            // Example: identity hash 3 and number 5 give 3*65535+5 = 196610; int overflow just
            // wraps, which still yields a usable hash.
            return System.identityHashCode(object) * 65535 + number;
        }
    }

    /**
     * A second extension with the same containing type and number replaces the first.
     */
    public final void add(GeneratedMessageLite.GeneratedExtension<?, ?> extensionAny) {
        extensions.put(
                new ObjectIntPair(extensionAny.getContainingTypeDefaultInstance(), extensionAny.getNumber()), extensionAny);
    }

    @SuppressWarnings("unchecked")
    public <ContainingType extends MessageLite> GeneratedMessageLite.GeneratedExtension<ContainingType, ?>
    findExtensionByNumber(ContainingType containingType, int fieldNumber) {
        return (GeneratedMessageLite.GeneratedExtension<ContainingType, ?>)
                extensions.get(new ObjectIntPair(containingType, fieldNumber));
    }
}
