/*
 * Turns a long into Indonesian words. convert handles zero and the sign, then the recursive spell
 * works from the largest scale down. Each piece spell returns starts with a space, and the final
 * trim removes the leading one.
 */
package id.co.braviria.agenbni46.Support.Util;

/** Spells an amount in Indonesian words, as receipts print it after "Terbilang". */
public class NumberToWords {

    /**
     * Index 0 is empty, so a zero remainder adds nothing. Ten and eleven have their own words
     * here, so the table covers every n below 12.
     */
    private static final String[] UNITS = {"", "Satu", "Dua", "Tiga", "Empat", "Lima", "Enam",
            "Tujuh", "Delapan", "Sembilan", "Sepuluh", "Sebelas"};

    public static String convert(long number) {
        if (number == 0) {
            return "Nol";
        }
        if (number < 0) {
            return "Minus " + convert(-number);
        }
        return spell(number).trim();
    }

    public static String toWords(Long number) {
        return convert(number);
    }

    private static String spell(long n) {
        if (n < 12) {
            return n == 0 ? "" : " " + UNITS[(int) n];
        }
        if (n < 20) {
            // Twelve to nineteen use the unit plus Belas: 15 gives " Lima Belas".
            return spell(n - 10) + " Belas";
        }
        if (n < 100) {
            return spell(n / 10) + " Puluh" + spell(n % 10);
        }
        if (n < 200) {
            return " Seratus" + spell(n - 100);
        }
        if (n < 1000) {
            return spell(n / 100) + " Ratus" + spell(n % 100);
        }
        if (n < 2000) {
            // One hundred and one thousand take the Se- forms: 1250 gives " Seribu" + " Dua Ratus"
            // + " Lima Puluh", trimmed to "Seribu Dua Ratus Lima Puluh".
            return " Seribu" + spell(n - 1000);
        }
        if (n < 1000000L) {
            return spell(n / 1000) + " Ribu" + spell(n % 1000);
        }
        if (n < 1000000000L) {
            return spell(n / 1000000L) + " Juta" + spell(n % 1000000L);
        }
        if (n < 1000000000000L) {
            return spell(n / 1000000000L) + " Miliar" + spell(n % 1000000000L);
        }
        return spell(n / 1000000000000L) + " Triliun" + spell(n % 1000000000000L);
    }
}
