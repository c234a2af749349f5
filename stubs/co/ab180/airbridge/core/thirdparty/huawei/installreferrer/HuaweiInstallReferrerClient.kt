// Stand-in for classes of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.huawei.
// installreferrer.HuaweiInstallReferrerClient and ReferrerDetails; the SDK is not served): the stand-in
// does not speak the Huawei AppGallery referrer service, so it reports the service as absent and no
// details.
package co.ab180.airbridge.core.thirdparty.huawei.installreferrer

import android.content.Context
import android.content.Intent
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient

class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampMillis: Long?,
    val installBeginTimestampMillis: Long?,
)

class HuaweiInstallReferrerClient(context: Context) : ServiceClient<ReferrerDetails>(context) {
    override val logTag: String = "Huawei/InstallReferrerClient"

    override fun createIntent(): Intent =
        Intent("com.huawei.appmarket.referrer.service").setPackage("com.huawei.appmarket")

    override fun isServiceAvailable(): Boolean = false

    override suspend fun request(): ReferrerDetails? = null
}
