/*
 * Reads the Google advertising ID through a ServiceClientRunner that wraps
 * GoogleAdvertisingIdClient and converts the result to an IdentifierInfoDto. request returns null
 * when the runner yields nothing or the ID fails the isUUID check. close releases the runner.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.common.extension.isUUID
import co.ab180.airbridge.core.thirdparty.google.identifier.AdvertisingInfo
import co.ab180.airbridge.core.thirdparty.google.identifier.GoogleAdvertisingIdClient

internal class GoogleIdentifierRunnerImpl(context: Context) : GoogleIdentifierRunner {
    private val clientRunner: ServiceClientRunner<AdvertisingInfo> =
        ServiceClientRunner { GoogleAdvertisingIdClient(context) }

    override fun close() {
        clientRunner.close()
    }

    /**
     * Only IDs that pass isUUID get through, so uuid in a returned DTO is never null.
     */
    override suspend fun request(): IdentifierInfoDto? {
        val googleAdvertisingInfo = clientRunner.request()
            ?.takeIf { it.id.isUUID() }
            ?: return null

        return IdentifierInfoDto(
            uuid = googleAdvertisingInfo.id,
            limitAdTracking = googleAdvertisingInfo.limitAdTrackingEnabled
        )
    }
}
