// Stand-in for the analytics SDK's error log (com.umeng.commonsdk, not served): writes to the Android log.
package com.umeng.commonsdk.utils;

import android.util.Log;

public class e_2 {
    public static void a(String message, Throwable throwable, String tag) {
        Log.e(tag, message, throwable);
    }
}
