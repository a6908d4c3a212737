package p4720f3e8.pfdaa4c40.pc5c855e2.pc5c855e2.pc5c855e2.checks;

import android.util.Log;

import runtime.strings.StringCipher;

/**
 * A very simplistic logger; only errors that carry an exception are printed to logcat.
 *
 */
public final class Logger {

    /**
     * The message is discarded; debug output is never logged.
     */
    public static void logDebug(String logMessage) {
    }

    public static void logError(String logMessage, Exception e) {
        // A null exception means nothing is printed, even for an error.
        if (e != null) {
            Log.e(StringCipher.decryptString("5190c5b93bc2588798d25c8b9257f7da"), logMessage, e);
        }
    }
}
