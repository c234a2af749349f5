package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.response.IxmeRioHostConfig
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig

/**
 * Loads the SDK settings files for an access key.
 */
internal interface IxmeRioConfigService {
    suspend fun host(accessKey: String): IxmeRioHostConfig

    suspend fun shortsConfig(accessKey: String): IxmeRioShortformConfig
}
