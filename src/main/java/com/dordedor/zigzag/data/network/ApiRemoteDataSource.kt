/*
 * Declares the REST calls to the main API under AppConfig.apiBaseUrl and builds their Retrofit
 * client. Factory.create wires one OkHttp client whose interceptors run in the order they are
 * added, then a Gson converter that maps camelCase fields to snake_case JSON. Every call is a
 * suspend function returning Retrofit's Response. A non-2xx status therefore comes back as a
 * Response rather than an exception, and callers must check isSuccessful before reading the body.
 */
package com.dordedor.zigzag.data.network

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.data.adapter.CrJsonDeserializer
import com.dordedor.zigzag.data.response.MigrationMergeResponse
import com.dordedor.zigzag.data.response.MigrationStatusResponse
import com.dordedor.zigzag.data.response.model.BrowserGoodsResponse
import com.dordedor.zigzag.domain.model.Metadata
import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.util.TlsConnectionSpec
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

interface ApiRemoteDataSource {

    @GET("metadata")
    suspend fun metadata(@Query("ui") uuid: String,
                         @Query("adid") adid: String?
    ): Response<Metadata>

    @GET("goods")
    suspend fun browserGoods(@Query("url") url: String): Response<BrowserGoodsResponse>

    @GET("user_accounts/{email}")
    suspend fun checkDuplication(@Path("email", encoded = true) email: String): Response<Unit>

    @POST
    suspend fun post(@Url url: String, @Body body: RequestBody): Response<Void>

    /**
     * One batch of user activity logs (UserActivityLogWorker), deflated, sent to the log server
     * with the client's server-clock time.
     */
    @POST("log/user_activity")
    suspend fun userActivityLog(@Query("client_time") clientTime: Long, @Body body: RequestBody): Response<Void>

    /**
     * The user metadata (saved shops "bm", saved goods "mg", shop tags "uts", goods tags "tl") that
     * MigrationRepositoryImpl moves from the device to the account. merge and sync upload the local
     * copy as the body; the InDB forms act on the copy the server already holds. status and signUp
     * answer the account's migration status.
     */
    @POST("user_metadata/merge")
    suspend fun userMetadataMerge(@Body userData: HashMap<String, Any>): Response<MigrationMergeResponse>

    @POST("user_metadata/merge_in_db")
    suspend fun userMetadataMergeInDB(): Response<MigrationMergeResponse>

    @GET("user_metadata/status")
    suspend fun userMetadataStatus(): Response<MigrationStatusResponse>

    @POST("user_metadata/signup")
    suspend fun userMetadataSignUp(): Response<MigrationStatusResponse>

    @POST("user_metadata/sync")
    suspend fun userMetadataSync(@Body userData: HashMap<String, Any>): Response<MigrationStatusResponse>

    @POST("user_metadata/sync_in_db")
    suspend fun userMetadataSyncInDB(): Response<MigrationStatusResponse>

    companion object Factory {

        private const val tag = "API_REMOTE"

        private fun logMessage(message: String) {
            try {
                JSONObject(message)
                Logger.t(tag).json(message)
            } catch (e: JSONException) {
                Logger.t(tag).d(message)
            }
        }

        fun create(tokenInterceptor: HeaderInterceptor, chuckerInterceptor: com.chuckerteam.chucker.api.ChuckerInterceptor
        ): ApiRemoteDataSource {
            // Application interceptors run in this order on the way out and in reverse on the way
            // back, so LoggingInterceptor, added last, sees the request after the earlier
            // interceptors have changed it; the 30-second call timeout bounds the whole call, from
            // connect to the final read.
            val okHttpClientBuilder = OkHttpClient.Builder()
                .callTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(SingleErrorInterceptor())
                .addInterceptor(chuckerInterceptor)
                .addInterceptor(LoggingInterceptor())
                .connectionSpecs(TlsConnectionSpec)

            val retrofit = Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .baseUrl(AppConfig.apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapter(CrJson::class.java, CrJsonDeserializer())
                    .create()))
                .build()

            return retrofit.create(ApiRemoteDataSource::class.java)
        }
    }
}
