/*
 * Writes debug-level messages to the Android log under one fixed tag.
 */
package com.mitavio.testsuite.ads;

import android.util.Log;

public class AdLogger {

    private static final String TAG = "AdtsTestSuite";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
