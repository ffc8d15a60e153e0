/*
 * Validates the text of EditText fields against emptiness, length, character-set and format rules,
 * and converts amounts to and from a dot-grouped money format. Every check on one instance adds to
 * the same errorCount. The counter only grows until reset is called, so a form check should call
 * reset, run its checks, and then ask isValid for the result. On success each check returns the
 * text exactly as typed, so callers can collect values and validity in the same pass.
 */
package id.co.braviria.agenbni46.Support.Util;

import android.util.Patterns;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Input checks for EditText fields. A rejected field gets an error message,
 * the error counter is increased and "Field is Empty" is returned instead of the text.
 */
public class InputValidator{

    /**
     * Counts rejected checks since the last reset and is shared by every method on this instance.
     * A two-field check adds only one, even though it marks both fields.
     */
    int errorCount;
    /**
     * Holds the cached result of the last isValid call; isValid recomputes it from errorCount each
     * time.
     */
    boolean valid;

    /**
     * Only the empty string is rejected. Text made only of spaces counts as filled and is returned
     * unchanged.
     */
    public String requireNotEmpty(EditText editText) {
        String value;

        if (editText.getText().toString().isEmpty()) {
            errorCount++;
            editText.setError("Field is Empty");
            value = "Field is Empty";
        }else{
            value = editText.getText().toString();
        }

        return value;
    }

    /**
     * minLength is inclusive and maxLength is exclusive. With minLength 3 and maxLength 10, "ab"
     * fails the minimum, a 10-character text fails the maximum, and 3 to 9 characters pass. Any
     * characters are allowed.
     */
    public String requireLength(EditText editText, int minLength, int maxLength) {
        String value;

        if (editText.getText().toString().isEmpty()) {

            errorCount++;
            editText.setError("Field is Empty");
            value = "Field is Empty";

        } else if (editText.getText().toString().length() < minLength) {

            errorCount++;
            editText.setError("Minimal panjang "+minLength+" karakter");
            value = "Field is Empty";

        }else if (editText.getText().toString().length() >= maxLength) {

            errorCount++;
            editText.setError("Isi dengan maximum " + maxLength);
            value = "Field is Empty";

        }else{
            value = editText.getText().toString();
        }
        return value;
    }


    /**
     * A value passes only if its length equals length and it matches 8784 followed by exactly
     * twelve digits. For example, "8784" plus "000000000001" passes. Text made only of ASCII
     * letters is rejected by the outer test, with the same message as a bad pattern.
     */
    public String validateCardNumber(EditText editText, int length) {

        System.out.println(!(editText.getText().toString().matches("^[a-zA-Z]*$")));
        System.out.println(!(editText.getText().toString().matches("^[0-9]*$")));

        String value;

        if (!(editText.getText().toString().matches("^[a-zA-Z]*$")) ){

            if (editText.getText().toString().isEmpty()) {
                errorCount++;
                editText.setError("Field is Empty");
                value = "Field is Empty";

            } else if (editText.getText().toString().length() != length || !(editText.getText().toString().matches("^[8][7][8][4]\\d{12}$"))){
                // Reached for a wrong length or a wrong prefix. For example, "1234567890123456"
                // has 16 digits but a wrong prefix, and "8784123" is too short.
                errorCount++;
                editText.setError("Isi dengan 16 digit dan diawali dengan prefiks 8784");
                value = "Field is Empty";
            }else{
                value = editText.getText().toString();
            }

        }else{
            errorCount++;
            editText.setError("Isi dengan 16 digit dan diawali dengan prefiks 8784");
            value = "Field is Empty";
        }

        return value;
    }

    /**
     * Only digits are allowed, and exactly length of them. With length 6, "123456" passes and
     * "12345" gets the length message. "12a456" is rejected by the outer digit test before its
     * length is looked at.
     */
    public String validateNumericLength(EditText editText, int length) {

        System.out.println(!(editText.getText().toString().matches("^[a-zA-Z]*$")));
        System.out.println(!(editText.getText().toString().matches("^[0-9]*$")));

        String value;

        if (editText.getText().toString().matches("^[0-9]*$") ){

            if (editText.getText().toString().isEmpty()) {
                errorCount++;
                editText.setError("Field is Empty");
                value = "Field is Empty";

            } else if (editText.getText().toString().length() != length){
                errorCount++;
                editText.setError("Isi dengan "+length+" digit numerik");
                value = "Field is Empty";
            }else{
                value = editText.getText().toString();
            }

        }else{
            errorCount++;
            editText.setError("Isi dengan "+length+" digit numerik");
            value = "Field is Empty";
        }

        return value;
    }

