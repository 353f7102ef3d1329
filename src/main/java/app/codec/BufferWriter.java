/*
 * Writes numbers and four-character codes into a ByteBuffer at its current position, big-endian,
 * in the layouts BufferReader reads back. Values are cut to the field width with no range check.
 */
package app.codec;

import java.nio.ByteBuffer;

public final class BufferWriter {
    public static void writeFixed2Dot30(ByteBuffer byteBuffer, double number) {
        // The cast truncates toward zero: 1.5 becomes 1610612736, written as 60 00 00 00.
        int value = (int) (number * 1.073741824E9d);
        byteBuffer.put((byte) (((-16777216) & value) >> 24));
        byteBuffer.put((byte) ((16711680 & value) >> 16));
        byteBuffer.put((byte) ((value & 65280) >> 8));
        byteBuffer.put((byte) (value & 255));
    }

    public static void writeFixed16Dot16(ByteBuffer byteBuffer, double number) {
        int value = (int) (number * 65536.0d);
        byteBuffer.put((byte) (((-16777216) & value) >> 24));
        byteBuffer.put((byte) ((16711680 & value) >> 16));
        byteBuffer.put((byte) ((value & 65280) >> 8));
        byteBuffer.put((byte) (value & 255));
    }

    public static void writeFixed8Dot8(ByteBuffer byteBuffer, double number) {
        // Only the low 16 bits survive, so 128.0 gives 32768, stored as 80 00 and read back as
        // -128.0.
        short value = (short) ((int) (number * 256.0d));
        byteBuffer.put((byte) ((65280 & value) >> 8));
        byteBuffer.put((byte) (value & 255));
    }

    public static void writeLanguageCode(ByteBuffer byteBuffer, String str) {
        // getBytes uses the platform default charset, so this test counts encoded bytes rather
        // than characters.
        if (str.getBytes().length != 3) {
            throw new IllegalArgumentException("\"" + str + "\" language string isn't exactly 3 characters long!");
        }
        int code = 0;
        for (int index = 0; index < 3; index++) {
            // Each letter minus 96 fills a 5-bit field; "eng" packs to (5 << 10) + (14 << 5) + 7 =
            // 5575.
            code += (str.getBytes()[index] - 96) << ((2 - index) * 5);
        }
        writeUInt16(byteBuffer, code);
    }

    public static void writeUInt16(ByteBuffer byteBuffer, int number) {
        writeUInt8(byteBuffer, (65535 & number) >> 8);
        writeUInt8(byteBuffer, number & 255);
    }

    public static void writeUInt24(ByteBuffer byteBuffer, int number) {
        int value = number & 16777215;
        writeUInt16(byteBuffer, value >> 8);
        writeUInt8(byteBuffer, value);
    }

    public static void writeUInt32(ByteBuffer byteBuffer, long number) {
        // The cast keeps the low 32 bits, so 4294967295 writes FF FF FF FF; putInt follows the
        // buffer's byte order.
        byteBuffer.putInt((int) number);
    }

    public static void writeUInt64(ByteBuffer byteBuffer, long number) {
        byteBuffer.putLong(number);
    }

    public static void writeUInt8(ByteBuffer byteBuffer, int number) {
        byteBuffer.put((byte) (number & 255));
    }

    public static void writeFourCc(ByteBuffer byteBuffer, String str) {
        byteBuffer.put(TextCodec.encode(str));
    }
}
