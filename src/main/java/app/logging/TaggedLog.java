/*
 * Builds log tags that start with "TRuntime." and writes debug and error messages only when
 * Log.isLoggable allows that tag and level.
 */
package app.logging;

import android.os.Build;
import android.util.Log;

public final class TaggedLog {
    public static String makeTag(String prefix) {
        // Tags longer than 23 characters are cut below API 26
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String tag = "TRuntime.".concat(prefix);
            // The fixed part is 9 characters, so at most 14 characters of prefix remain:
            // "NetworkClientWorker" gives a 28-character tag, which is cut to 23.
            return tag.length() > 23 ? tag.substring(0, 23) : tag;
        }
        return "TRuntime.".concat(prefix);
    }

    public static void logDebugFormat(Object arg, String prefix, String content) {
        String tag = makeTag(prefix);
        // The message is formatted only when the tag is loggable.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(content, arg));
        }
    }

    public static void logDebugArgs(String prefix, String content, Object... args) {
        String tag = makeTag(prefix);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(content, args));
        }
    }

    public static void logError(String tagPrefix, String fmt, Exception err) {
        String tag = makeTag(tagPrefix);
        if (Log.isLoggable(tag, Log.ERROR)) {
            // fmt is passed as the message as it is, without formatting.
            Log.e(tag, fmt, err);
        }
    }
}
