// Stand-in for vivo's ad SDK (an ad service is not rebuilt here): its log, written to android.util.Log.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
}
