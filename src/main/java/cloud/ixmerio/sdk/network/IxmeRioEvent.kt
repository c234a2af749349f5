/*
 * Sends analytics events to a backend without blocking the caller. Each companion method launches
 * its own IO coroutine, creates a new IxmeRioEventServiceImpl and drops any failure through
 * runCatching. Conversion events combine the passed data with identifiers read from IxmeRioCommon
 * when the coroutine runs. The nested enums set the names Gson writes for event type and category.
 */
package cloud.ixmerio.sdk.network

import androidx.annotation.Keep

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.network.request.IxmeRioEventProduct
import cloud.ixmerio.sdk.network.request.IxmeRioEventRequest
import cloud.ixmerio.sdk.network.request.IxmeRioPlayerEventTraceRequest
import cloud.ixmerio.sdk.network.request.IxmeRioShortformEventTraceRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IxmeRioEvent {
    companion object {


        @JvmStatic
        fun sendConversionEvent(data: IxmeRioConversionData)  {
            // A fresh, unscoped CoroutineScope per call means a send cannot be awaited or
            // cancelled, and the caller never learns whether it succeeded.
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    // The whole IxmeRioConversionData is serialized into ceContents, while some
                    // fields are also copied out one by one; the order id goes out as ceName.
                    IxmeRioEventServiceImpl().conversion(
                        IxmeRioEventRequest(
                            anonId = IxmeRioCommon.anonId,
                            ceContents = Gson().toJson(data),
                            ceIdSource = "SDK",
                            ceId = IxmeRioCommon.ceId,
                            adId = IxmeRioCommon.adIdentifier,
                            ceContentType = "a",
                            products = (data.products?.map {
                                // When data.products is null, the safe call yields null and the
                                // nullable cast keeps it null.
                                it.toRequest()
                            }) as ArrayList<IxmeRioEventProduct>?,
                            referrer = data.referrer,
                            type = data.type,
                            userId = IxmeRioCommon.userId,
                            ceName = data.orderId,
                            eventTime = System.currentTimeMillis()
                        )
                    )
                }
            }
        }

        @JvmStatic
        fun sendPlayerEventTrace(request: IxmeRioPlayerEventTraceRequest){
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    IxmeRioEventServiceImpl().sendPlayerEventTrace(
                        request
                    )
                }
            }
        }

        @JvmStatic
        fun sendShortformEventTrace(request: IxmeRioShortformEventTraceRequest){
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    IxmeRioEventServiceImpl().sendShortformEventTrace(
                        request
                    )
                }
            }
        }

    }

    @Keep
    enum class EventType {
        @SerializedName("SYSTEM")
        SYSTEM,
        @SerializedName("USER")
        USER,
    }

    @Keep
    enum class EventCategory {
        @SerializedName("DETAIL_PLAYER")
        DETAIL_PLAYER,
        @SerializedName("PREVIEW")
        PREVIEW,
        @SerializedName("PIP")
        PIP,
    }


}
