/*
 * Sends debug messages to the Android log under one fixed tag; log itself never checks enabled.
 */
package app.support;

import android.util.Log;

/**
 * Debug output of the library; callers check enabled, which is off by default.
 */
public class DebugLog {

    public static boolean enabled = false;

    public static void log(String message) {
        Log.d("DebugLog", message);
    }
}
