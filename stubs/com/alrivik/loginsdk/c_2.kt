// Stand-in for the login SDK's entry object (com.alrivik.loginsdk, not served by the registry), by the
// minified names the caller uses. Each is the SDK's own LoginController: f() tells whether the
// sign-in app is installed, i() opens its store page, h() signs in through the sign-in app and
// hands back the result that its redirect brings (TossAuthCodeHandlerActivity).
package com.alrivik.loginsdk

import android.content.Context

object c_2 {
    @JvmStatic
    fun f(context: Context): Boolean = LoginController.isTossInstalled(context)

    @JvmStatic
    fun i(context: Context) {
        LoginController.openTossPage(context)
    }

    @JvmStatic
    fun h(context: Context, onResult: (uh.b_2) -> Unit) {
        LoginController.login(context, onResult = onResult)
    }
}
