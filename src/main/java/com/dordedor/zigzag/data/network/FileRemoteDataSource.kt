/*
 * Declares raw file transfers, PUT uploads to given URLs and streamed GET downloads, and builds
 * their Retrofit client. Each call takes a full URL through @Url, so the base URL only matters for
 * relative ones.
 */
package com.dordedor.zigzag.data.network

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.util.TlsConnectionSpec
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.orhanobut.logger.Logger
import kotlin.Unit
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Streaming
import retrofit2.http.Tag
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

interface FileRemoteDataSource {

    /**
     * Returns Response<Unit>, so a failed upload shows up in the status code and is not thrown.
     */
    @PUT
    suspend fun uploadPreSignedFile(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<Unit>

    @Streaming
    @GET
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    @PUT
    suspend fun uploadFile(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body requestBody: RequestBody,
        @Tag progressListener: OnIndexChangeListener? = null
    )

    companion object Factory {

        private const val tag = "UPLOAD_REMOTE"

        private fun logMessage(message: String) {
            try {
                JSONObject(message)
                Logger.t(tag).json(message)
            } catch (e: JSONException) {
                Logger.t(tag).d(message)
            }
        }

        fun create(tokenInterceptor: HeaderInterceptor, chuckerInterceptor: com.chuckerteam.chucker.api.ChuckerInterceptor): FileRemoteDataSource {
            // Separate 15-second connect, write and read timeouts with no overall call timeout let
            // a long transfer run on as long as each step progresses; ProgressInterceptor is a
            // network interceptor, so it runs after the application interceptors, on the request
            // as it goes to the network.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(chuckerInterceptor)
                .addInterceptor(LoggingInterceptor())
                .addNetworkInterceptor(ProgressInterceptor())
                .connectionSpecs(TlsConnectionSpec)
                .build()

            val retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConfig.apiBaseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    )
                )
                .build()

            return retrofit.create(FileRemoteDataSource::class.java)
        }
    }
}
