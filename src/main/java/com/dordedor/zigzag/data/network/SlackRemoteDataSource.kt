/*
 * Posts SlackMessage payloads to Slack incoming webhooks through a client that has no header
 * interceptor.
 */
package com.dordedor.zigzag.data.network

import com.dordedor.zigzag.domain.model.slack.SlackMessage
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

interface SlackRemoteDataSource {

    @POST
    suspend fun sendMessage(@Url url: String, @Body message: SlackMessage)

    companion object Factory {
        fun create(): SlackRemoteDataSource {
            val client = OkHttpClient.Builder()
                .callTimeout(30, TimeUnit.SECONDS)
                .build()

            // SlackMessage fields go out in snake_case, so a field named unfurlLinks would be sent
            // as unfurl_links.
            val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

            return Retrofit.Builder()
                .client(client)
                .baseUrl("https://hooks.slack.com/services/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(SlackRemoteDataSource::class.java)
        }
    }
}
