/*
 * Declares the suspending calls that send conversions and player or shortform event traces to the
 * server.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.network.request.IxmeRioEventRequest
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformEventTraceRequest

/**
 * Sends conversion events and player/shortform event traces.
 */
internal interface IxmeRioEventService {
    /**
     * Each call returns nothing, so a failed send shows only as a thrown exception.
     */
    suspend fun conversion(request: IxmeRioEventRequest)

    suspend fun sendPlayerEventTrace(request: IxmeRioPlayerEventTraceRequest)

    suspend fun sendShortformEventTrace(request: IxmeRioShortformEventTraceRequest)
}