    /**
     * The text must mix letters and digits: text made only of letters or only of digits is
     * rejected first. After that, the length must be at least minLength and below 14, whatever
     * minLength is, so 13 characters pass and 14 fail. Symbols are not tested, so "abc12!" with
     * minLength 6 passes.
     */
    public String validateAlphanumericMin(EditText editText, int minLength) {

        System.out.println(!(editText.getText().toString().matches("^[a-zA-Z]*$")));
        System.out.println(!(editText.getText().toString().matches("^[0-9]*$")));

        String value;

        if ((editText.getText().toString().matches("^[a-zA-Z]*$"))||(editText.getText().toString().matches("^[0-9]*$")) ){
            errorCount++;
            editText.setError("Harus kombinasi antara angka dan huruf");
            value = "Field is Empty";

        } else if (editText.getText().toString().isEmpty()) {

            errorCount++;
            editText.setError("Field is Empty");
            value = "Field is Empty";

        } else if (editText.getText().toString().length() < minLength){
                errorCount++;
                editText.setError("Input antara 8-14 karakter dan harus kombinasi antara angka dan huruf");
                value = "Field is Empty";
        }else if (editText.getText().toString().length() >= 14){
            errorCount++;
            editText.setError("Input antara 8-14 karakter dan harus kombinasi antara angka dan huruf");
            value = "Field is Empty";
        }else{
                value = editText.getText().toString();
        }

        return value;
    }

    /**
     * Expects text of exactly seven characters with a slash at index 2, such as "05/2024". Any
     * format failure also clears the field text, so the rejected input is gone and must be
     * retyped.
     */
    public String validateMonthYear(EditText editText) {
        String value;

        if (editText.getText().toString().isEmpty()) {
            errorCount++;
            editText.setError("Field is Empty");
            value = "Field is Empty";
        } else {
            // From here on, value holds the text. It is returned unless a later check replaces it
            // with the rejection string.
            value = editText.getText().toString();
            if (
                    (value.length() >= 7 && value.length() <= 7)) {
                // Reading index 2 cannot fail because the length is known to be 7. "5/20241" fails
                // here because its slash is at index 1.
                if(String.valueOf(value.charAt(2)).equals("/")){
                    // "05/2024" splits into "05" and "2024" and passes. "13/2024" fails the month
                    // pattern, and "05/20ab" fails the digit pattern.
                    String[] separated = value.split("/");

                    // Only the first two split pieces are checked; the month must be 01 to 12 and
                    // the year digits are not range-checked.
                    if (separated.length < 2 || !(separated[0].matches("^(0[1-9]|1[0-2])$")) || !(separated[1].matches("^[0-9]*$"))) {
                        errorCount++;
                        editText.setError("Format tidak sesuai");
                        CharSequence s = "";
                        editText.setText(s);
                        value = "Field is Empty";

                    }
                }else{
                    errorCount++;
                    editText.setError("Format tidak sesuai");
                    CharSequence s = "";
                    editText.setText(s);
                    value = "Field is Empty";
                }

            } else {
                // Any length other than 7 ends up here, for example "5/2024" or "05/24".
                errorCount++;
                editText.setError("Format tidak sesuai");
                CharSequence s = "";
                editText.setText(s);
                value = "Field is Empty";
            }
        }
        return value;
    }

    /**
     * Only digits and '/' are allowed, with minLength inclusive and maxLength exclusive. A
     * character outside that set, such as '-', is rejected before the length is checked.
     */
    public String validateNumberSlashRange(EditText editText, int minLength, int maxLength) {
        String value;

        if( editText.getText().toString().matches("^[0-9/]*$")) {

            if (editText.getText().toString().isEmpty()) {
                errorCount++;
                editText.setError("Field is Empty");
                value = "Field is Empty";

            } else if (editText.getText().toString().length() < minLength) {

                errorCount++;
                editText.setError("Isi dengan minimum " + minLength);
                value = "Field is Empty";

            } else if (editText.getText().toString().length() >= maxLength) {

                errorCount++;
                editText.setError("Isi dengan maximum " + maxLength);
                value = "Field is Empty";

            } else {
                value = editText.getText().toString();
            }
        }else{
            errorCount++;
            editText.setError("Nama hanya boleh mengandung 0-9 dan /");
            value = "Field is Empty";

        }
        return value;
    }


