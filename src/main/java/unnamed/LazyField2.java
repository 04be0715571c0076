/*
 * Holds a message either as unparsed unknownFields or as a parsed MessageLite value, and parses it
 * lazily on first read. setValue2 switches to the parsed form, parseValueIfNeeded fills value once
 * under a lock, and getSerializedSize picks its source according to the usesValue flag.
 */
package unnamed;

import java.io.IOException;

public class LazyField2 {
    public ExtensionRegistry extensionRegistry;

    public UnknownFieldSet unknownFields;
    public volatile boolean usesValue;
    public volatile MessageLite value;

    public int getSerializedSize() {
        if (usesValue) {
            return value.getSerializedSize();
        }
        return unknownFields == null ? 0 : unknownFields.size();
    }

    public MessageLite setValue2(MessageLite newValue) {
        MessageLite preValue = value;
        value = newValue;
        // Drops the raw form and sets usesValue, so from then on the size is measured from the new
        // value; the previous value goes back to the caller.
        unknownFields = null;
        usesValue = true;
        return preValue;
    }

    public void parseValueIfNeeded(MessageLite defaultInstance) {
        // Double-checked locking: the unlocked read of the volatile field skips the lock once a
        // value exists, and the second check inside the lock stops two threads from both parsing.
        if (value != null) {
            return;
        }
        synchronized (this) {
            if (value != null) {
                return;
            }
            try {
                if (unknownFields != null) {
                    value = (MessageLite) defaultInstance.getParserForType().parseFrom(unknownFields, extensionRegistry);
                } else {
                    value = defaultInstance;
                }
            } catch (IOException e) {
                // a value that fails to parse reads as the default instance
                value = defaultInstance;
            }

        }
    }

    public MessageLite getValue2(MessageLite defaultInstance) {
        parseValueIfNeeded(defaultInstance);
        return value;
    }
}
