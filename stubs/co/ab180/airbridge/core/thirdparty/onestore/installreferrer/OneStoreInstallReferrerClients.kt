// Stand-in for classes of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.
// onestore.installreferrer.OneStoreInstallReferrerClients; the SDK is not served; its ONE store
// support is marked no longer supported): the stand-in reads no ONE store referrer and answers null.
package co.ab180.airbridge.core.thirdparty.onestore.installreferrer

import android.content.Context
import java.io.Closeable

class OneStoreInstallReferrerClients(private val context: Context) : Closeable {
    suspend fun request(): ReferrerDetails? = null

    override fun close() {}
}
