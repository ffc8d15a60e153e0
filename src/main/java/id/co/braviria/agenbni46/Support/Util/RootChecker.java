/*
 * isRooted runs three independent checks joined by a short-circuit ||, stopping at the first that
 * finds something. The package lookups therefore run only when no test-keys tag and no su file
 * turned up.
 */
package id.co.braviria.agenbni46.Support.Util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/** Tells whether the device looks rooted: a test-keys build, an su binary, or a root manager app. */
public class RootChecker {

    /**
     * Each path is checked only for existence; any one present path is enough.
     */
    static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    /**
     * Package names looked up through PackageManager; the app having any one of them counts as
     * rooted.
     */
    static final String[] ROOT_PACKAGES = {
            "com.noshufou.android.su", "com.thirdparty.superuser", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.topjohnwu.magisk"
    };

    public static boolean isRooted(Context context) {
        return hasTestKeys() || hasSuBinary() || hasRootPackage(context);
    }

    static boolean hasTestKeys() {
        String tags = Build.TAGS;
        // A null Build.TAGS counts as no test-keys.
        return tags != null && tags.contains("test-keys");
    }

    static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    static boolean hasRootPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : ROOT_PACKAGES) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so reaching the return means it is installed; the catch just moves on to the
                // next name.
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        // Reached only after every name failed the lookup.
        return false;
    }
}
