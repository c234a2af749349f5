// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.thirdparty.google.
// identifier.GoogleAdvertisingIdClient and AdvertisingInfo; the SDK is not served): asks Google Play
// services for the advertising id through the served play-services-ads-identifier, unless this is
// the restricted build (BuildConfig.RESTRICTED), which collects none.
package co.ab180.airbridge.core.thirdparty.google.identifier

import android.content.Context
import android.content.Intent
import co.ab180.airbridge.BuildConfig
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

data class AdvertisingInfo(
    val id: String,
    val limitAdTrackingEnabled: Boolean,
)

class GoogleAdvertisingIdClient(context: Context) : ServiceClient<AdvertisingInfo>(context) {
    override val logTag: String = "Google/AdvertisingIdClient"

    override fun createIntent(): Intent =
        Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms")

    override suspend fun request(): AdvertisingInfo? {
        if (BuildConfig.RESTRICTED) return null
        return withContext(Dispatchers.IO) {
            runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context) }.getOrNull()?.let { info ->
                info.id?.let { AdvertisingInfo(it, info.isLimitAdTrackingEnabled) }
            }
        }
    }
}
