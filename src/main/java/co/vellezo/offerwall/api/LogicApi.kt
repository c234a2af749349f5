/*
 * Sends logic-server requests whose bodies are mostly built by copying the shared tracking
 * parameters into a JSONObject. Each call then adds its own fields, such as the display request
 * id, ad_id or the display state's extra params, and serialises the result as UTF-8 JSON. The
 * service is created in init from the logic URL, so the server config must be ready before first
 * access, and initService can rebind it later. Every returned Observable subscribes on the IO
 * scheduler and emits on the main thread.
 */
package co.vellezo.offerwall.api

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.FindChildAdResult
import co.vellezo.offerwall.data.Participate
import co.vellezo.offerwall.data.PlacementList
import co.vellezo.offerwall.data.PubAppConfigList
import co.vellezo.offerwall.data.ShareLinkResult
import co.vellezo.offerwall.data.TagList
import co.vellezo.offerwall.networks.ApiClient
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

internal object LogicApi : ApiBase() {

    /**
     * PostbackApi also uses this value for its postback body.
     */
    val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

    private lateinit var service: LogicService

    fun initService() {
        service = ApiClient.createService(LogicService::class.java,
            VellezoInternal.instance.serverConfig.logicUrl
        )
    }

    init {
        initService()
    }

    fun requestAgreement(): Observable<Unit> {
        val instance = VellezoInternal.instance
        // JSONObject(Map) copies the entries here, so adding request_id leaves the shared tracking
        // map unchanged.
        val jsonObject = JSONObject(instance.params.trackingParams)
        jsonObject.put("request_id", instance.displayState.requestId)
        val body = jsonObject.toString().toRequestBody(jsonMediaType)
        return service.agreement(body).compose(schedulerTransformer())
    }

    /**
     * JSONObject.put may throw JSONException. The target value travels separately from the body,
     * which holds the tracking params plus ad_id taken from campaignId.
     */
    @Throws(JSONException::class)
    fun createShareLink(campaignId: Int, target: String): Observable<ShareLinkResult> {
        val jsonObject = JSONObject(VellezoInternal.instance.params.trackingParams)
        jsonObject.put("ad_id", campaignId)
        val body = jsonObject.toString().toRequestBody(jsonMediaType)
        return service.generateShareLink(target, body).compose(schedulerTransformer())
    }

    fun fetchChildAd(parentAdId: Int): Observable<FindChildAdResult> {
        return service.getChildAdId(parentAdId).compose(schedulerTransformer())
    }

    fun fetchPubAppConfigs(): Observable<PubAppConfigList> {
        return service.getPubAppConfigs().compose(schedulerTransformer())
    }

    fun fetchDetailAd(adId: Int, from: String): Observable<Ad> {
        // "1" when the detail is opened from the ad list
        val voluntaryStr = if (from == "ad_list") "1" else "0"
        // The from value is still forwarded unchanged alongside the derived flag, so the server
        // gets both.
        return service.getDetailAd(adId, from, voluntaryStr).compose(schedulerTransformer())
    }

    fun fetchPlacementList(): Observable<Response<PlacementList>> {
        return service.getPlacementList().compose(schedulerTransformer())
    }

    fun fetchTagList(): Observable<TagList> {
        return service.getTagList().compose(schedulerTransformer())
    }

    fun sendImpressions(ads: List<JSONObject>): Observable<Unit> {
        val instance = VellezoInternal.instance
        val jsonObject = JSONObject(instance.params.trackingParams)
        jsonObject.put("request_id", instance.displayState.requestId)
        // Impression objects are appended in list order under ads. An empty list still sends the
        // request, with an empty array.
        val jsonArray = JSONArray()
        ads.forEach { jsonArray.put(it) }
        jsonObject.put("ads", jsonArray)
        val body = jsonObject.toString().toRequestBody(jsonMediaType)
        return service.impression(body).compose(schedulerTransformer())
    }

    @Throws(JSONException::class)
    fun optOut(adId: Int): Observable<Unit> {
        val instance = VellezoInternal.instance
        val jsonObject = JSONObject(instance.params.trackingParams)
        // Only non-null extra params are copied. A key that also exists in the tracking params is
        // overwritten by the extra value.
        instance.displayState.extraParams.forEach { (key, value) ->
            value?.let { jsonObject.put(key, it) }
        }
        val body = jsonObject.toString().toRequestBody(jsonMediaType)
        return service.optout(adId, body).compose(schedulerTransformer())
    }

    fun participate(adId: Int): Observable<Participate> {
        val instance = VellezoInternal.instance
        val jsonObject = JSONObject(instance.params.trackingParams)
        // This uses the same merge as optOut. Unlike agreement and impressions, this body carries
        // no request_id.
        instance.displayState.extraParams.forEach { (key, value) ->
            value?.let { jsonObject.put(key, it) }
        }
        val body = jsonObject.toString().toRequestBody(jsonMediaType)
        return service.participate(adId, body).compose(schedulerTransformer())
    }

}
