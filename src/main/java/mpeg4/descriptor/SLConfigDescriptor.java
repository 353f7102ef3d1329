/*
 * Reads and writes descriptor tag 6, whose one-byte payload is the predefined value. encode builds
 * the full three-byte form (tag, length 1, then the value), which matches getSize.
 */
package mpeg4.descriptor;

import app.codec.BufferReader;
import app.codec.BufferWriter;

import java.io.IOException;
import java.nio.ByteBuffer;

@DescriptorTag(tags = {6})
public class SLConfigDescriptor extends BaseDescriptor {
    int predefined;

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        predefined = BufferReader.readUInt8(bb);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SLConfigDescriptor that = (SLConfigDescriptor) o;

        return predefined == that.predefined;
    }

    public ByteBuffer encode() {
        ByteBuffer data = ByteBuffer.allocate(3);
        BufferWriter.writeUInt8(data, 6); // tag
        BufferWriter.writeUInt8(data, 1); // length
        BufferWriter.writeUInt8(data, predefined); // predef
        // The position is left at 3 after writing, so a reader must flip or rewind the buffer
        // before reading these bytes.
        return data;
    }

    public int getSize() {
        return 3;
    }

    public void setPredefined(int predefined) {
        this.predefined = predefined;
    }

    @Override
    public int hashCode() {
        // The hash is predefined itself, which keeps it consistent with equals.
        return predefined;
    }

    @Override
    public String toString() {
        return "SLConfigDescriptor{" +
                "predefined=" + predefined +
                '}';
    }
}
