package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse

internal interface IxmeRioPlayerService {

    /**
     * Live settings of a campaign (stream urls, status, orientation). Failures are thrown as
     * IxmeRioCommonError.
     */
    @Throws(IxmeRioCommonError::class)
    suspend fun live(accessKey: String, campaignKey: String): IxmeRioPlayerLiveResponse
}