    /**
     * Accepts a non-empty run of ASCII digits of any length. A sign, space, comma or decimal point
     * gets the digits-only message.
     */
    public String validateNumeric(EditText editText) {
        String value;

        System.out.println(!(editText.getText().toString().matches("^[a-zA-Z]*$")));
        System.out.println(!(editText.getText().toString().matches("^[0-9]*$")));

        if (editText.getText().toString().matches("^[0-9]*$")) {

            if (editText.getText().toString().isEmpty()) {

                errorCount++;
                editText.setError("Field is Empty");
                value = "Field is Empty";

            }else{
                value = editText.getText().toString();
            }
        }else{
            errorCount++;
            editText.setError("Nominal hanya boleh mengandung angka");
            value = "Field is Empty";
        }
        return value;
    }

    /**
     * Uses the same digit test as validateNumeric, plus a length from minLength to maxLength minus
     * one. With 10 and 13, an 11-digit number passes and a 13-digit number is rejected.
     */
    public String validateNumericRange(EditText editText, int minLength, int maxLength) {
        String value;

        if(editText.getText().toString().matches("^[0-9]*$")){
            if (editText.getText().toString().isEmpty()) {

                errorCount++;
                editText.setError("Field is Empty");
                value = "Field is Empty";

            } else if (editText.getText().toString().length() < minLength) {

                errorCount++;
                editText.setError("Isi dengan minimum " + minLength);
                value = "Field is Empty";

            } else if (editText.getText().toString().length() >= maxLength) {

                errorCount++;
                editText.setError("Maksimum panjang " + maxLength);
                value = "Field is Empty";

            } else {
                value = editText.getText().toString();
            }
        }else{

            errorCount++;
            editText.setError("Mohon isi hanya dengan nomor");
            value = "Field is Empty";

        }

        return value;
    }

    /**
     * Letters, digits and spaces are allowed, so a text made only of spaces passes the character
     * test and is judged on length alone. minLength is inclusive and maxLength is exclusive.
     */
    public String validateAlphanumericRange(EditText editText, int minLength, int maxLength) {
        String value;

        if(editText.getText().toString().matches("^[a-zA-Z0-9 ]*$")) {
            if (editText.getText().toString().isEmpty()) {
                errorCount++;
                editText.setError("Field is Empty");
                value = "Field is Empty";

            } else if (editText.getText().toString().length() < minLength) {


                errorCount++;
                editText.setError("Isi dengan minimum " + minLength);
                value = "Field is Empty";

            } else if (editText.getText().toString().length() >= maxLength) {

                errorCount++;
                editText.setError("Isi dengan maximum " + maxLength);
                value = "Field is Empty";

            } else {
                value = editText.getText().toString();
            }
        }else{
            errorCount++;
            editText.setError("Nama hanya boleh mengandung 0-9, A-Z dan spasi");
            value = "Field is Empty";
        }
        return value;
    }



    /**
     * Unlike the other checks, empty text is accepted here: it returns "" and counts no error.
     * Non-empty text must contain only letters and apostrophes, such as "ab'cd", with minLength
     * inclusive and maxLength exclusive.
     */
    public String validateNameRange(EditText editText, int minLength, int maxLength) {
        String value;

        if (editText.getText().toString().isEmpty()) {
            value = editText.getText().toString();
        } else{
            if (editText.getText().toString().matches("^[a-zA-Z']*$")) {

                if (editText.getText().toString().length() < minLength) {

                    errorCount++;
                    editText.setError("Minimal panjang " + minLength + " karakter");
                    value = "Field is Empty";

                } else if (editText.getText().toString().length() >= maxLength) {

                    errorCount++;
                    editText.setError("Maksimal panjang " + maxLength + " karakter");
                    value = "Field is Empty";

                } else {
                    value = editText.getText().toString();
                }
            } else {
                errorCount++;
                editText.setError("Nama hanya boleh mengandung A-Z dan '");
                value = "Field is Empty";
            }
        }
        return value;
    }

