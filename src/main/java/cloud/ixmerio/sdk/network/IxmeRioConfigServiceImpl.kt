/*
 * Fetches two JSON configuration documents for an access key, hosts.json and
 * sdk_shorts_settings.json, from the origin that IxmeRioNetworkModule resolves. Each method turns
 * OkHttp's callback API into a suspend call. It builds a GET request, creates a client with an
 * interceptor that sets Content-Type, enqueues the call, and resumes the continuation with either
 * a parsed model or an IxmeRioCommonError. Both callbacks also write the server's guest uid into
 * the shared IxmeRioCommon.auth before the status code is checked. Once the call resumes, each
 * method checks that its required fields are present and throws NOT_INITIALIZED_CONFIG if they are
 * not.
 */
package cloud.ixmerio.sdk.network

import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import cloud.ixmerio.sdk.network.response.IxmeRioHostConfig
import cloud.ixmerio.sdk.network.response.IxmeRioShortformConfig
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Loads the per-access-key configuration files and turns every outcome into either a parsed model
 * or a IxmeRioCommonError.
 */
internal class IxmeRioConfigServiceImpl : IxmeRioConfigService {
    /**
     * The access key is interpolated straight into the path, so its characters reach the URL as
     * given, and the Uri parse and rebuild step does not add any encoding of its own.
     */
    override suspend fun host(accessKey: String): IxmeRioHostConfig {
        val requestUrl = Uri.parse("${IxmeRioNetworkModule.origin("https://config.example")}/${accessKey}/hosts.json").buildUpon().build().toString()
        val request = Request.Builder().url(requestUrl).get().build()
        
        // enqueue runs the HTTP exchange on OkHttp's own threads, so the callbacks below run there
        // rather than on Dispatchers.IO; withContext only chooses where this block suspends and
        // resumes.
        val response = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<IxmeRioHostConfig> { continuation ->
                val okHttpClient = provideOkHttpClient(Interceptor { chain ->
                    val origin = chain.request()
                    // Inside its own initializer the inner request is not yet in scope, so
                    // request.url refers to the outer request and the URL stays the one built
                    // above.
                    val request = origin.newBuilder()
                        .header("Content-Type", "application/json;charset=UTF-8")
                        .url(request.url)
                        .build()
                    // The Content-Type header is also replaced on the response that is handed back
                    // to the callback.
                    chain.proceed(request).newBuilder().header("Content-Type", "application/json;charset=UTF-8").build()
                })

                val hostCall = okHttpClient.newCall(request)
                // If the coroutine is cancelled, the HTTP call is cancelled as well. OkHttp then
                // reports onFailure, and that resume is ignored because the continuation is
                // already cancelled.
                continuation.invokeOnCancellation { hostCall.cancel() }

                hostCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Any IOException, such as a DNS, connect or timeout failure, is wrapped
                        // as FAILED_NETWORK together with its cause.
                        continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e))
                    }

