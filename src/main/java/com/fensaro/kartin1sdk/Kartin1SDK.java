/*
 * Drives reading of a contactless identity card over NFC: in reader mode the adapter calls
 * onTagDiscovered, which connects IsoDep, selects applet 0, reads the serial number and reports
 * onSuccess or a numbered onError. After that success, readCard reads three files in turn, each by
 * switching applet, selecting the file to learn its length, reading that many bytes and parsing
 * them into CardData, BinaryFile and DetailFile, then closes the connection and passes the
 * CardResult to onCardRead. The tag connection, current applet and result are shared fields, so
 * readCard and checkPin depend on onTagDiscovered having set them for the same tag.
 */
package com.fensaro.kartin1sdk;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.util.Log;

import java.io.IOException;
import java.util.Arrays;

/**
 * The type Kartin 1 sdk.
 */
public class Kartin1SDK implements NfcAdapter.ReaderCallback {
    /**
     * Implemented in the native library loaded by the static block; the methods below pass the
     * connected IsoDep to them.
     */
    static native boolean changeApp(IsoDep tag, byte applet);
    static native byte[] getSN(IsoDep isodep);
    static native byte[] selectFile(IsoDep isodep, byte[] command);
    static native boolean verifyPin(IsoDep isodep, byte[] pin);
    static native byte[] readFile(IsoDep isodep, short length);

    static {
        System.loadLibrary("kartin1");
    }

    private NfcAdapter.ReaderCallback readerCallback;
    private IsoDep isoDep;
    private Tag tag;
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private Activity activity;
    private CardResult cardResult;
    /**
     * Applet last switched to on the current tag; -1 matches no applet passed in this class, so
     * the first switchApplet after a new tag always calls changeApp.
     */
    private byte currentApplet = -1;
    private boolean binaryReadEnabled;

    private Callback listener;
    public interface Callback {
        void onSuccess();
        void onError(int code, String message);
        void onCardRead(CardResult result);
    }

