/*
 * Holds the raw content of one card file: parse skips the two-byte big-endian length prefix and
 * copies exactly that many following bytes. The length from the select reply is stored separately
 * through setLength, and reset leaves it untouched.
 */
package com.fensaro.kartin1sdk;

/**
 * The type Binary file.
 */
public final class BinaryFile implements CardFile {
    private byte[] data = new byte[]{};

    private short length = 0;

    @Override
    public void setLength(final short length) {
        this.length = length;
    }

    @Override
    public void parse(byte[] fileBytes) {
        this.reset();
        if (fileBytes == null || fileBytes.length == 0) return;

        short length = ByteUtils.readShort(fileBytes);
        // A zero or negative prefix, or one longer than the bytes after it, keeps the empty array
        // from reset.
        if (length <= 0 || length > fileBytes.length - 2) return;

        this.data = new byte[length];
        System.arraycopy(fileBytes, 2, this.data, 0, length);
    }

    @Override
    public byte[] getSelectCommand() {
        return new byte[]{0x0b, 0x31 };
    }

    @Override
    public short getLength() {
        return this.length;
    }

    @Override
    public void reset() {
        this.data = new byte[]{};
    }
}
