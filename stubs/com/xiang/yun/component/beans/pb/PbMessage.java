// Stand-in for the maker's protobuf beans (com.xiang.yun.component.beans.pb, not served): the part every bean
// shares. The maker's field numbers are not in the tree, so each bean has its own wire form: protobuf's encoding,
// written and read with protobuf-java's CodedOutputStream and CodedInputStream, with its fields numbered as each
// bean's top says. A bean is a protobuf-java MessageLite, so the app's protobuf request sends and reads it.
package com.xiang.yun.component.beans.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.util.List;

public abstract class PbMessage implements MessageLite {

    @Override
    public abstract void writeTo(CodedOutputStream out) throws IOException;

    /** Reads one field of this bean; false for a field number it doesn't have. */
    public abstract boolean readField(CodedInputStream in, int tag) throws IOException;

    @Override
    public byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            writeTo(bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        CodedOutputStream out = CodedOutputStream.newInstance(output);
        writeTo(out);
        out.flush();
    }

    @Override
    public void writeDelimitedTo(OutputStream output) throws IOException {
        CodedOutputStream out = CodedOutputStream.newInstance(output);
        out.writeByteArrayNoTag(toByteArray());
        out.flush();
    }

    @Override
    public int getSerializedSize() {
        return toByteArray().length;
    }

    @Override
    public ByteString toByteString() {
        return ByteString.copyFrom(toByteArray());
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    /** An empty bean of this bean's type. */
    @Override
    public PbMessage getDefaultInstanceForType() {
        try {
            Constructor<? extends PbMessage> constructor = getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a bean of this bean's type from its bytes. */
    @Override
    public Parser<PbMessage> getParserForType() {
        return new AbstractParser<PbMessage>() {
            @Override
            public PbMessage parsePartialFrom(CodedInputStream in, ExtensionRegistryLite registry)
                    throws InvalidProtocolBufferException {
                try {
                    return read(getDefaultInstanceForType(), in);
                } catch (InvalidProtocolBufferException e) {
                    throw e;
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e);
                }
            }
        };
    }

    // The beans are built through their own builders.
    @Override
    public Builder newBuilderForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Builder toBuilder() {
        throw new UnsupportedOperationException();
    }

    public static <T extends PbMessage> T read(T message, CodedInputStream in) throws IOException {
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (!message.readField(in, tag)) {
                in.skipField(tag);
            }
        }
        return message;
    }

    public static <T extends PbMessage> T read(T message, byte[] bytes) throws IOException {
        return read(message, CodedInputStream.newInstance(bytes));
    }

    /** A bean of the given one's type, read from its bytes: what a bean's builder builds. */
    @SuppressWarnings("unchecked")
    public static <T extends PbMessage> T copy(T message) {
        try {
            return read((T) message.getDefaultInstanceForType(), message.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void writeMessage(CodedOutputStream out, int field, PbMessage message) throws IOException {
        out.writeByteArray(field, message.toByteArray());
    }

    public static void writeMessages(CodedOutputStream out, int field, List<? extends PbMessage> messages)
            throws IOException {
        for (PbMessage message : messages) {
            writeMessage(out, field, message);
        }
    }

    public static void writeStrings(CodedOutputStream out, int field, List<String> values) throws IOException {
        for (String value : values) {
            out.writeString(field, value);
        }
    }
}
