package com.belnebex.baazigarCGL.utility;

import android.util.Log;

/**
 * The app's error-log line, which the minifier moved out of its many callers: appends the
 * exception's message to the given prefix and logs it under the tag.
 */
public final class ErrorLog {
    public static void log(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }
}
