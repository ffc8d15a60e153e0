/*
 * Enforces an inactivity limit by comparing the last activity time stored in SessionPrefs with the
 * current time at minute resolution. A check within the limit slides the window forward by saving
 * the current time. A check past the limit logs the user out and shows the expiry message held by
 * SessionHttpClient.
 */
package id.co.braviria.agenbni46.Support.network;

import android.content.Context;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SessionChecker
{
    // SESSION LOGIN 5 MENIT
    private static int  timeoutMinutes = 5 ;

    // SELISIH WAKTU (menit)
    public static int minutesBetween(String time1_, String time2_) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        Date time1 = null;
        Date time2 = null;
        long diff = 0;

        try {

            time1 = format.parse(time1_);
            time2 = format.parse(time2_);
            diff = time2.getTime() - time1.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both strings carry only minutes, so the result is in whole minutes; for example, 10:00
        // to 10:07 on the same day gives 7. It is negative when time2 is earlier, and 0 when
        // either string fails to parse.
        return (int) (diff / (60 * 1000));
    }

    // WAKTU SEKARANG  ( TANGGAL, JAM dan MENIT )
    public static String currentTimeHhmm() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    // CEK LAMA WAKTU > 5 MENIT
    public static boolean checkSessionTimeout(Context context) {

        boolean ret = false;

        SessionPrefs sessPref = new SessionPrefs(context);

        // get session last time
        String last = sessPref.getLast();

        // get current time
        String current = currentTimeHhmm();

        int diff = minutesBetween(last, current);

        // The test is strictly greater, so a gap of exactly 5 minutes still passes and 6 expires.
        // On expiry the stored time is left unchanged and false is returned.
        if (diff > timeoutMinutes) {

            SecurityUtils.logoutExpiredSession(context);

            // POPUP TOAST
            Toast.makeText(context, SessionHttpClient.sessionExpiredMessage, Toast.LENGTH_SHORT).show();

        } else {

            // Saving here is what keeps an active session alive: each passing check restarts the
            // 5-minute count.
            sessPref.saveLast(current);
            ret = true;
        }

        return ret;
    }





}
