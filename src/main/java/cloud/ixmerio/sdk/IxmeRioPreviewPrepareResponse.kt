package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.network.IxmeRioPlayerServiceImpl
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse

/**
 * Any exception, including coroutine cancellation, is swallowed by runCatching and gives null, so
 * callers cannot tell why no response came back.
 */
internal suspend fun prepareResponse(
    accessKey: String,
    campaignKey: String
) : IxmeRioPlayerLiveResponse? = kotlin.runCatching {
    IxmeRioPlayerServiceImpl().live(accessKey, campaignKey)
}.getOrNull()
