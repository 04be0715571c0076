// Stand-in for Lottie's JSON reader (Lottie is not served here): a pull reader over android.util.JsonReader
// that also selects names from a fixed list of options.
package com.airbnb.lottie.parser.moshi;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

public class JsonReader {

    public enum Token {
        BEGIN_ARRAY,
        END_ARRAY,
        BEGIN_OBJECT,
        END_OBJECT,
        NAME,
        STRING,
        NUMBER,
        BOOLEAN,
        NULL,
        END_DOCUMENT
    }

    /** The names a reader selects from, in the order selectName numbers them. */
    public static final class Options {
        public final List<String> names;

        public Options(List<String> names) {
            this.names = names;
        }

        public static Options of(String... names) {
            return new Options(Arrays.asList(names));
        }
    }

    public final android.util.JsonReader reader;

    /** A name read by selectName that matched no option, still to be skipped. */
    public String pendingName;

    public JsonReader(Reader in) {
        reader = new android.util.JsonReader(in);
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public boolean hasNext() throws IOException {
        return pendingName != null || reader.hasNext();
    }

    public Token peek() throws IOException {
        if (pendingName != null) {
            return Token.NAME;
        }
        return Token.valueOf(reader.peek().name());
    }

    /** Reads the next name and returns its index in the options, or -1, leaving it to skipName. */
    public int selectName(Options options) throws IOException {
        // When the next token is not a name, android.util.JsonReader.nextName throws
        // IllegalStateException here, while Lottie's reader returns -1 and consumes nothing.
        String name = pendingName != null ? pendingName : reader.nextName();
        pendingName = null;
        int index = options.names.indexOf(name);
        if (index < 0) {
            pendingName = name;
        }
        return index;
    }

    public void skipName() throws IOException {
        if (pendingName != null) {
            pendingName = null;
        } else {
            reader.nextName();
        }
    }

    /** Skips the next value, and the name before it if one is still to be skipped. */
    public void skipValue() throws IOException {
        if (pendingName == null && reader.peek() == android.util.JsonToken.NAME) {
            reader.nextName();
        }
        pendingName = null;
        reader.skipValue();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }
}
