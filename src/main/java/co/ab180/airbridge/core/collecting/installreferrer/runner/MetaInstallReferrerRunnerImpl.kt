/*
 * Fetches Meta install referrer details on the IO dispatcher and maps them to a
 * MetaReferrerInfoDto. It returns null when no app id is set, and a DTO holding only the exception
 * message when the lookup throws.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.installreferrer.dto.MetaReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.facebook.installreferrer.MetaInstallReferrer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MetaInstallReferrerRunnerImpl(
    private val context: Context,
    private val appId: String?,
) : MetaInstallReferrerRunner {

    override suspend fun request(): MetaReferrerInfoDto? = withContext(Dispatchers.IO) {
        // Without an app id, no lookup is attempted.
        if (appId == null) {
            return@withContext null
        }

        try {
            val details = MetaInstallReferrer(context, appId).request()
            MetaReferrerInfoDto(
                details.installReferrer,
                details.actualTimestampSeconds,
                details.isCT,
            )
        } catch (e: Exception) {
            MetaReferrerInfoDto(null, null, null, e.message)
        }
    }

    /**
     * Nothing is held between calls, because each request builds its own MetaInstallReferrer.
     */
    override fun close() {}
}
