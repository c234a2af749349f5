/*
 * Fetches a campaign's live configuration as an IxmeRioPlayerLiveResponse. live builds a GET
 * request from the access and campaign keys and adds any non-empty UTM values from IxmeRioCommon
 * as query parameters, plus the shared headers. It then enqueues the request on a client with a
 * JSON content-type interceptor and turns the OkHttp callback into a suspending result. A guest
 * UID header on any response is saved into IxmeRioCommon's auth, and each failure path ends in an
 * IxmeRioCommonError.
 */
package cloud.ixmerio.sdk.network

import android.net.Uri
import cloud.ixmerio.sdk.common.IxmeRioCommon
import cloud.ixmerio.sdk.common.IxmeRioCommonError
import cloud.ixmerio.sdk.common.IxmeRioCommonErrorData
import cloud.ixmerio.sdk.common.IxmeRioCommonNetwork
import cloud.ixmerio.sdk.network.response.IxmeRioErrorResponse
import cloud.ixmerio.sdk.network.response.IxmeRioPlayerLiveResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class IxmeRioPlayerServiceImpl : IxmeRioPlayerService {
    override suspend fun live(accessKey: String, campaignKey: String): IxmeRioPlayerLiveResponse {
        val method = IxmeRioNetworkModule.Method.GET
        // The path has the form origin/accessKey/live/campaignKey.json; for example, keys "ak" and
        // "c1" give a URL ending in /ak/live/c1.json.
        val endpoint = "${IxmeRioNetworkModule.origin("https://config.vendor.example")}/$accessKey/live/${campaignKey}.json"
        val headers = emptyMap<String, String>()
        val request = Request.Builder()
            .url(Uri.parse(endpoint).buildUpon().apply {
                // Each UTM value is added only when it is non-null and non-empty, so with only a
                // source set the URL ends in ?utm_source=value; appendQueryParameter encodes the
                // value.
                if (!IxmeRioCommon.getUtmSource().isNullOrEmpty()) {
                    appendQueryParameter("utm_source", IxmeRioCommon.getUtmSource().toString())
                }
                if (!IxmeRioCommon.getUtmMedium().isNullOrEmpty()) {
                    appendQueryParameter("utm_medium", IxmeRioCommon.getUtmMedium().toString())
                }
                if (!IxmeRioCommon.getUtmCampaign().isNullOrEmpty()) {
                    appendQueryParameter("utm_campaign", IxmeRioCommon.getUtmCampaign().toString())
                }
                if (!IxmeRioCommon.getUtmContent().isNullOrEmpty()) {
                    appendQueryParameter("utm_content", IxmeRioCommon.getUtmContent().toString())
                }
            }.build().toString())
            .headers(headers.toMutableMap().apply {
                // The map starts empty, so the request carries exactly the headers returned by
                // IxmeRioCommonNetwork.getHeader().
                putAll(IxmeRioCommonNetwork.getHeader())
            }.toHeaders())
            .method(method.name, null)
            .build()
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine { result ->
                // Adds the JSON content type to both the outgoing request and the received response
                val client = provideOkHttpClient(Interceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json;charset=UTF-8")
                            .tag(request.tag())
                            .build()
                    ).newBuilder()
                        .addHeader("Content-Type", "application/json;charset=UTF-8")
                        .build()
                }).newCall(request)
                // Cancelling the coroutine also cancels the OkHttp call, so the request does not
                // keep running after the caller gives up.
                result.invokeOnCancellation {
                    client.cancel()
                }
                // Firebase Performance's wrapper enqueues the call so it is traced. The callbacks
                // below run on OkHttp's threads, and each branch resumes the continuation once.
                FirebasePerfOkHttpClient.enqueue(client, object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Transport-level IOExceptions become FAILED_NETWORK, with the original
                        // exception kept as the cause.
                        result.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_NETWORK, e))
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // The header is read before the status is checked, so a guest UID sent
                        // with an error response is still saved. With no stored auth, the copy
                        // yields null and null is passed to setAuth.
                        val guestUid = response.headers["x-sl-guest-uid"]?.trim()
                        if (guestUid != null) {
                            IxmeRioCommon.setAuth(IxmeRioCommon.getAuth()?.copy(guestUid = guestUid))
                        }
                        // use closes the body once the branch finishes; a missing body instead
                        // resumes with UNEXPECTED_ERROR.
                        response.body?.use { body ->
                            if (response.isSuccessful) {
                                try {
                                    // A new Gson with StringNullToEmptyAdapterFactory is built for
                                    // each response, and any exception while reading or parsing
                                    // the body becomes FAILED_JSON_PARSING.
                                    val data = GsonBuilder()
                                        .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                        .serializeNulls()
                                        .create()
                                        .fromJson(body.string(), IxmeRioPlayerLiveResponse::class.java)
                                    result.resume(data)
                                } catch (e: Exception) {
                                    result.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.FAILED_JSON_PARSING, e))
                                }
                            } else {
                                try {
                                    val error = GsonBuilder()
                                        .registerTypeAdapterFactory(StringNullToEmptyAdapterFactory())
                                        .serializeNulls()
                                        .create()
                                        .fromJson(body.string(), IxmeRioErrorResponse::class.java)
                                    // Non-2xx responses resume with the HTTP code and the message
                                    // from the parsed error body; for example, a 404 whose body
                                    // has a message field yields IxmeRioCommonError(404, that
                                    // message).
                                    result.resumeWithException(IxmeRioCommonError(response.code, error.message))
                                } catch (e: Exception) {
                                    // Used when the error body is not a readable
                                    // IxmeRioErrorResponse, keeping the HTTP code.
                                    result.resumeWithException(IxmeRioCommonError(response.code, response.message, e))
                                }
                            }
                        } ?: run {
                            result.resumeWithException(IxmeRioCommonError(IxmeRioCommonErrorData.UNEXPECTED_ERROR, NullPointerException()))
                        }
                    }
                })
            }
        }
    }
}
