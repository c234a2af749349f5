/*
 * Builds a Retrofit client for a server at localhost port 8080 over plain HTTP and posts UBL
 * entries to it.
 */
package com.dordedor.zigzag.data.network

import com.pelribex.logger.ks_log.LogCategory
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LocalhostDataSource {

    @POST("ubl/{category}")
    suspend fun sendUbl(
        @Path("category") category: LogCategory,
        @Body params: Map<String, Any?>
    ): Response<Void>

    companion object Factory {
        private const val localhostBaseUrl = "http://localhost:8080/"

        fun create(tokenInterceptor: HeaderInterceptor): LocalhostDataSource {
            // No connectionSpecs call is made, so OkHttp's defaults apply, and they allow the
            // cleartext connection that this http base URL needs.
            val okHttpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(tokenInterceptor)

            val retrofit = Retrofit.Builder()
                .client(okHttpClientBuilder.build())
                .baseUrl(localhostBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()))
                .build()

            return retrofit.create(LocalhostDataSource::class.java)
        }
    }
}
