// Stand-in for classes of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.
// facebook.installreferrer.MetaInstallReferrer; the SDK is not served): the stand-in does not read
// Meta's install referrer, so request fails with an IllegalStateException.
package co.ab180.airbridge.core.thirdparty.facebook.installreferrer

import android.content.Context

class MetaInstallReferrer(private val context: Context, private val appId: String) {
    class Details(
        val installReferrer: String?,
        val actualTimestampSeconds: Long?,
        val isCT: Boolean?,
    )

    fun request(): Details = throw IllegalStateException("Meta install referrer is not available")
}
