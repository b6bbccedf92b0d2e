/*
 * Exposes the OS release string, status logging and the free heap size as @Keep methods, so code
 * shrinking keeps them under their names for callers that look them up by name.
 */
package com.priratia.videocallrandomcall;

import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;

public class JniHandler {

    @Keep
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    @Keep
    private void updateStatus(final String status) {
        // Matching is case-insensitive: "ERROR: x" and "network error" both log at error level. A
        // null status throws.
        if (status.toLowerCase().contains("error")) {
            Log.e("JniHandler", "Native Err: " + status);
        } else {
            Log.i("JniHandler", "Native Msg: " + status);
        }
    }

    @Keep
    public long getRuntimeMemorySize() {
        // Returns the free bytes in the currently allocated heap, not the heap's total size.
        return (Runtime.getRuntime().freeMemory());
    }

}
