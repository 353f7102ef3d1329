/*
 * Holds an AVC decoder configuration record and converts it to and from a ByteBuffer. The
 * ByteBuffer constructor parses the fields in stream order, write emits them in the same order,
 * and getSize predicts how many bytes write produces. Reserved bits are kept in their own fields,
 * so a parsed record is written back bit for bit. The trailing chroma and bit-depth block is
 * handled only for the four listed profile values and only while hasExts is true.
 */
package avc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.codec.BufferReader;
import app.codec.BufferWriter;
import descriptor.BitReader;
import descriptor.BitWriter;

public class AvcDecoderConfig {
    public int configurationVersion;
    public int avcProfileIndication;
    public int profileCompatibility;
    public int avcLevelIndication;
    public int lengthSizeMinusOne;

    /**
     * Each entry holds the raw bytes of one unit, written after a two-byte length. The spsList
     * count must fit in 5 bits (0 to 31), and the ppsList and spsExtList counts must fit in one
     * byte (0 to 255).
     */
    public List<byte[]> spsList       = new ArrayList<>();
    public List<byte[]> ppsList       = new ArrayList<>();
    /**
     * Parsing clears this when the record ends without the extension block, and write and getSize
     * then skip that block.
     */
    public boolean      hasExts       = true;
    /**
     * These defaults apply to records built by hand. Parsing overwrites them, with -1 when no
     * extension block is read.
     */
    public int          chromaFormat  = 1;
    public int          bitDepthLumaMinus8  = 0;
    public int          bitDepthChromaMinus8= 0;
    public List<byte[]> spsExtList    = new ArrayList<>();

    // reserved padding bits
    public int lengthSizeMinusOnePaddingBits                 = 0x3F;
    /**
     * Each padding default is all ones for its width: 0x3F fills 6 bits, 0x07 fills 3 bits and
     * 0x1F fills 5 bits.
     */
    public int numberOfSequenceParameterSetsPaddingBits      = 0x07;
    public int chromaFormatPaddingBits                       = 0x3F;
    public int bitDepthLumaMinus8PaddingBits                 = 0x1F;
    public int bitDepthChromaMinus8PaddingBits               = 0x1F;

    public AvcDecoderConfig() {
    }

    public void write(ByteBuffer s) {
        BufferWriter.writeUInt8(s, configurationVersion);
        BufferWriter.writeUInt8(s, avcProfileIndication);
        BufferWriter.writeUInt8(s, profileCompatibility);
        BufferWriter.writeUInt8(s, avcLevelIndication);

        // The 6+2 and 3+5 bit groups fill exactly two bytes, so the spsList lengths that follow
        // start on a byte boundary.
        BitWriter w = new BitWriter(s);
        w.writeBits(lengthSizeMinusOnePaddingBits, 6);
        w.writeBits(lengthSizeMinusOne, 2);
        w.writeBits(numberOfSequenceParameterSetsPaddingBits, 3);
        w.writeBits(spsList.size(), 5);

        for (byte[] sps : spsList) {
            BufferWriter.writeUInt16(s, sps.length);
            s.put(sps);
        }

        BufferWriter.writeUInt8(s, ppsList.size());

        for (byte[] pps : ppsList) {
            BufferWriter.writeUInt16(s, pps.length);
            s.put(pps);
        }

        // The constructor and getSize test this same condition, and they must stay in step or
        // getSize will not match the bytes written.
        if (hasExts && (avcProfileIndication == 100 || avcProfileIndication == 110
                || avcProfileIndication == 122 || avcProfileIndication == 144)) {

            // Three bytes of bit fields plus the spsExtList count byte make up the 4 bytes that
            // getSize adds.
            w = new BitWriter(s);
            w.writeBits(chromaFormatPaddingBits, 6);
            w.writeBits(chromaFormat, 2);
            w.writeBits(bitDepthLumaMinus8PaddingBits, 5);
            w.writeBits(bitDepthLumaMinus8, 3);
            w.writeBits(bitDepthChromaMinus8PaddingBits, 5);
            w.writeBits(bitDepthChromaMinus8, 3);

            BufferWriter.writeUInt8(s, spsExtList.size());
            for (byte[] spsExt : spsExtList) {
                BufferWriter.writeUInt16(s, spsExt.length);
                s.put(spsExt);
            }
        }
    }

