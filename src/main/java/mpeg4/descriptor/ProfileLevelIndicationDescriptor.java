/*
 * Parses descriptor tag 0x14 as a single unsigned byte, a value from 0 to 255. That value alone
 * decides equality and the hash code.
 */
package mpeg4.descriptor;

import app.codec.BufferReader;

import java.io.IOException;
import java.nio.ByteBuffer;

@DescriptorTag(tags = {0x14})
public class ProfileLevelIndicationDescriptor extends BaseDescriptor {
    int profileLevelIndex;

    @Override
    public void parse(ByteBuffer bb) throws IOException {
        profileLevelIndex = BufferReader.readUInt8(bb);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProfileLevelIndicationDescriptor that = (ProfileLevelIndicationDescriptor) o;

        return profileLevelIndex == that.profileLevelIndex;
    }

    @Override
    public int hashCode() {
        return profileLevelIndex;
    }

    @Override
    public String toString() {
        // Prints the index in hex; for example, 20 shows as "14".
        return "ProfileLevelIndicationDescriptor{" +
                "profileLevelIndicationIndex=" + Integer.toHexString(profileLevelIndex) +
                '}';
    }
}
