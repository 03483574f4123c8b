package com.lanbefen.logging;

import android.util.Log;

/**
 * Writes request and response traces to the Android log.
 */
public class DebugLogger {
    public void log(String tag, String message) {
        // Log rejects a null message, and callers pass exception messages that may be null.
        Log.d(tag, String.valueOf(message));
    }
}
