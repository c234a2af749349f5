/*
 * Declares the offerwall server calls as a Retrofit interface, each returning an RxJava Observable
 * that sends its request when subscribed. Ad ids and share targets fill the path, the source and
 * voluntary flags go as query params, and every POST takes a RequestBody the caller has already
 * built. The ads and placements calls return the whole Response so callers can read its status and
 * headers. The rest yield only the parsed body, or Unit where just success matters.
 */
package co.vellezo.offerwall.api

import co.vellezo.offerwall.data.Ad
import co.vellezo.offerwall.data.AdList
import co.vellezo.offerwall.data.Banners
import co.vellezo.offerwall.data.FindChildAdResult
import co.vellezo.offerwall.data.Participate
import co.vellezo.offerwall.data.PlacementList
import co.vellezo.offerwall.data.Popups
import co.vellezo.offerwall.data.PubAppConfigList
import co.vellezo.offerwall.data.ShareLinkResult
import co.vellezo.offerwall.data.TagList
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The offerwall server's endpoints, bound to the logic URL (LogicApi) or the content URL
 * (ContentApi). Common params go as query params (ApiClient) or in the JSON body.
 */
internal interface LogicService {
    /**
     * Wrapped in Response, so a non-2xx reply still arrives as a value carrying its status code
     * rather than as an error.
     */
    @GET("ads")
    fun getAdList(@Query("from") from: String): Observable<Response<AdList>>

    /**
     * Here and in the other body-only calls, a non-2xx status makes the Observable end with an
     * error instead of emitting.
     */
    @GET("ads/{id}")
    fun getDetailAd(
        @Path("id") adId: Int,
        @Query("from") from: String,
        @Query("voluntary") voluntary: String
    ): Observable<Ad>

    @GET("ads/{id}/child")
    fun getChildAdId(@Path("id") parentAdId: Int): Observable<FindChildAdResult>

    @POST("ads/{id}/participate")
    fun participate(@Path("id") adId: Int, @Body body: RequestBody): Observable<Participate>

    /**
     * With Unit, any response body is ignored; subscribers learn only whether the call succeeded.
     */
    @POST("ads/{id}/optout")
    fun optout(@Path("id") adId: Int, @Body body: RequestBody): Observable<Unit>

    @POST("ads/impressions")
    fun impression(@Body body: RequestBody): Observable<Unit>

    @POST("agreement")
    fun agreement(@Body body: RequestBody): Observable<Unit>

    @POST("share_links/{target}")
    fun generateShareLink(@Path("target") target: String, @Body body: RequestBody): Observable<ShareLinkResult>

    /**
     * Like getAdList, wrapped in Response so the caller can inspect the status.
     */
    @GET("placements")
    fun getPlacementList(): Observable<Response<PlacementList>>

    @GET("tags")
    fun getTagList(): Observable<TagList>

    @GET("pub_app_configs")
    fun getPubAppConfigs(): Observable<PubAppConfigList>

    @GET("banners")
    fun getBanners(): Observable<Banners>

    @GET("popups")
    fun getPopups(): Observable<Popups>
}
