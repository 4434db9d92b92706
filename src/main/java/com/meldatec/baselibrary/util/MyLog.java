/*
 * Forwards each message to android.util.Log at the matching level under the given tag, adding
 * nothing; in Robolectric tests ShadowLog records these calls.
 */
package com.meldatec.baselibrary.util;

import android.util.Log;

/**
 * The game SDK's log, written to android.util.Log.
 */
public class MyLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
