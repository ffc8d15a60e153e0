package id.co.braviria.agenbni46.Support.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/** Device identity and small value checks used by login and the receipts. */
public class DeviceDateUtils {

    /**
     * The id the server binds an agent's login to: the phone's IMEI where the READ_PHONE_STATE
     * permission gives it, else the device's Android id.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        String id = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                id = telephony.getDeviceId();
            }
        } catch (SecurityException e) {
            id = null;
        }
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }

    /** True when the text is a whole or decimal number, such as "12500" or "-3.5". */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Server time such as "2019-04-12T10:30:00+0700" as "12/04/2019 10:30:00 WIB": date, time and
     * the device's zone name, separated by spaces. Text that does not parse is returned as given.
     */
    public String formatDateTimeWithZone(String time) {
        return reformat(time, "yyyy-MM-dd'T'HH:mm:ssZ", "dd/MM/yyyy HH:mm:ss z", java.util.Locale.getDefault());
    }

    /**
     * Compact time such as "20190412103000" (yyyyMMddHHmmss) as "12 April 2019 10:30:00", month
     * in Indonesian. Text that does not parse is returned as given.
     */
    public String formatShortToLongDateTime(String dateTime) {
        return reformat(dateTime, "yyyyMMddHHmmss", "dd MMMM yyyy HH:mm:ss", INDONESIAN);
    }

    /**
     * Compact date such as "20190412" (yyyyMMdd) as "12/04/2019" (dd/MM/yyyy), the form the LPG
     * date picker writes. Text that does not parse is returned as given.
     */
    public String formatCompactToDisplayDate(String date) {
        return reformat(date, "yyyyMMdd", "dd/MM/yyyy", java.util.Locale.getDefault());
    }

    /**
     * Display date such as "12/04/2019" (dd/MM/yyyy) as the compact "20190412" (yyyyMMdd). Text
     * that does not parse is returned as given.
     */
    public String formatDisplayToCompactDate(String date) {
        return reformat(date, "dd/MM/yyyy", "yyyyMMdd", java.util.Locale.getDefault());
    }

    /**
     * Server time such as "2019-04-12T10:30:00+0700" as the long date "12 April 2019", month in
     * Indonesian. Text that does not parse is returned as given.
     */
    public String formatLongDate(String time) {
        return reformat(time, "yyyy-MM-dd'T'HH:mm:ssZ", "dd MMMM yyyy", INDONESIAN);
    }

    /**
     * Server time such as "2019-04-12T10:30:00+0700" as the clock time with the device's zone
     * name, "10:30:00 WIB". Text that does not parse is returned as given.
     */
    public String formatTimeWithZone(String time) {
        return reformat(time, "yyyy-MM-dd'T'HH:mm:ssZ", "HH:mm:ss z", java.util.Locale.getDefault());
    }

    /**
     * Server time such as "2019-04-12T10:30:00+0700" as "12/04/2019 10:30:00". Text that does not
     * parse is returned as given.
     */
    public String formatDateTime(String time) {
        return reformat(time, "yyyy-MM-dd'T'HH:mm:ssZ", "dd/MM/yyyy HH:mm:ss", java.util.Locale.getDefault());
    }

    /**
     * Server time such as "2019-04-12T10:30:00+0700" with its Indonesian weekday in front,
     * "Jumat, 12/04/2019 10:30:00": weekday, date and time separated by spaces. Text that does not
     * parse is returned as given.
     */
    public String formatFullDateTime(String time) {
        return reformat(time, "yyyy-MM-dd'T'HH:mm:ssZ", "EEEE, dd/MM/yyyy HH:mm:ss", INDONESIAN);
    }

    private static final java.util.Locale INDONESIAN = new java.util.Locale("in", "ID");

    /** The date in text written in pattern "from" rewritten in pattern "to"; text that does not parse is returned as given. */
    private static String reformat(String text, String from, String to, java.util.Locale locale) {
        try {
            return new java.text.SimpleDateFormat(to, locale).format(new java.text.SimpleDateFormat(from).parse(text));
        } catch (java.text.ParseException e) {
            return text;
        }
    }
}
