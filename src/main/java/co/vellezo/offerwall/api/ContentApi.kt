/*
 * Builds a request service bound to the content URL from the shared server config and exposes
 * fetch calls for ads, banners, placements and popups. Each result arrives on the main thread
 * after running on the IO scheduler.
 */
package co.vellezo.offerwall.api

import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.data.AdList
import co.vellezo.offerwall.data.Banners
import co.vellezo.offerwall.data.PlacementList
import co.vellezo.offerwall.data.Popups
import co.vellezo.offerwall.networks.ApiClient
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import retrofit2.Response

internal object ContentApi : ApiBase() {

    private lateinit var service: LogicService

    val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()

    /**
     * The init block also calls this when the object is first accessed, so the server config must
     * be set by then. Calling it again rebinds the service to the current content URL.
     */
    fun initService() {
        service = ApiClient.createService(LogicService::class.java,
            VellezoInternal.instance.serverConfig.contentUrl
        )
    }

    init {
        initService()
    }

    /**
     * The Response wrapper keeps the HTTP status and headers alongside the parsed AdList.
     */
    fun fetchAdList(from: String): Observable<Response<AdList>> {
        return service.getAdList(from).compose(schedulerTransformer())
    }

    fun fetchBanners(): Observable<Banners> {
        return service.getBanners().compose(schedulerTransformer())
    }

    fun fetchPlacementList(): Observable<Response<PlacementList>> {
        return service.getPlacementList().compose(schedulerTransformer())
    }

    fun fetchPopups(): Observable<Popups> {
        return service.getPopups().compose(schedulerTransformer())
    }

}
