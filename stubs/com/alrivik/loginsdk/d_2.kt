// Stand-in for the login SDK's configuration entry (com.alrivik.loginsdk, not served), by the
// minified name the caller uses: c(appKey, testMode) keeps the app key.
package com.alrivik.loginsdk

object d_2 {
    @Volatile
    private var appKey: String? = null

    @JvmStatic
    fun c(appKey: String, testMode: Boolean) {
        this.appKey = appKey
    }
}
