/*
 * Stand-in for xUtils 2's LogUtils: error lines to the Android log.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    public static void e(String message) {
        Log.e("xUtils", String.valueOf(message));
    }
}
