// Stand-in for the maker's protobuf beans (com.xiang.yun.component.beans.pb, not served): the part every bean
// shares. The maker's field numbers are not in the tree, so each bean has its own wire form: protobuf's encoding,
// written and read with protobuf-java's CodedOutputStream and CodedInputStream, field n being the n-th of the bean's
// fieldNames (int32, int64, double, bool, string or message; a list repeated; a map as protobuf's map, an entry
// message of key 1 and value 2 a pair; an unset message left out, a string left out read as ""). A bean is a
// protobuf-java MessageLite, so the app's protobuf request sends and reads it.
package com.xiang.yun.component.beans.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public abstract class PbMessage implements MessageLite {

    /** The names of the bean's fields, field 1 first. */
    protected abstract String[] fieldNames();

    @Override
    public void writeTo(CodedOutputStream out) throws IOException {
        String[] names = fieldNames();
        for (int number = 1; number <= names.length; number++) {
            Object value = get(field(names[number - 1]));
            if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    writeValue(out, number, item);
                }
            } else if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    CodedOutputStream entryOut = CodedOutputStream.newInstance(bytes);
                    writeValue(entryOut, 1, entry.getKey());
                    writeValue(entryOut, 2, entry.getValue());
                    entryOut.flush();
                    out.writeByteArray(number, bytes.toByteArray());
                }
            } else if (value != null) {
                writeValue(out, number, value);
            }
        }
    }

    /** Reads one field of this bean; false for a field number it doesn't have. */
    @SuppressWarnings("unchecked")
    public boolean readField(CodedInputStream in, int tag) throws IOException {
        String[] names = fieldNames();
        int number = WireFormat.getTagFieldNumber(tag);
        if (number > names.length) {
            return false;
        }
        Field field = field(names[number - 1]);
        Type type = field.getGenericType();
        if (List.class.isAssignableFrom(field.getType())) {
            ((List<Object>) get(field)).add(readValue(in, typeArgument(type, 0)));
        } else if (Map.class.isAssignableFrom(field.getType())) {
            CodedInputStream entry = CodedInputStream.newInstance(in.readByteArray());
            Object[] pair = {zero(typeArgument(type, 0)), zero(typeArgument(type, 1))};
            for (int entryTag = entry.readTag(); entryTag != 0; entryTag = entry.readTag()) {
                int entryNumber = WireFormat.getTagFieldNumber(entryTag);
                if (entryNumber == 1 || entryNumber == 2) {
                    pair[entryNumber - 1] = readValue(entry, typeArgument(type, entryNumber - 1));
                } else {
                    entry.skipField(entryTag);
                }
            }
            ((Map<Object, Object>) get(field)).put(pair[0], pair[1]);
        } else {
            try {
                field.set(this, readValue(in, type));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return true;
    }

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
        return empty(getClass());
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
        // Unlike protobuf-java's generated messages, which hand back a fresh builder from
        // newBuilderForType and toBuilder, both calls throw UnsupportedOperationException here, so
        // any library code that reaches a bean through its builder fails.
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

    private static <T extends PbMessage> T empty(Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T message = constructor.newInstance();
            // As in protobuf, a string its bytes leave out reads as "".
            for (String name : message.fieldNames()) {
                Field field = ((PbMessage) message).field(name);
                if (field.getType() == String.class && field.get(message) == null) {
                    field.set(message, "");
                }
            }
            return message;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The field of the given name, declared by the bean's class or a class it extends. */
    private Field field(String name) {
        for (Class<?> type = getClass(); type != PbMessage.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // declared further up
            }
        }
        throw new IllegalStateException("No field " + name + " in " + getClass().getName());
    }

    private Object get(Field field) {
        try {
            return field.get(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Type typeArgument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }

    private static void writeValue(CodedOutputStream out, int number, Object value) throws IOException {
        if (value instanceof Integer) {
            out.writeInt32(number, (Integer) value);
        } else if (value instanceof Long) {
            out.writeInt64(number, (Long) value);
        } else if (value instanceof Double) {
            out.writeDouble(number, (Double) value);
        } else if (value instanceof Boolean) {
            out.writeBool(number, (Boolean) value);
        } else if (value instanceof String) {
            out.writeString(number, (String) value);
        } else {
            out.writeByteArray(number, ((PbMessage) value).toByteArray());
        }
    }

    @SuppressWarnings("unchecked")
    private static Object readValue(CodedInputStream in, Type type) throws IOException {
        if (type == int.class || type == Integer.class) {
            return in.readInt32();
        } else if (type == long.class || type == Long.class) {
            return in.readInt64();
        } else if (type == double.class || type == Double.class) {
            return in.readDouble();
        } else if (type == boolean.class || type == Boolean.class) {
            return in.readBool();
        } else if (type == String.class) {
            return in.readString();
        }
        return read(empty((Class<? extends PbMessage>) type), in.readByteArray());
    }

    /** What a field of the type holds when its bytes leave it out, as in protobuf: the value read from zero bytes. */
    private static Object zero(Type type) throws IOException {
        return readValue(CodedInputStream.newInstance(new byte[8]), type);
    }
}
