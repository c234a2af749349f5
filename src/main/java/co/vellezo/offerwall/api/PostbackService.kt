package co.vellezo.offerwall.api

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Reports a completed install (by its click key) to the postback server.
 */
internal interface PostbackService {
    @POST("postback")
    fun postback(@Body body: RequestBody): Observable<Unit>
}
