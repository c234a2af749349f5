/*
 * Holds the process-wide app key and test flag that login reads.
 */
package com.alrivik.loginsdk

internal object SdkConfig {
    var appKey: String? = null
    var testMode: Boolean = false

    fun configure(appKey: String, testMode: Boolean? = null) {
        this.appKey = appKey
        this.testMode = testMode ?: false
    }
}
