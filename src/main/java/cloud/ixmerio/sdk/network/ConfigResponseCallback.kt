/*
 * Resumes the configuration coroutine from OkHttp's callbacks. IOExceptions become network errors.
 * A 2xx body is parsed into generic Gson values. Other codes are mapped through the error JSON, or
 * through the status line if that JSON fails to parse. Before any branch runs, a guest uid
 * response header is copied into the shared IxmeRioCommon.auth.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import com.google.gson.GsonBuilder
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ConfigResponseCallback(private val continuation: CancellableContinuation<Any?>) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        continuation.resumeWithException(
            IxmeRioCommonError(
                IxmeRioCommonErrorData.FAILED_NETWORK,
                e
            )
        )
    }

    override fun onResponse(call: Call, response: Response) {
        response.headers["x-sl-guest-uid"]?.trim()?.let {
            // This only updates an existing auth. A null auth stays null, and a header that is
            // absent leaves auth untouched.
            IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(guestUid = it)
        }
        // The Unit result of use keeps the elvis branch limited to a null body. Each branch
        // resumes once, and the body is closed afterwards.
        response.body?.use {
            if (response.isSuccessful) {
                try {
                    // A malformed success body is caught below and reported as
                    // FAILED_JSON_PARSING, wrapping the Gson exception.
                    continuation.resume(
                        GsonBuilder()
                            .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                            .serializeNulls()
                            .create()
                            .fromJson(it.string(), Any::class.java)
                    )
                } catch (e: Exception) {
                    continuation.resumeWithException(
                        IxmeRioCommonError(
                            IxmeRioCommonErrorData.FAILED_JSON_PARSING,
                            e
                        )
                    )
                }
            } else {
                try {
                    // A 500 whose body has message "down" surfaces as IxmeRioCommonError(500,
                    // "down").
                    val errorResponse = GsonBuilder()
                        .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                        .serializeNulls()
                        .create()
                        .fromJson(
                            it.string(),
                            IxmeRioErrorResponse::class.java
                        )
                    continuation.resumeWithException(
                        IxmeRioCommonError(
                            response.code,
                            errorResponse.message
                        )
                    )
                } catch (e: Exception) {
                    // This is the fallback when the error body is not parseable JSON. It keeps the
                    // status code, uses the status text, and attaches the cause.
                    continuation.resumeWithException(
                        IxmeRioCommonError(
                            response.code,
                            response.message,
                            e
                        )
                    )
                }
            }
        } ?: apply {
            // A response without a body is reported as UNEXPECTED_ERROR wrapping a fresh
            // NullPointerException.
            continuation.resumeWithException(
                IxmeRioCommonError(
                    IxmeRioCommonErrorData.UNEXPECTED_ERROR,
                    NullPointerException()
                )
            )
        }
    }

}
