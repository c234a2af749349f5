// Stand-in for the login SDK's configuration entry (com.alrivik.loginsdk, not served), by the
// minified name the caller uses: c(appKey, testMode) is the SDK's own SdkConfig.configure.
package com.alrivik.loginsdk

object d_2 {
    @JvmStatic
    fun c(appKey: String, testMode: Boolean) {
        SdkConfig.configure(appKey, testMode)
    }
}
