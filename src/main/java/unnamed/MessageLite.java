package unnamed;

import java.io.IOException;

/** A protobuf message as the lazy fields hold it: its size on the wire and the parser of its type. */
public interface MessageLite {
    int getSerializedSize();

    Parser<? extends MessageLite> getParserForType();

    /** Reads a message of one type from a field's bytes, with the extensions the registry knows. */
    interface Parser<M extends MessageLite> {
        M parseFrom(UnknownFieldSet fields, ExtensionRegistry extensionRegistry) throws IOException;
    }
}