                    // The guest uid is stored whatever the status code is, so an error response
                    // can still update it. A header value of " abc " is stored as "abc". If auth
                    // is null, the copy is skipped and auth stays null.
                    override fun onResponse(call: Call, response: Response) {
                        // Keep the guest uid handed out by the server
                        response.headers["x-sl-guest-uid"]
                            ?.trim()
                            ?.let { guestUid ->
                                IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(
                                    guestUid = guestUid
                                )
                            }
                        // use closes the body after it is read on every branch. A response with no
                        // body at all ends in UNEXPECTED_ERROR.
                        response.body?.use {
                            // isSuccessful covers status codes 200 to 299.
                            if (response.isSuccessful) {
                                // This catch also covers a failure while reading the body in
                                // it.string(), which is then reported as FAILED_JSON_PARSING
                                // rather than as a network error.
                                try {
                                    val hostModel = GsonBuilder()
                                        .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                        .serializeNulls()
                                        .create().fromJson(
                                            it.string(),
                                            IxmeRioHostConfig::class.java
                                        )
                                    continuation.resume(hostModel)
                                } catch (e: Exception) {
                                    continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                                }
                            } else {
                                try {
                                    val errorModel = GsonBuilder()
                                        .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                        .serializeNulls()
                                        .create().fromJson(
                                            it.string(),
                                            IxmeRioErrorResponse::class.java
                                        )
                                    // For a non-2xx response with a readable error body, the HTTP
                                    // code is paired with the server's message. For example, a 404
                                    // with a message field becomes IxmeRioCommonError(404, that
                                    // message).
                                    continuation.resumeWithException(IxmeRioCommonError(response.code, errorModel.message))
                                } catch (e: Exception) {
                                    // If the error body cannot be parsed, the error falls back to
                                    // the status line's reason phrase and keeps the parse
                                    // exception as its cause.
                                    continuation.resumeWithException(IxmeRioCommonError(response.code, response.message, e))
                                }
                            }
                        } ?: continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
                    }
                })
            }
        }
        // This check runs after the callback has resumed, on the caller's context. A 2xx response
        // that parses but lacks campaign or shortform is still rejected.
        if (response.campaign == null || response.shortform == null) {
            throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_CONFIG)
        }

        return response
    }

    /**
     * Works the same way as host, differing only in the file name, the parsed model and the fields
     * that must be present.
     */
    override suspend fun shortsConfig(accessKey: String): IxmeRioShortformConfig {
        val requestUrl = Uri.parse("${IxmeRioNetworkModule.origin("https://config.example")}/${accessKey}/sdk_shorts_settings.json").buildUpon().build().toString()
        val request = Request.Builder().url(requestUrl).get().build()

        val response = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<IxmeRioShortformConfig> { continuation ->
                val okHttpClient = provideOkHttpClient(Interceptor { chain ->
                    val origin = chain.request()
                    val request = origin.newBuilder()
                        .header("Content-Type", "application/json;charset=UTF-8")
                        .url(request.url)
                        .build()
                    chain.proceed(request).newBuilder().header("Content-Type", "application/json;charset=UTF-8").build()
                }
                )
                // A separate Call is created per invocation, so cancelling one request does not
                // affect another.
                val shortsConfigCall = okHttpClient.newCall(request)
                continuation.invokeOnCancellation { shortsConfigCall.cancel() }

                shortsConfigCall.enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e))
                    }

                    // The guest uid handling matches host, so whichever of the two responses
                    // arrives last sets the stored value.
                    override fun onResponse(call: Call, response: Response) {
                        // Keep the guest uid handed out by the server
                        response.headers["x-sl-guest-uid"]
                            ?.trim()
                            ?.let { guestUid ->
                                IxmeRioCommon.auth = IxmeRioCommon.auth?.copy(
                                    guestUid = guestUid
                                )
                            }
                        // A null body ends in UNEXPECTED_ERROR, exactly as in host.
                        response.body?.use {
                            if (response.isSuccessful) {
                                try {
                                    val shortsConfigModel = GsonBuilder()
                                        .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                        .serializeNulls()
                                        .create().fromJson(
                                            it.string(),
                                            IxmeRioShortformConfig::class.java
                                        )
                                    continuation.resume(shortsConfigModel)
                                } catch (e: Exception) {
                                    continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                                }
                            } else {
                                try {
                                    val errorModel = GsonBuilder()
                                        .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                        .serializeNulls()
                                        .create().fromJson(
                                            it.string(),
                                            IxmeRioErrorResponse::class.java
                                        )
                                    // The error mapping matches host: the HTTP code is paired with
                                    // the parsed message, or with the reason phrase if the body
                                    // cannot be parsed.
                                    continuation.resumeWithException(IxmeRioCommonError(response.code, errorModel.message))
                                } catch (e: Exception) {
                                    continuation.resumeWithException(IxmeRioCommonError(response.code, response.message, e))
                                }
                            }
                        } ?: continuation.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
                    }
                })
            }
        }

        // A missing sdk object fails this check through the safe call, in the same way as a
        // missing detailUrl.
        if (response.shortformApiEndpoint == null || response.sdk?.detailUrl == null) {
            throw IxmeRioCommonError(IxmeRioCommonErrorData.NOT_INITIALIZED_CONFIG)
        }

        return response
    }


}
