/*
 * Exposes the cart item count GraphQL call through CartItemsCountService. The client is built on
 * an OkHttp client supplied by the caller, so its timeouts and interceptors come from the caller.
 */
package com.dordedor.zigzag.data.network

import cart.CartItemsCountService
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.service.cart.data.model.CartItemsCountResponse
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.pelribex.network.core.graphql.GraphRequestBody
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface CartGraphDataSource : CartItemsCountService {

    @POST("GetCartItemsCount")
    override suspend fun getCartItemsCount(@Body body: GraphRequestBody): CartItemsCountResponse

    companion object Factory {
        fun create(
            okHttpClient: OkHttpClient
        ): CartGraphDataSource {

            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()

            val retrofitBuilder = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConfig.graphBaseUrl)

            // Retrofit asks converter factories in the order they are added, so
            // GraphResponseConverterFactory gets the first chance at each type and plain Gson
            // handles only what it declines.
            return retrofitBuilder
                .addConverterFactory(GraphResponseConverterFactory(gson))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CartGraphDataSource::class.java)
        }
    }
}
