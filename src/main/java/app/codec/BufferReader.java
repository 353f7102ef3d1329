/*
 * Reads big-endian numbers and short strings from a ByteBuffer, each call consuming its bytes at
 * the current position, so calls must follow the field order of the data. Unsigned values are
 * widened into a larger Java type, and fixed-point values are rebuilt as signed integers and
 * divided by two to the number of fraction bits.
 */
package app.codec;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

public final class BufferReader {
    public static int unsignedByte(byte b) {
        int value = b;
        return value < 0 ? value + 256 : value;
    }

    public static String readFourCc(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        try {
            // ISO-8859-1 maps each byte to exactly one char, so the result always has four
            // characters.
            return new String(bytes, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static double readFixed2Dot30(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Bytes 40 00 00 00 form 2^30 and give 1.0; the first byte keeps its sign, so results run
        // from -2.0 to just under 2.0.
        return ((double) (((((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680)) | ((bytes[2] << 8) & 65280)) | (bytes[3] & 255))) / 1.073741824E9d;
    }

    public static double readFixed16Dot16(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[4];
        byteBuffer.get(bytes);
        // Bytes 00 01 80 00 form 98304, and 98304 / 65536 = 1.5.
        return ((double) (((((bytes[0] << 24) & -16777216) | ((bytes[1] << 16) & 16711680)) | ((bytes[2] << 8) & 65280)) | (bytes[3] & 255))) / 65536.0d;
    }

    public static float readFixed8Dot8(ByteBuffer byteBuffer) {
        byte[] bytes = new byte[2];
        byteBuffer.get(bytes);
        // Bytes FF 00 make the short -256, giving -1.0.
        return ((float) ((short) (((short) ((bytes[0] << 8) & 65280)) | (bytes[1] & 255)))) / 256.0f;
    }

    public static String readLanguageCode(ByteBuffer byteBuffer) {
        int packed = readUInt16(byteBuffer);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Each 5-bit field plus 96 gives a letter, with 1 being 'a': packed 5575 splits into
            // 5, 14, 7 and yields "eng". The top bit of the 16 is ignored.
            sb.append((char) (((packed >> ((2 - i) * 5)) & 31) + 96));
        }
        return sb.toString();
    }

    public static String readHexString(ByteBuffer byteBuffer, int position) {
        byte[] bytes = new byte[position];
        byteBuffer.get(bytes);
        return TextCodec.decode(bytes);
    }

    public static int readUInt16(ByteBuffer byteBuffer) {
        return (unsignedByte(byteBuffer.get()) << 8) + unsignedByte(byteBuffer.get());
    }

    public static int readUInt24(ByteBuffer byteBuffer) {
        return (readUInt16(byteBuffer) << 8) + unsignedByte(byteBuffer.get());
    }

    public static long readUInt32(ByteBuffer byteBuffer) {
        // getInt follows the buffer's byte order, while the byte-by-byte readers above always
        // assemble big-endian.
        long value = byteBuffer.getInt();
        return value < 0 ? value + 4294967296L : value;
    }

    public static long readUInt64(ByteBuffer byteBuffer) {
        long high = readUInt32(byteBuffer) << 32;
        // A high word of 2^31 or more shifts into the sign bit, so values of 2^63 and up throw
        // after only the first four bytes were consumed.
        if (high >= 0) {
            return high + readUInt32(byteBuffer);
        }
        throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
    }

    public static int readUInt8(ByteBuffer byteBuffer) {
        return unsignedByte(byteBuffer.get());
    }
}
