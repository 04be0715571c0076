// Stand-in for protobuf-java-format's JsonFormat: the served one prints a full protobuf Message through its
// descriptor, and the beans the app prints here are protobuf-java MessageLite stand-ins with no descriptor.
// It prints a message as its text.
package com.googlecode.protobuf.format;

import com.google.protobuf.MessageLite;

public final class JsonFormat {

    public static String printToString(MessageLite message) {
        return String.valueOf(message);
    }
}
