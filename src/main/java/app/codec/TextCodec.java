package app.codec;

import java.nio.charset.StandardCharsets;

/**
 * UTF-8 conversion between strings and the bytes that BufferReader and BufferWriter move.
 */
public final class TextCodec {

    public static byte[] encode(String str) {
        return str.getBytes(StandardCharsets.UTF_8);
    }

    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
