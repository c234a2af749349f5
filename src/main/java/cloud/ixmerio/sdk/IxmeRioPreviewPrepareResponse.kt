package cloud.ixmerio.sdk

import cloud.ixmerio.sdk.network.IxmeRioPlayerServiceImpl
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception other than coroutine cancellation is swallowed by runCatching and gives null, so
 * callers cannot tell why no response came back.
 */
internal suspend fun prepareResponse(
    accessKey: String,
    campaignKey: String
) : IxmeRioPlayerLiveResponse? = kotlin.runCatching {
    IxmeRioPlayerServiceImpl().live(accessKey, campaignKey)
}.onFailure { if (it is CancellationException) throw it }.getOrNull()
