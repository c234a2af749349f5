/*
 * Lazily fetches and caches host and shortform configuration, using the access key held in
 * IxmeRioCommon. Each getSafe method returns the cached value if there is one; otherwise it
 * fetches, stores and returns it. clearShortsConfig empties only the shortform cache, so the next
 * shortform call fetches again.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioHostConfig
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig

class IxmeRioNetwork {
    companion object{

        @Volatile
        var hostConfig: IxmeRioHostConfig? = null

        @Volatile
        var shortsConfig: IxmeRioShortformConfig? = null

        @JvmStatic
        fun clearShortsConfig(){
            shortsConfig = null
        }

        suspend fun getSafeHostConfig(): IxmeRioHostConfig {
            // The key is checked before the cache, so a missing access key throws even when a
            // config is already cached.
            val accessKey = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
            // Volatile makes writes visible across threads but does not lock, so concurrent first
            // calls may each fetch; the last write wins.
            hostConfig?.let { return it }
            val loadedConfig = IxmeRioConfigServiceImpl().host(
                accessKey
            )
            hostConfig = loadedConfig
            return loadedConfig
        }

        suspend fun getSafeShortsConfig(): IxmeRioShortformConfig {
            val accessKey = IxmeRioCommon.accessKey ?: throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_ACCESS_KEY)
            shortsConfig?.let { return it }
            val loadedConfig = IxmeRioConfigServiceImpl().shortsConfig(
                accessKey
            )
            shortsConfig = loadedConfig
            return loadedConfig
        }
    }
}
