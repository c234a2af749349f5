/*
 * Reads the Huawei advertising ID through a ServiceClientRunner that wraps
 * HuaweiAdvertisingIdClient and maps it to an IdentifierInfoDto. request returns null when the
 * runner yields nothing or the ID is not UUID-shaped. close releases the runner.
 */
package co.ab180.airbridge.core.collecting.advertisementid.runner

import android.content.Context
import co.ab180.airbridge.core.collecting.advertisementid.dto.IdentifierInfoDto
import co.ab180.airbridge.core.collecting.common.ServiceClientRunner
import co.ab180.airbridge.core.common.extension.isUUID
import co.ab180.airbridge.core.thirdparty.huawei.identifier.AdvertisingInfo
import co.ab180.airbridge.core.thirdparty.huawei.identifier.HuaweiAdvertisingIdClient

internal class HuaweiIdentifierRunnerImpl(context: Context) : HuaweiIdentifierRunner {

    private val clientRunner: ServiceClientRunner<AdvertisingInfo> =
        ServiceClientRunner {
            HuaweiAdvertisingIdClient(context)
        }

    override fun close() {
        clientRunner.close()
    }

    /**
     * The isUUID filter means any returned DTO carries a non-null uuid.
     */
    override suspend fun request(): IdentifierInfoDto? {
        val huaweiAdvertisingInfo = clientRunner.request()
            ?.takeIf { it.id.isUUID() }
            ?: return null
        return IdentifierInfoDto(
            uuid = huaweiAdvertisingInfo.id,
            limitAdTracking = huaweiAdvertisingInfo.limitAdTrackingEnabled
        )
    }
}
