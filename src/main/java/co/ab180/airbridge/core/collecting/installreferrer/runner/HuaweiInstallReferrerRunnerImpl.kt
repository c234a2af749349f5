/*
 * Gets the Huawei install referrer, first from a ServiceClientRunner over the Huawei referrer
 * client and, if that gives null, by querying a content provider with this app's package name.
 * Both paths produce a HuaweiReferrerInfoDto with the referrer and the click and install-begin
 * times in seconds. Both run on the IO dispatcher, and close releases only the client runner.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.HuaweiReferrerInfoDto
import co.ab180.airbridge.core.common.extension.toUri
import co.ab180.airbridge.core.thirdparty.huawei.installreferrer.HuaweiInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.huawei.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HuaweiInstallReferrerRunnerImpl(
    context: Context
) : HuaweiInstallReferrerRunner {
    private val clientRunner = ServiceClientRunner<ReferrerDetails> {
        HuaweiInstallReferrerClient(
            context
        )
    }
    private val appContext = context.applicationContext

    private suspend fun requestReferrerByAidl(): HuaweiReferrerInfoDto? {
        return withContext(Dispatchers.IO) {
            try {
                clientRunner.request()?.let { details ->
                    val referrer = details.installReferrer ?: return@withContext null

                    // Convert timestamp from milliseconds to seconds
                    val clickSeconds = (details.referrerClickTimestampMillis ?: 0L) / 1000L
                    // A missing timestamp becomes 0, and integer division truncates, so 12345 ms
                    // gives 12 s.
                    val beginSeconds = (details.installBeginTimestampMillis ?: 0L) / 1000L

                    HuaweiReferrerInfoDto(referrer, clickSeconds, beginSeconds)
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    private suspend fun requestReferrerByContentResolver(): HuaweiReferrerInfoDto? {
        return withContext(Dispatchers.IO) {
            try {
                val uri = "content://com.huawei.appmarket.commondata/item/5".toUri()
                // The package name is the only selection argument. A null cursor makes this path
                // return null.
                appContext.contentResolver.query(uri, null, null, arrayOf(appContext.packageName), null)?.use {
                    // The moveToFirst result is not checked. On an empty cursor, the getString
                    // call throws and the catch returns null. Columns 1 and 2 are used as seconds
                    // with no conversion, and a null value there becomes 0.
                    it.moveToFirst()
                    HuaweiReferrerInfoDto(
                        it.getString(0),
                        it.getString(1)?.toLong() ?: 0L,
                        it.getString(2)?.toLong() ?: 0L
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): HuaweiReferrerInfoDto? {
        return withContext(Dispatchers.IO) {
            // The content provider is asked only when the first path returns null, and that
            // includes any failure caught inside it.
            requestReferrerByAidl() ?: requestReferrerByContentResolver()
        }
    }
}
