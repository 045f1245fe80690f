// Stand-in for the ad SDK's log helper.
package com.oo.sdk.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) {
        Log.d("LogUtils", msg);
    }
}
