package mpeg4.descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A descriptor with its tag and the size of its payload; subclasses parse the payload.
 */
public abstract class BaseDescriptor {
    int tag;
    int sizeOfInstance;

    public int getSizeOfInstance() {
        return sizeOfInstance;
    }

    public int getPayloadSize() {
        return sizeOfInstance;
    }

    public abstract void parse(ByteBuffer bb) throws IOException;
}
