/*
 * Wraps raw message bytes without copying or parsing them; size is the byte count.
 */
package unnamed;

/** A message's bytes as read from the wire, kept unparsed until the message is asked for. */
public final class UnknownFieldSet {
    public final byte[] bytes;

    public UnknownFieldSet(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }
}
