package descriptor;

import java.nio.ByteBuffer;

/**
 * Reads bit fields, most significant bit first, from a buffer starting at its position. After
 * each read the buffer's position stands past the last byte any read bit came from.
 */
public class BitReader {
    private final ByteBuffer buffer;
    private final int start;
    private int bitPosition;

    public BitReader(ByteBuffer buffer) {
        this.buffer = buffer;
        this.start = buffer.position();
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            int b = buffer.get(start + bitPosition / 8);
            value = (value << 1) | ((b >> (7 - bitPosition % 8)) & 1);
        }
        buffer.position(start + (bitPosition + 7) / 8);
        return value;
    }
}