    /**
     * Instantiates a new Kartin 1 sdk.
     *
     * @param activity the activity
     */
    public Kartin1SDK(Activity activity) {
        this.activity = activity;
        this.binaryReadEnabled = true;
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this.activity);
        // The PendingIntent reopens this activity's own class with FLAG_ACTIVITY_SINGLE_TOP, so
        // foreground dispatch hands a tag to the running top instance instead of stacking a new
        // one.
        this.pendingIntent = PendingIntent.getActivity(
                this.activity, 0, new Intent(this.activity, activity.getClass())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     * @return the kartin 1 sdk
     */
    public Kartin1SDK setListener (Callback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Is nfc supported boolean.
     *
     * @return the boolean
     */
    public boolean isNfcSupported() {
        return (this.nfcAdapter != null);
    }

    /**
     * Verify pin boolean.
     *
     * @param pin the pin
     * @return the boolean
     */
    public boolean checkPin(final String pin) {
        Log.d("Kartin1SDK", "verifyPIN");
        // Only a six-character PIN is sent; verification runs on applet 0, so a later file read
        // switches applets again.
        if (pin != null && pin.length() == 6) {
            final byte[] pins = this.stringToBytes(pin);
            if (this.switchApplet((byte)0x00)) {
                return Kartin1SDK.verifyPin(this.isoDep, pins);
            }
        }
        return false;
    }

    /**
     * Is nfc enabled boolean.
     *
     * @return the boolean
     */
    public boolean isNfcEnabled() {
        return this.nfcAdapter != null && this.nfcAdapter.isEnabled();
    }

    /**
     * Stop foreground dispatch.
     */
    public void stopForegroundDispatch() {
        if (isNfcEnabled()) {
            this.nfcAdapter.disableForegroundDispatch(this.activity);
        }
    }

    /**
     * Start foreground dispatch.
     */
    public void startForegroundDispatch() {
        if (isNfcEnabled()) {
            this.nfcAdapter.enableForegroundDispatch(
                    this.activity, this.pendingIntent, null, null);
        }
    }

    /**
     * Stop reader mode.
     */
    public void stopReaderMode() {
        if (this.isNfcEnabled()) {
            this.nfcAdapter.disableReaderMode(this.activity);
        }
    }

    /**
     * Start reader mode.
     */
    public void startReaderMode() {
        if (this.isNfcEnabled()) {
            // Reader mode delivers NFC-A and NFC-B tags straight to onTagDiscovered, and
            // FLAG_READER_SKIP_NDEF_CHECK stops the platform probing for NDEF data first.
            this.nfcAdapter.enableReaderMode(this.activity, this,
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                            | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
        }
    }

    /**
     * Release connection.
     */
    public void releaseConnection() {
        Log.d("Kartin1SDK", "finalize: release connection");
        if (this.isoDep == null) {
            if (this.readerCallback != null) {
                this.readerCallback.onTagDiscovered(this.tag);
            }
        } else {
            // The connection is closed only if still open; a failing close is printed and isoDep
            // is cleared anyway.
            if (this.isoDep.isConnected()) {
                try {
                    this.isoDep.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (this.readerCallback != null) {
                this.readerCallback.onTagDiscovered(this.tag);
            }
            this.isoDep = null;
        }
    }

    /**
     * Read card data card data.
     *
     * @return the card data
     * @throws CardException the card exception
     */
    public CardData readCardData() throws CardException {
        CardData result = new CardData();
        if (!this.switchApplet((byte) 0x01)) {
            throw new CardException("Can not change applet");
        }
        return (CardData)this.loadFile(result);
    }

    /**
     * Read binary file.
     *
     * @return the binary file
     * @throws CardException the card exception
     */
    public BinaryFile readBinaryFile() throws CardException {
        BinaryFile result = new BinaryFile();
        if (!this.switchApplet((byte) 0x01)) {
            throw new CardException("Can not change applet");
        }
        return (BinaryFile)this.loadFile(result);
    }

    /**
     * Read detail file.
     *
     * @return the detail file
     * @throws CardException the card exception
     */
    public DetailFile readDetailFile() throws CardException {
        DetailFile result = new DetailFile();
        if (!this.switchApplet((byte) 0x02)) {
            throw new CardException("Can not change applet");
        }
        return (DetailFile)this.loadFile(result);
    }

    /**
     * Read card.
     */
    public void readCard() throws CardException {
        // Applet 1 serves the card data and binary file, so the binary read needs no applet
        // change, then applet 2 serves the detail file; a CardException from any step propagates,
        // leaving the connection open and skipping onCardRead.
        CardData cardData = this.readCardData();
        this.cardResult.setCardData(cardData);
        if (this.binaryReadEnabled) {
            BinaryFile binaryFile = this.readBinaryFile();
            this.cardResult.setBinaryFile(binaryFile);
        }
        DetailFile detailFile = this.readDetailFile();
        this.cardResult.setDetailFile(detailFile);

        this.releaseConnection();
        if (this.listener != null) {
            this.listener.onCardRead(this.cardResult);
        }
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        this.tag = tag;
        // Resetting the applet cache and creating a fresh CardResult keep state from a previous
        // tag out of this one.
        this.currentApplet = -1;

        this.cardResult = new CardResult();
        // The tag id becomes lowercase hex, e.g. bytes 0x04 0xAF give 04af.
        this.cardResult.setUid(bytesToHex(tag.getId()));

        this.isoDep = IsoDep.get(tag);
        if (this.isoDep == null) {
            if (this.listener != null) {
                this.listener.onError(101, "This card not support ISO-7816");
            }
            return;
        }

        try {
            this.isoDep.connect();
        } catch (IOException e) {
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onError(102, "Can not connect to card");
            }
            this.releaseConnection();
            return;
        }
        try {
            if (!this.isoDep.isConnected()) {
                if (this.listener != null) {
                    this.listener.onError(103, "Card not connected");
                }
                this.releaseConnection();
            } else {
                // Applet 0 must be selectable for the card to count as supported; its success also
                // primes currentApplet for checkPin.
                if (!this.switchApplet((byte) 0x00)) {
                    if (this.listener != null) {
                        this.listener.onError(104, "Not Kartin1 Card");
                    }
                    this.releaseConnection();
                } else {
                    byte[] sn = Kartin1SDK.getSN(this.isoDep);
                    if (sn == null || sn.length == 0) {
                        if (this.listener != null) {
                            this.listener.onError(105, "Invalid Kartin1 Card/No Serial Number");
                        }
                        this.releaseConnection();
                    } else {
                        // The last two bytes of the serial reply are dropped before the rest is
                        // read as text; a one-byte reply gives a negative array size, which the
                        // catch below reports as code 500.
                        byte[] res = new byte[sn.length - 2];
                        System.arraycopy(sn, 0, res, 0, res.length);
                        this.cardResult.setSerialNumber(new String(res));
                        if (this.listener != null) {
                            this.listener.onSuccess();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (this.listener != null) {
                this.listener.onError(500, e.getMessage());
            }
            this.releaseConnection();
        }
    }

    private byte[] stringToBytes(String text) {
        byte[] pin = new byte[text.length()];
        for (int i = 0; i < pin.length; i++) {
            // The cast keeps only the low 8 bits of each char, so the digit 1 becomes 0x31.
            pin[i] = (byte) ((int) text.charAt(i));
        }
        return pin;
    }

    private String bytesToHex(byte[] bytes) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            for (int j = 0; j < 2; j++) {
                // j 0 takes the high nibble and j 1 the low one; the mask removes the sign bits a
                // negative byte brings in, e.g. 0xAF gives a then f.
                int bits = ((j > 0) ? bytes[i] : (bytes[i] >>> 4))
                        & 0x0F;
                if (bits <= 9) result.append((char) ('0' + bits));
                else result.append((char) ('a' + bits - 10));
            }
        }
        return result.toString();
    }

    private boolean switchApplet(byte applet) {
        Log.d("Kartin1SDK", "changeApplet: " + applet);
        // changeApp is called only when the applet differs from the cached one, and a failure
        // leaves the cache unchanged so the next call tries again.
        if (applet != this.currentApplet) {
            if (!Kartin1SDK.changeApp(this.isoDep, applet)) {
                return false;
            }
            this.currentApplet = applet;
        }
        return true;
    }

    private CardFile loadFile(CardFile file) throws CardException {
        CardFile cardFile = file;
        cardFile.reset();
        // Selecting first is required because selectCardFile stores the file length; a zero length
        // skips the read, so the file keeps its reset values.
        cardFile = this.selectCardFile(cardFile);
        short length = cardFile.getLength();
        if (length != 0) {
            // readFile is asked for the selected length, and parse then expects its own two-byte
            // length prefix at the start of the reply.
            byte[] bytes = Kartin1SDK.readFile(this.isoDep, length);
            cardFile.parse(bytes);
        }
        return cardFile;
    }

    private CardFile selectCardFile(CardFile cardFile) throws CardException {
        byte[] command = cardFile.getSelectCommand();
        byte[] result = Kartin1SDK.selectFile(this.isoDep, command);
        int resLength = result.length;
        // The last two bytes are the status word; a reply shorter than two bytes throws
        // ArrayIndexOutOfBoundsException.
        byte[] resultStatus = new byte[]{ result[resLength - 2], result[resLength - 1] };
        // Besides 0x9000, any status whose first byte is 0x61 or 0x6C is accepted.
        if (!Arrays.equals(ByteUtils.STATUS_OK, resultStatus)
                && resultStatus[0] != 0x61
                && resultStatus[0] != 0x6C
        ) {
            throw new CardException("Invalid response from card: Select File");
        }
        // The file length is the first two bytes of the select reply, e.g. 01 00 90 00 gives 256.
        short fileLength = ByteUtils.readShort(result);
        cardFile.setLength(fileLength);
        return cardFile;
    }
}
