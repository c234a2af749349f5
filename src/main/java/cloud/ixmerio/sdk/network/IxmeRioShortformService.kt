/*
 * Declares the suspending short-form calls: fetching a collection, looking up items by a list of
 * ids, listing filters, and fetching related items. Each takes a nullable access key and is marked
 * as throwing IxmeRioCommonError.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.network.request.IxmeRioShortformCollectionRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformRelatedRequest
import cloud.ixmerio.sdk.network.response.IxmeRioShortformCollectionResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformFilterResponse

internal interface IxmeRioShortformService {

    /**
     * Omitting the request uses a default-constructed IxmeRioShortformCollectionRequest, and an
     * explicit null is also accepted; related follows the same pattern.
     */
    @Throws(IxmeRioCommonError::class)
    suspend fun collection(
        accessKey: String?,
        request: IxmeRioShortformCollectionRequest? = IxmeRioShortformCollectionRequest()
    ): IxmeRioShortformCollectionResponse

    @Throws(IxmeRioCommonError::class)
    suspend fun get(
        accessKey: String?,
        ids : List<String>,
    ): IxmeRioShortformCollectionResponse

    @Throws(IxmeRioCommonError::class)
    suspend fun filters(
        accessKey: String?,
    ): IxmeRioShortformFilterResponse


    @Throws(IxmeRioCommonError::class)
    suspend fun related(
        accessKey: String?,
        request: IxmeRioShortformRelatedRequest? = IxmeRioShortformRelatedRequest()
    ): IxmeRioShortformCollectionResponse
}
