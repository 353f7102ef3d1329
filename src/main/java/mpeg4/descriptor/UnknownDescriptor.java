/*
 * Keeps an unparsed view of a descriptor's payload, limited to sizeOfInstance bytes. toString
 * reports the tag, the size and the buffer's position and limit, not the payload bytes themselves.
 */
package mpeg4.descriptor;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

public class UnknownDescriptor extends BaseDescriptor {

    private static Logger logger = Logger.getLogger(UnknownDescriptor.class.getName());

    private ByteBuffer data;

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        // The slice starts at bb's current position, shares its content, and leaves bb's position
        // unmoved. limit throws IllegalArgumentException if sizeOfInstance exceeds the remaining
        // bytes.
        data = (ByteBuffer) ((Buffer) bb.slice()).limit(getSizeOfInstance());
    }

    @Override
    public String toString() {
        return "UnknownDescriptor{" +
                "tag=" + tag +
                ", sizeOfInstance=" + sizeOfInstance +
                ", data=" + data +
                '}';
    }
}
