// Stand-in for the maker's signing library: signs a request header as a digest of its JSON text (the
// open variant over the same text marked as open); a path is encoded as the digest of its text.
package com.xiang.yun.encode;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncodeUtils {
    public static String generateSign(JSONObject header) {
        return digest(header.toString());
    }

    public static String generateOpenSign(JSONObject header) {
        return digest("open" + header);
    }

    public static String aDe1(String text) {
        return digest(text);
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
