/*
 * Decodes unsigned two-byte big-endian values from card replies and holds the ISO 7816 success
 * status word 0x9000 that select replies are compared against.
 */
package com.fensaro.kartin1sdk;

final class ByteUtils {
    static final byte[] STATUS_OK = new byte[]{ (byte) 0x90, (byte) 0x00 };

    static short readShort(byte[] src) {
        return readShortAt(src, 0);
    }

    static short readShortAt(byte[] src, int startIndex) {
        short result = 0;
        // Null, a negative start or fewer than two bytes from the start give 0; a high byte of
        // 0x80 or more makes the narrowed short negative, e.g. 0x80 0x00 gives -32768.
        if (src == null || startIndex < 0 || src.length < startIndex + 2) return result;

        // high byte
        if (src[startIndex] < 0) {
            result += 256 * (src[startIndex] + 256);
        } else {
            result += 256 * src[startIndex];
        }

        // low byte
        if (src[startIndex + 1] < 0) {
            result += (src[startIndex + 1] + 256);
        } else {
            result += src[startIndex + 1];
        }
        return result;
    }
}
