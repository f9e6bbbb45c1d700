/*
 * A Handler that only passes a Looper, and optionally a Callback, on to Handler's own
 * constructors.
 */
package app.looper;

import android.os.Handler;
import android.os.Looper;

import android.os.Handler.Callback;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
