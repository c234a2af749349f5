/*
 * Reads the Google Play install referrer through a ServiceClientRunner built from the context. It
 * copies every field it reads into a GoogleReferrerInfoDto, including the client and server
 * timestamps, the instant-app parameter and the install version. The work runs on the IO
 * dispatcher, and close shuts down the runner.
 */
package co.ab180.airbridge.core.collecting.installreferrer.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.collecting.installreferrer.dto.GoogleReferrerInfoDto
import co.ab180.airbridge.core.thirdparty.google.installreferrer.GoogleInstallReferrerClient
import co.ab180.airbridge.core.thirdparty.google.installreferrer.ReferrerDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GoogleInstallReferrerRunnerImpl(context: Context) : GoogleInstallReferrerRunner {
    private val clientRunner = ServiceClientRunner<ReferrerDetails> {
        GoogleInstallReferrerClient(context)
    }

    override fun close() {
        clientRunner.close()
    }

    override suspend fun request(): GoogleReferrerInfoDto? {
        return withContext(Dispatchers.IO) {
            try {
                // Returns null when the runner yields no details or when the details lack a
                // referrer string.
                clientRunner.request()?.let { details ->
                    val referrer = details.installReferrer ?: return@withContext null

                    GoogleReferrerInfoDto(
                        referrer,
                        details.referrerClickTimestampSeconds,
                        details.referrerClickTimestampServerSeconds,
                        details.installBeginTimestampSeconds,
                        details.installBeginTimestampServerSeconds,
                        details.googlePlayInstantParam,
                        details.installVersion
                    )
                }
            } catch (e: Exception) {
                // An exception thrown while requesting or mapping the details is reported as null,
                // the same as having no data.
                null
            }
        }
    }
}
