/*
 * Reads the Galaxy Store install referrer through a ServiceClientRunner that builds its client
 * from the given context. It maps the result into a GalaxyStoreReferrerInfoDto holding the
 * referrer string and the click and install-begin timestamps. The request runs on the IO
 * dispatcher, and close passes shutdown to the same runner.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GalaxyStoreReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer.GalaxyStoreInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.samsungapps.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GalaxyStoreInstallReferrerRunnerImpl(context: Context) : GalaxyStoreInstallReferrerRunner {
    private val clientRunner = ServiceClientRunner<ReferrerDetails> {
        GalaxyStoreInstallReferrerClient(context)
    }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): GalaxyStoreReferrerInfoDto? {
        return withContext(Dispatchers.IO) {
            try {
                // A null result or a null referrer string both give null, so no DTO is ever built
                // from timestamps alone.
                clientRunner.request()?.let { details ->
                    val referrer = details.installReferrer ?: return@withContext null

                    GalaxyStoreReferrerInfoDto(
                        referrer,
                        details.referrerClickTimestampSeconds,
                        details.installBeginTimestampSeconds
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
