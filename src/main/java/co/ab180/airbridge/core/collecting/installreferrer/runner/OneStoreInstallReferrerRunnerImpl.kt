/*
 * Reads ONE store install referrer details through a shared OneStoreInstallReferrerClients on the
 * IO dispatcher and maps them to a OneStoreReferrerInfoDto. Any exception, a null result, or a
 * missing PID or referrer yields null.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.installreferrer.dto.OneStoreReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.onestore.installreferrer.OneStoreInstallReferrerClients
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Deprecated("no longer supported")
internal class OneStoreInstallReferrerRunnerImpl(
    context: Context,
) : OneStoreInstallReferrerRunner {

    private val clients = OneStoreInstallReferrerClients(context)

    override suspend fun request(): OneStoreReferrerInfoDto? = withContext(Dispatchers.IO) {
        val details = try {
            // use closes the clients once this request finishes or throws.
            clients.use { it.request() }
        } catch (e: Exception) {
            return@withContext null
        } ?: return@withContext null

        OneStoreReferrerInfoDto(
            details.oneStorePID ?: return@withContext null,
            details.installReferrer ?: return@withContext null,
            details.referrerClickTimestampSeconds,
            details.installBeginTimestampSeconds
        )
    }

    override fun close() {
        clients.close()
    }
}
