/*
 * Parses the main identity record of a card: the two-byte length prefix gives the size of a
 * quoted, comma-separated text whose parts fill the text fields in a fixed order, with one part
 * turned into a Date. Because parse starts with reset, a rejected prefix leaves all fields at
 * their reset values, while the length from setLength stays separate.
 */
package com.fensaro.kartin1sdk;

import java.util.Calendar;
import java.util.Date;

/**
 * The type Card data.
 */
public final class CardData implements CardFile {
    private String identityNumber = null;
    private String district = null;
    private String gender = null;
    private Date birthDate = null;
    private String village = null;
    private String subdistrict = null;
    private String fullName = null;
    private String birthPlace = null;
    private String birthDateText = null;
    private String religion = null;
    private String bloodType = null;
    private String address = null;
    private String maritalStatus = null;
    private String occupation = null;
    private String nationality = null;
    private String issuedPlace = null;
    private String photoRef = null;
    private String validUntil = null;
    private int photoOffset = 0;
    private int photoLength = 0;
    private String signature = null;

    private short fileLength = 0;

    @Override
    public void setLength(final short length) {
        this.fileLength = length;
    }

    @Override
    public void parse(byte[] fileBytes) {
        this.reset();
        short length = ByteUtils.readShort(fileBytes);

        // A null array reads as length 0 and returns here before fileBytes.length is evaluated;
        // the text is decoded with the platform default charset.
        if (length <= 0 || length > fileBytes.length - 2) return;

        String text = (new String(fileBytes, 2, length)).trim();
        // Splitting on the quote-comma-quote separator and then removing every remaining quote
        // turns "a","b","c" into a, b and c; a quote inside a field is lost too, and fewer than 21
        // parts make the indexing below throw ArrayIndexOutOfBoundsException.
        String[] linesArr = text.split("\",\"");
        for (int i = 0; i < linesArr.length; i++) {
            linesArr[i] = linesArr[i].replaceAll("\"","");
        }


        int idx = 0;
        this.identityNumber = linesArr[idx++];
        this.fullName = linesArr[idx++];
        this.birthPlace = linesArr[idx++];
        this.birthDateText = linesArr[idx++];
        this.gender = linesArr[idx++];
        this.bloodType = linesArr[idx++];

        this.religion = linesArr[idx++];
        this.address = linesArr[idx++];
        this.village = linesArr[idx++];
        this.subdistrict = linesArr[idx++];
        this.occupation = linesArr[idx++];
        this.nationality = linesArr[idx++];
        this.issuedPlace = linesArr[idx++];
        this.district = linesArr[idx++];


        // The 15th part is read as day-month-year separated by hyphens; a non-numeric piece throws
        // NumberFormatException and fewer than three pieces throw ArrayIndexOutOfBoundsException.
        String strBirthDate = linesArr[idx++];
        String[] chunks = strBirthDate.split("-");
        int year = Integer.parseInt(chunks[2]);
        int month = Integer.parseInt(chunks[1]);
        int date = Integer.parseInt(chunks[0]);

        if (year == 0) year = 1;
        // Calendar months start at 0, so a month piece of 12 becomes 11 while 0 stays 0; a zero
        // year or day is raised to 1 because a lenient Calendar would roll day 0 back into the
        // previous month.
        if (month > 0) month = month - 1;
        if (date == 0) date = 1;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, date, 0, 0, 0);
        this.birthDate = calendar.getTime();


        this.maritalStatus = linesArr[idx++];
        // The part after the marital status is skipped, so the photo offset, photo length, photo
        // reference and signature come from the 18th to 21st parts.
        idx++;

        this.photoOffset = Integer.parseInt(linesArr[idx++]);
        this.photoLength = Integer.parseInt(linesArr[idx++]);
        this.photoRef = linesArr[idx++];

        this.signature = linesArr[idx++];
    }

    @Override
    public byte[] getSelectCommand() {
        return new byte[]{0x0b, 0x21 };
    }

    @Override
    public short getLength() {
        return fileLength;
    }

    @Override
    public void reset() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(0L));

        this.identityNumber = null;
        this.district = null;
        this.gender = null;
        this.birthDate = calendar.getTime();
        this.village = null;
        this.subdistrict = null;
        this.fullName = null;
        this.birthPlace = null;
        this.birthDateText = null;
        this.religion = null;
        this.bloodType = null;
        this.address = null;
        this.maritalStatus = null;
        this.occupation = null;
        this.nationality = null;
        this.issuedPlace = null;
        this.photoRef = null;
        // validUntil gets a fixed text here and parse never assigns it, so every record keeps this
        // value.
        this.validUntil = "SEUMUR HIDUP";

        this.photoOffset = 0;
        this.photoLength = 0;
        this.signature = null;
    }
}
