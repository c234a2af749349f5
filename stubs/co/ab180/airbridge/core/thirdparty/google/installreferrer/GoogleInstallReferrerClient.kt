// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.google.
// installreferrer.GoogleInstallReferrerClient and ReferrerDetails; the SDK is not served): reads the
// Play Store install referrer through the served com.android.installreferrer library. Fields that
// library version does not give (server timestamps, instant flag, install version) stay 0, false or
// null.
package co.ab180.airbridge.core.thirdparty.google.installreferrer

import android.content.Context
import android.content.Intent
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * Connects to the Play Store referrer service through InstallReferrerClient and suspends until
 * setup finishes or the service disconnects. An OK response whose referrer read succeeds becomes
 * ReferrerDetails; any other response, a disconnect, or no answer within ten seconds gives null.
 * The connection is ended on the way out, including after a timeout.
 */
class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val googlePlayInstantParam: Boolean,
    val installVersion: String?,
)

class GoogleInstallReferrerClient(context: Context) : ServiceClient<ReferrerDetails>(context) {
    override val logTag: String = "Google/InstallReferrerClient"

    override fun createIntent(): Intent =
        Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setPackage("com.android.vending")

    override suspend fun request(): ReferrerDetails? = withTimeoutOrNull(TIMEOUT_MILLIS) {
        val client = InstallReferrerClient.newBuilder(context).build()
        try {
            suspendCancellableCoroutine { continuation ->
                client.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        val details = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            runCatching { client.installReferrer }.getOrNull()?.let {
                                ReferrerDetails(
                                    it.installReferrer,
                                    it.referrerClickTimestampSeconds,
                                    0L,
                                    it.installBeginTimestampSeconds,
                                    0L,
                                    false,
                                    null,
                                )
                            }
                        } else {
                            null
                        }
                        if (continuation.isActive) continuation.resume(details)
                    }

                    override fun onInstallReferrerServiceDisconnected() {
                        if (continuation.isActive) continuation.resume(null)
                    }
                })
            }
        } finally {
            runCatching { client.endConnection() }
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 10000L
    }
}
