/*
 * Reads the Google Play services advertising ID off the main thread from a coroutine. It returns
 * null instead of an ID when the AD_ID permission is not granted, when the lookup throws, or when
 * the lookup runs past three seconds.
 */
package cloud.ixmerio.sdk.common.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeoutOrNull

class IxmeRioAdIdUtil {
    companion object {
        @RequiresPermission("com.google.android.gms.permission.AD_ID")
        suspend fun get(context: Context): String? {

            if (ContextCompat.checkSelfPermission(context, "com.google.android.gms.permission.AD_ID") != PackageManager.PERMISSION_GRANTED) {
                return null
            }

            // The timeout is 3000 ms. runInterruptible lets that timeout interrupt the blocking
            // Play services call on the IO thread.
            return withTimeoutOrNull(3000) {
                runCatching {
                    val adInfo = runInterruptible(Dispatchers.IO) { AdvertisingIdClient.getAdvertisingIdInfo(context) }
                    adInfo.id
                }.getOrNull()
            }
        }
    }
}
