// Stand-in for classes of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.
// samsungapps.installreferrer.GalaxyStoreInstallReferrerClient and ReferrerDetails; the SDK is not
// served): the stand-in does not speak the Galaxy Store referrer service, so it reports the service
// as absent and no details.
package co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer

import android.content.Context
import android.content.Intent
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient

class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
)

class GalaxyStoreInstallReferrerClient(context: Context) : ServiceClient<ReferrerDetails>(context) {
    override val logTag: String = "GalaxyStore/InstallReferrerClient"

    override fun createIntent(): Intent =
        Intent("com.sec.android.app.samsungapps.referrer").setPackage("com.sec.android.app.samsungapps")

    override fun isServiceAvailable(): Boolean = false

    override suspend fun request(): ReferrerDetails? = null
}
