/*
 * Parses a semicolon-separated detail record behind a two-byte length prefix into a code, two
 * names, an active flag, a level and an expiry Date. parse resets first, so rejected input leaves
 * the reset values, and damaged level or date parts fall back to defaults.
 */
package com.fensaro.kartin1sdk;

import java.util.Calendar;
import java.util.Date;

/**
 * The type Detail file.
 */
public final class DetailFile implements CardFile {
    private String code = null;
    private String holderName = null;
    private String company = null;
    private Boolean active = false;
    private int level = 0;
    private Date expiryDate = null;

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
        if (length <= 0 || length > fileBytes.length - 2) return;

        // String.split drops trailing empty parts, so a record ending in empty fields yields fewer
        // chunks; fewer than five throw ArrayIndexOutOfBoundsException before the date is read.
        String[] chunks = (new String(fileBytes, 2, length)).split(";");
        this.code = chunks[0];
        this.holderName = chunks[1];
        this.company = chunks[2];
        // Only the exact text 1 counts as active.
        this.active = "1".equals(chunks[3]);

        try {
            this.level = Integer.parseInt(chunks[4]);
        } catch (NumberFormatException e) {
            this.level = 0;
        }

        int year = 1;
        try {
            // The sixth part is read as yyyyMMdd: characters 0 to 3 the year, 4 to 5 the month, 6
            // to 7 the day; a missing sixth part or short text throws an IndexOutOfBoundsException
            // subtype caught here, keeping the defaults year 1, month 0 and day 1.
            year = Integer.parseInt(chunks[5].substring(0, 4));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {}

        int month = 0;
        try {
            month = Integer.parseInt(chunks[5].substring(4, 6));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {}

        int date = 1;
        try {
            date = Integer.parseInt(chunks[5].substring(6, 8));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {}

        if (year == 0) year = 1;
        if (month > 0) month = month - 1;
        if (date == 0) date = 1;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, date, 0, 0, 0);
        this.expiryDate = calendar.getTime();
    }

    @Override
    public byte[] getSelectCommand() {
        return new byte[]{0x0c, 0x11 };
    }

    @Override
    public short getLength() {
        return this.length;
    }

    @Override
    public void reset() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(0L));

        this.code = null;
        this.holderName = null;
        this.company = null;
        this.active = false;
        this.level = 0;
        this.expiryDate = calendar.getTime();
    }

    public String getCode() {
        return code;
    }
}
