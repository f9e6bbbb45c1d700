package app.logging;

import android.os.Build;
import android.util.Log;

public final class TaggedLog {
    /**
     * Every tag is the prefix after "TRuntime.". For example, "NetworkRequestHandler" becomes
     * "TRuntime.NetworkRequest" below API 26, which is 23 characters.
     */
    public static String makeTag(String prefix) {
        // Tags longer than 23 characters are cut below API 26
        if (Build.VERSION.SDK_INT < 26) {
            String concat = "TRuntime.".concat(prefix);
            return concat.length() > 23 ? concat.substring(0, 23) : concat;
        }
        return "TRuntime.".concat(prefix);
    }

    public static void logDebugFormat(Object obj, String prefix, String content) {
        String tag = makeTag(prefix);
        // Level 3 is DEBUG and level 6 is ERROR. The message is formatted only when the tag is
        // loggable.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(content, obj));
        }
    }

    public static void logDebugArgs(String prefix, String content, Object... objs) {
        String tag = makeTag(prefix);
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(content, objs));
        }
    }

    /**
     * fmt is logged exactly as given and is not formatted.
     */
    public static void logError(String tagPrefix, String fmt, Exception err) {
        String tag = makeTag(tagPrefix);
        if (Log.isLoggable(tag, 6)) {
            Log.e(tag, fmt, err);
        }
    }
}
