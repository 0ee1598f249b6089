package app.support;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in: the project holds no decoder for its hidden texts, so this hands the bytes back
 * undecoded, one character per byte (ISO-8859-1).
 */
public class ByteDecoder {

    public static String decodeString(byte[] bytes) {
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }
}
