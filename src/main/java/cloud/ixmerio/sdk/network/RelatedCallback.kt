/*
 * Bridges an OkHttp callback to a coroutine awaiting a shortform collection, with the same steps
 * as GetCallback. It copies any guest uid header into the shared stored auth and reads the body
 * once inside use, so it closes on every path. It then resumes with the parsed collection on
 * success or an IxmeRioCommonError otherwise.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import cloud.ixmerio.sdk.network.response.IxmeRioShortformCollectionResponse
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class RelatedCallback(
    private val continuation: CancellableContinuation<IxmeRioShortformCollectionResponse>,
): Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Network failures arrive here, cancellation by RelatedCancellation included; a resume on
        // an already cancelled continuation is ignored.
        continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK,e))
    }

    override fun onResponse(call: Call, response: Response) {
        // Keep the guest uid the server hands back in the stored auth
        val guestUid = response.headers.get("x-sl-guest-uid")?.trim()
        // A null stored auth stays null; only an existing auth gets its guestUid replaced.
        if(guestUid != null) { IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = guestUid) }
        // Without a body the call fails with UNEXPECTED_ERROR, whatever the status.
        val body = response.body ?: return continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR,NullPointerException())  )
        body.use {
            if (response.isSuccessful) {
                try {
                    val result = GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                        .serializeNulls().create().fromJson(body.string(), IxmeRioShortformCollectionResponse::class.java)
                    continuation.resume(result)
                } catch (e: Exception) {
                    // Malformed or mismatched JSON in a successful reply becomes
                    // FAILED_JSON_PARSING.
                    continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                }
            } else {
                try {
                    val result = GsonBuilder().registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                        .serializeNulls().create()
                        .fromJson(body.string(), IxmeRioErrorResponse::class.java)
                    // The failure keeps the HTTP code and the server's message; an empty body
                    // yields null from Gson, so result.message throws and the catch uses the
                    // status line message.
                    continuation.resumeWithException(IxmeRioCommonError(response.code, result.message))
                } catch (e: Exception) {
                    continuation.resumeWithException(IxmeRioCommonError(response.code, response.message, e))
                }
            }
        }
    }
}
