package com.weldatra.sdk.host;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

/**
 * Stand-in for the channel SDK: the application hooks. It logs each call.
 */
public class KWProxyApplication {
    private static final String TAG = "KWProxyApplication";

    public static void attachBaseContext(Context context) {
        Log.i(TAG, "attachBaseContext " + context);
    }

    public static void onCreate() {
        Log.i(TAG, "onCreate");
    }

    public static void onConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "onConfigurationChanged " + newConfig);
    }
}
