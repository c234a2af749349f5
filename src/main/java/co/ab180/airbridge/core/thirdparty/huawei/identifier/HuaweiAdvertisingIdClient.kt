/*
 * Fetches an advertising identifier and its limit-ad-tracking flag from a service in the HMS
 * package, returning null when it cannot. isServiceAvailable checks that the package is installed,
 * and createIntent aims the service action at that package. request binds through the inherited
 * bindService, wraps the received binder in AdvertisingIdService, and resumes a suspended
 * coroutine with the result. A restricted build, a failed bind or a ten-second timeout each give
 * null.
 */
package co.ab180.airbridge.core.thirdparty.huawei.identifier

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import co.ab180.airbridge.BuildConfig
import co.ab180.airbridge.core.common.coroutine.resume
import co.ab180.airbridge.core.thirdparty.common.ipc.ServiceClient
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class HuaweiAdvertisingIdClient(context: Context) : ServiceClient<AdvertisingInfo>(context) {

    companion object {
        /**
         * Upper bound in milliseconds for the whole request, binding included.
         */
        private const val timeoutMillis: Long = 10000
        private const val hmsPackageName = "com.huawei.hwid"
        private const val serviceAction = "com.uodis.opendevice.OPENIDS_SERVICE"
    }

    override val logTag: String = "Huawei/AdvertisingIdClient"

    override val hmsPackageName: String
        get() = Companion.hmsPackageName

    override fun createIntent(): Intent {
        return Intent(serviceAction).setPackage(hmsPackageName)
    }

    /**
     * Only a NameNotFoundException from getPackageInfo counts as absent.
     */
    override fun isServiceAvailable(): Boolean {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(hmsPackageName, PackageManager.GET_META_DATA)
            true
        } catch (exception: PackageManager.NameNotFoundException) {
            false
        }
    }

    override suspend fun request(): AdvertisingInfo? {
        // Stays null when the service does not answer before the timeout
        var finalValue: AdvertisingInfo? = null
        withTimeoutOrNull(timeoutMillis) {
            finalValue = suspendCancellableCoroutine { continuation ->
                if (BuildConfig.RESTRICTED) return@suspendCancellableCoroutine resume(continuation, null)

                // A false return means the callback will never run, so resuming with null here
                // avoids waiting out the full timeout.
                if (!bindService { service ->
                        val advertisingIdService = AdvertisingIdService(service)
                        resume(
                            continuation, AdvertisingInfo(
                                advertisingIdService.id,
                                advertisingIdService.isLimitAdTrackingEnabled
                            )
                        )
                    })
                    resume(continuation, null)
            }
        }
        return finalValue
    }
}
