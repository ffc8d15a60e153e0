/*
 * STAND-IN for the Kartin1 SDK's native library (libkartin1), which is not in the tree and is a
 * device part: the five calls Kartin1SDK declares native, done in plain Java as ISO 7816 APDUs over
 * the card's IsoDep link, so that the SDK's own Java (Kartin1SDK, CardData, BinaryFile, DetailFile)
 * runs and hands its result to the screen. Under Robolectric ShadowKartin1SDK binds the SDK's native
 * methods to these in every run (src/test/resources/robolectric.properties); the card itself is a
 * device, played in BillingMPNG2Test by a shadow of IsoDep.
 *
 * The APDUs: SELECT applet by AID (00 A4 04 00, AID A0 00 00 0A 4B 31 + applet), GET DATA serial
 * number (80 CA 00 00), SELECT FILE by its two-byte id (00 A4 02 00; the answer starts with the
 * file's length), VERIFY PIN (00 20 00 00) and READ BINARY in chunks (00 B0 offset). A card answers
 * each with its data followed by the status word; 90 00 is success.
 */
package com.fensaro.kartin1sdk;

import android.nfc.tech.IsoDep;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Kartin1Native {

    static final byte[] AID = {(byte) 0xA0, 0x00, 0x00, 0x0A, 0x4B, 0x31};
    private static final int CHUNK = 0xF0;

    private Kartin1Native() {
    }

    /** Selects applet 0 (PIN and serial number), 1 (holder data) or 2 (detail file). */
    public static boolean changeApp(IsoDep tag, byte applet) {
        byte[] command = new byte[5 + AID.length + 1];
        command[1] = (byte) 0xA4;
        command[2] = 0x04;
        command[4] = (byte) (AID.length + 1);
        System.arraycopy(AID, 0, command, 5, AID.length);
        command[command.length - 1] = applet;
        return ok(send(tag, command));
    }

    /** The serial number followed by the status word (Kartin1SDK strips the last two bytes), or null. */
    public static byte[] getSN(IsoDep isodep) {
        byte[] answer = send(isodep, new byte[]{(byte) 0x80, (byte) 0xCA, 0x00, 0x00, 0x00});
        return ok(answer) ? answer : null;
    }

    /** The card's whole answer to selecting the file: its length (two bytes) and the status word. */
    public static byte[] selectFile(IsoDep isodep, byte[] command) {
        byte[] answer = send(isodep, new byte[]{0x00, (byte) 0xA4, 0x02, 0x00, 0x02, command[0], command[1], 0x00});
        return answer == null ? new byte[]{0x6F, 0x00} : answer;
    }

    public static boolean verifyPin(IsoDep isodep, byte[] pin) {
        byte[] command = new byte[5 + pin.length];
        command[1] = 0x20;
        command[4] = (byte) pin.length;
        System.arraycopy(pin, 0, command, 5, pin.length);
        return ok(send(isodep, command));
    }

    /** The selected file's first length bytes, or null when the card refuses a read. */
    public static byte[] readFile(IsoDep isodep, short length) {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        for (int offset = 0; offset < length; offset += CHUNK) {
            int size = Math.min(CHUNK, length - offset);
            byte[] answer = send(isodep, new byte[]{0x00, (byte) 0xB0, (byte) (offset >> 8), (byte) offset, (byte) size});
            if (!ok(answer) || answer.length - 2 != size) {
                return null;
            }
            file.write(answer, 0, size);
        }
        return file.toByteArray();
    }

    private static byte[] send(IsoDep tag, byte[] command) {
        try {
            return tag.transceive(command);
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean ok(byte[] answer) {
        return answer != null && answer.length >= 2
                && answer[answer.length - 2] == (byte) 0x90 && answer[answer.length - 1] == 0x00;
    }
}
