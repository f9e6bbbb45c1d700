package com.belnebex.baazigarCGL.utility;

import android.util.Log;

/**
 * The app's shared error-log line: appends the exception's message to the given prefix and logs
 * it under the tag.
 */
public final class ErrorLog {
    public static void log(Exception e, StringBuilder prefix, String tag) {
        // This changes the caller's builder. A null message appends the text "null".
        prefix.append(e.getMessage());
        Log.e(tag, prefix.toString());
    }
}
