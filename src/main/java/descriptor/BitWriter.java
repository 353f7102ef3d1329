package descriptor;

import java.nio.ByteBuffer;

/**
 * Writes bit fields, most significant bit first, into a buffer starting at its position. After
 * each write the buffer's position stands past the last byte any written bit went to.
 */
public class BitWriter {
    private final ByteBuffer buffer;
    private final int start;
    private int bitPosition;

    public BitWriter(ByteBuffer buffer) {
        this.buffer = buffer;
        this.start = buffer.position();
    }

    public void writeBits(int value, int count) {
        for (int i = count - 1; i >= 0; i--, bitPosition++) {
            int index = start + bitPosition / 8;
            int current = bitPosition % 8 == 0 ? 0 : buffer.get(index);
            buffer.put(index, (byte) (current | (((value >> i) & 1) << (7 - bitPosition % 8))));
        }
        buffer.position(start + (bitPosition + 7) / 8);
    }
}
