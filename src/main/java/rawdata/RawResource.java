package rawdata;

/**
 * The bytes of one raw resource, as read once from its stream.
 */
public final class RawResource {
    public final byte[] bytes;

    public RawResource(byte[] bytes) {
        this.bytes = bytes;
    }
}