    /**
     * The 6 covers the four header bytes and the two bit-packed bytes, and the extra 1 is the
     * ppsList count. Example: one 20-byte SPS, one 4-byte PPS and a profile outside the list give
     * 6 + 22 + 1 + 6 = 35. With profile 100 and no spsExtList entries the total is 39.
     */
    public long getSize() {
        long sz = 6;
        for (byte[] spsb : spsList) sz += 2 + spsb.length;
        sz += 1;
        for (byte[] ppsb : ppsList) sz += 2 + ppsb.length;
        if (hasExts && (avcProfileIndication == 100 || avcProfileIndication == 110
                || avcProfileIndication == 122 || avcProfileIndication == 144)) {
            sz += 4;
            for (byte[] spsExtb : spsExtList) sz += 2 + spsExtb.length;
        }
        return sz;
    }

    @Override public String toString() {
        return "AvcDecoderConfigurationRecord{" +
                "configurationVersion=" + configurationVersion +
                ", avcProfileIndication=" + avcProfileIndication +
                ", profileCompatibility=" + profileCompatibility +
                ", avcLevelIndication=" + avcLevelIndication +
                ", lengthSizeMinusOne=" + lengthSizeMinusOne +
                ", hasExts=" + hasExts +
                ", chromaFormat=" + chromaFormat +
                ", bitDepthLumaMinus8=" + bitDepthLumaMinus8 +
                ", bitDepthChromaMinus8=" + bitDepthChromaMinus8 +
                ", lengthSizeMinusOnePaddingBits=" + lengthSizeMinusOnePaddingBits +
                ", numberOfSequenceParameterSetsPaddingBits=" + numberOfSequenceParameterSetsPaddingBits +
                ", chromaFormatPaddingBits=" + chromaFormatPaddingBits +
                ", bitDepthLumaMinus8PaddingBits=" + bitDepthLumaMinus8PaddingBits +
                ", bitDepthChromaMinus8PaddingBits=" + bitDepthChromaMinus8PaddingBits +
                '}';
    }

    /**
     * Parses from the buffer's current position. A unit length larger than the bytes remaining
     * makes ByteBuffer.get throw BufferUnderflowException.
     */
    public AvcDecoderConfig(java.nio.ByteBuffer in) {
        configurationVersion = BufferReader.readUInt8(in);
        avcProfileIndication = BufferReader.readUInt8(in);
        profileCompatibility = BufferReader.readUInt8(in);
        avcLevelIndication   = BufferReader.readUInt8(in);

        BitReader r = new BitReader(in);
        // Padding values are stored rather than checked, so nonstandard bits survive a round trip
        // through write.
        lengthSizeMinusOnePaddingBits = r.readBits(6);
        lengthSizeMinusOne            = r.readBits(2);
        numberOfSequenceParameterSetsPaddingBits = r.readBits(3);
        int nSPS = r.readBits(5);

        for (int i = 0; i < nSPS; i++) {
            int    avcUnitLength = BufferReader.readUInt16(in);
            byte[] tmp           = new byte[avcUnitLength];
            in.get(tmp);
            spsList.add(tmp);
        }

        long nPPS = BufferReader.readUInt8(in);
        for (int i = 0; i < nPPS; i++) {
            int    avcUnitLength = BufferReader.readUInt16(in);
            byte[] tmp           = new byte[avcUnitLength];
            in.get(tmp);
            ppsList.add(tmp);
        }

        // With fewer than 4 bytes left the block cannot be present. For example, a record that
        // ends right after its last PPS leaves 0 bytes and sets hasExts to false.
        if (in.remaining() < 4) hasExts = false;

        if (hasExts && (avcProfileIndication == 100 || avcProfileIndication == 110
                || avcProfileIndication == 122 || avcProfileIndication == 144)) {

            r = new BitReader(in);
            chromaFormatPaddingBits          = r.readBits(6);
            chromaFormat                     = r.readBits(2);
            bitDepthLumaMinus8PaddingBits    = r.readBits(5);
            bitDepthLumaMinus8               = r.readBits(3);
            bitDepthChromaMinus8PaddingBits  = r.readBits(5);
            bitDepthChromaMinus8             = r.readBits(3);

            // The count is one byte, so there are 0 to 255 entries.
            long nSPSExt = BufferReader.readUInt8(in);
            for (int i = 0; i < nSPSExt; i++) {
                int    spsExtLen = BufferReader.readUInt16(in);
                byte[] tmp       = new byte[spsExtLen];
                in.get(tmp);
                spsExtList.add(tmp);
            }
        } else {
            // -1 indicates “no extension”
            chromaFormat        = -1;
            bitDepthLumaMinus8  = -1;
            bitDepthChromaMinus8= -1;
        }
    }
}
