package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

public class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistry newInstance() {
        return new ExtensionRegistry();
    }

    public final Map<ObjectIntPair, GeneratedMessageLite.OooOoo<?, ?>> extensions;

    public ExtensionRegistry() {
        this.extensions = new HashMap<>();
    }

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
            return object == other.object && number == other.number;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(object) * 65535 + number;
        }
    }

    public final void add(GeneratedMessageLite.OooOoo<?, ?> extensionAny) {
        extensions.put(
                new ObjectIntPair(extensionAny.oo0OOoo(), extensionAny.oo0Oo0oo()), extensionAny);
    }

    @SuppressWarnings("unchecked")
    public <ContainingType extends MessageLite> GeneratedMessageLite.OooOoo<ContainingType, ?>
    findExtensionByNumber(ContainingType containingType, int fieldNumber) {
        return (GeneratedMessageLite.OooOoo<ContainingType, ?>)
                extensions.get(new ObjectIntPair(containingType, fieldNumber));
    }
}
