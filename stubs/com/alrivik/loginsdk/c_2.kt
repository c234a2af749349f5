// Stand-in for the login SDK's entry object (com.alrivik.loginsdk, not served by the registry), by the
// minified names the caller uses: f() tells whether the sign-in app is installed (here: never),
// i() would open its store page (nothing to open here), h() signs in (here: cancelled).
package com.alrivik.loginsdk

import android.content.Context

object c_2 {
    @JvmStatic
    fun f(context: Context): Boolean = false

    @JvmStatic
    fun i(context: Context) {
    }

    @JvmStatic
    fun h(context: Context, onResult: (uh.b_2) -> Unit) {
        onResult(uh.b_2.a_2)
    }
}
