/*
 * STAND-IN binding for the Kartin1 SDK's native library (libkartin1, a device part that is not in
 * the tree): under Robolectric this shadow skips the SDK's System.loadLibrary("kartin1") and hands
 * its five native calls to Kartin1Native. Registered for every Robolectric run (the start command
 * and every test) in src/test/resources/robolectric.properties.
 */
package com.fensaro.kartin1sdk;

import android.nfc.tech.IsoDep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Kartin1SDK.class)
public class ShadowKartin1SDK {

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static boolean changeApp(IsoDep tag, byte applet) {
        return Kartin1Native.changeApp(tag, applet);
    }

    @Implementation
    protected static byte[] getSN(IsoDep isodep) {
        return Kartin1Native.getSN(isodep);
    }

    @Implementation
    protected static byte[] selectFile(IsoDep isodep, byte[] command) {
        return Kartin1Native.selectFile(isodep, command);
    }

    @Implementation
    protected static boolean verifyPin(IsoDep isodep, byte[] pin) {
        return Kartin1Native.verifyPin(isodep, pin);
    }

    @Implementation
    protected static byte[] readFile(IsoDep isodep, short length) {
        return Kartin1Native.readFile(isodep, length);
    }
}
