// Stand-in for a minified IGAWorks Adpopcorn internal (com.igaworks.adpopcorn.cores.common.h_2; the
// SDK is not served): its logger; a(context, tag, message, priority) writes to the Android log.
package com.igaworks.adpopcorn.cores.common;

import android.content.Context;
import android.util.Log;

public final class h_2 {
    private h_2() {
    }

    public static void a(Context context, String tag, String message, int priority) {
        Log.println(priority, tag, message == null ? "" : message);
    }
}
