/*
 * Sends a postback whose body holds only the click key, with no tracking params. The request goes
 * through a service created lazily from the postback URL on first use. It runs on the IO
 * scheduler, and its result arrives on the main thread.
 */
package co.vellezo.offerwall.api

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.networks.ApiClient
import io.reactivex.Observable
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal object PostbackApi : ApiBase() {

    private val postbackService: PostbackService by lazy {
        ApiClient.createService(
            PostbackService::class.java,
            VellezoInternal.instance.serverConfig.postbackUrl
        )
    }

    fun sendPostback(clickKey: String): Observable<Unit> {
        val jsonObject = JSONObject()
        jsonObject.put("click_key", clickKey)
        val body = jsonObject.toString().toRequestBody(LogicApi.jsonMediaType)
        return postbackService.postback(body).compose(schedulerTransformer())
    }
}
