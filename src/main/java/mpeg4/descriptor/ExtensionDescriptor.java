/*
 * Parses descriptor tag 0x13 by copying its whole payload into a byte array, which toString prints
 * as hex. With a zero payload, bytes stays null and toString shows "null".
 */
package mpeg4.descriptor;

import app.codec.HexCodec;

import java.io.IOException;
import java.nio.ByteBuffer;

@DescriptorTag(tags = {0x13})
public class ExtensionDescriptor extends BaseDescriptor {
    byte[] bytes;

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        if (getPayloadSize() > 0) {
            bytes = new byte[getPayloadSize()];
            // Throws BufferUnderflowException if fewer bytes than the payload size remain.
            bb.get(bytes);
        }
    }

    @Override
    public String toString() {
        return "ExtensionDescriptor" +
                "{bytes=" + (bytes == null ? "null" : HexCodec.toHex(bytes)) +
                '}';
    }
}