    /**
     * Uses the same character rule as validateNameRange, but here empty text counts as an error.
     * Spaces are not allowed, so "ab cd" gets the character message.
     */
    public String validateNameLength(EditText editText, int minLength, int maxLength) {
        String value;

        if(editText.getText().toString().matches("^[a-zA-Z']*$")) {
            if (editText.getText().toString().isEmpty()) {

                errorCount++;
                editText.setError("Field is Empty");
                value = "Field is Empty";

            }else if (editText.getText().toString().length() < minLength) {

                errorCount++;
                editText.setError("Isi dengan minimum " + minLength);
                value = "Field is Empty";

            } else if (editText.getText().toString().length() >= maxLength) {

                errorCount++;
                editText.setError("Maksimum panjang " + maxLength);
                value = "Field is Empty";

            } else {
                value = editText.getText().toString();
            }
        }else{
            errorCount++;
            editText.setError("Nama hanya boleh mengandung A-Z dan '");
            value = "Field is Empty";
        }
        return value;
    }

    /**
     * Compares the two texts exactly, including case and spaces. Two empty fields are equal and
     * return "". On a mismatch both fields get the message, but errorCount grows by one.
     */
    public String requireMatchingPassword(EditText editText1, EditText editText2) {
        String password;

        if (editText1.getText().toString().equals(editText2.getText().toString())) {
            password = editText1.getText().toString();
        } else {

            errorCount++;
            editText1.setError("Password tidak sesuai");
            editText2.setError("Password tidak sesuai");
            password = "Field is Empty";
        }

        return password;
    }

    /**
     * Works like requireMatchingPassword with the PIN message. The length and characters of the
     * PIN are not checked here.
     */
    public String requireMatchingPin(EditText editText1, EditText editText2) {
        String pin;
        if (editText1.getText().toString().equals(editText2.getText().toString())) {
            pin = editText1.getText().toString();
        } else {

            errorCount++;
            editText1.setError("PIN tidak sesuai");
            editText2.setError("PIN tidak sesuai");
            pin = "Field is Empty";
        }

        return pin;
    }


    /**
     * Changes only the cached flag. The next isValid recomputes it from errorCount, so only reset
     * clears earlier failures.
     */
    public void clearValid() {
        valid = false;
    }

    /**
     * Starts a new batch. Without this, rejections from earlier checks keep isValid false.
     */
    public void reset() {

        errorCount = 0;
    }

    /**
     * Returns true when every check since the last reset passed, or when none ran.
     */
    public boolean isValid() {
        if (errorCount == 0) {

            valid = true;

        } else {
            valid = false;


        }

        return valid;
    }

    /**
     * Empty and malformed addresses get the same message. Because the Android EMAIL_ADDRESS
     * pattern must match the whole text, a leading or trailing space also fails.
     */
    public String validateEmail(EditText editText){
        String value;
        if (editText.getText().toString().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches()) {


            errorCount++;
            editText.setError("Email tidak valllid");
            value = "Field is Empty";
        }else{
            value = editText.getText().toString();
        }

        return value;
    }

    /**
     * Parses the text as a double and prints it with '.' for grouping and no decimals, so
     * "1500000" becomes "Rp 1.500.000". Fractions are rounded half-even by DecimalFormat, so
     * "2500.5" gives "Rp 2.500". Text that is not a number makes Double.valueOf throw
     * NumberFormatException.
     */
    public String formatRupiah(String value){
        Double value2 = Double.valueOf(value);
        DecimalFormat rupiah = new DecimalFormat("Rp #,###",new DecimalFormatSymbols(Locale.GERMAN));
        String hasil =  rupiah.format(value2);

        return hasil;
    }

    /**
     * Uses the same grouping as formatRupiah without the prefix, then appends a literal ",00"
     * whatever the fraction was. "1500.75" rounds to 1501 and becomes "1.501,00".
     */
    public String formatRupiahWithCents(String value){
        Double value2 = Double.valueOf(value);
        DecimalFormat rupiah = new DecimalFormat("#,###",new DecimalFormatSymbols(Locale.GERMAN));
        String hasil =  rupiah.format(value2)+",00";

        return hasil;
    }

    /**
     * Reverses both formatters by deleting dots, "Rp", spaces and ",00", so "Rp 1.500.000" and
     * "1.500.000,00" both give "1500000". Other endings survive: "1.000,50" becomes "1000,50".
     */
    public String unformatRupiah(String value){
        value = value.replace(".", "").replace("Rp", "").replace(" ","").replace(",00","");
        return value;
    }
}
