/*
 * Declares a Retrofit endpoint that loads shop detail JSON by main domain and returns it as an
 * RxJava Single. The companion invoke builds the client, so callers get an instance by calling
 * ShopDetailRemoteDataSource() directly.
 */
package com.dordedor.zigzag.data.network

import com.dordedor.zigzag.Config
import com.dordedor.zigzag.http.ApiClientConfig
import com.dordedor.zigzag.http.CookieJarImpl
import com.dordedor.zigzag.service.models.ShopDetail

import io.reactivex.Single

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

interface ShopDetailRemoteDataSource {

    /**
     * The domain is put into the relative path and resolved against SHOP_DETAIL_URL_PREFIX, so the
     * value "abc" requests abc.json under that prefix.
     */
    @GET("{shopMainDomain}.json")
    fun detail(@Path("shopMainDomain") shopMainDomain: String): Single<ShopDetail>

    companion object {

        operator fun invoke(): ShopDetailRemoteDataSource {
            // CookieJarImpl is referenced without construction, so every instance built here uses
            // that same cookie jar.
            val cookieJar = CookieJarImpl
            val builder = OkHttpClient.Builder().cookieJar(cookieJar).apply {
                // Interceptors must be added here, before build() is called below, or the client
                // won't use them.
                ApiClientConfig.addOkHttpInterceptor(this)
            }
            return Retrofit.Builder()
                .client(builder.build())
                .baseUrl(Config.SHOP_DETAIL_URL_PREFIX)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ShopDetailRemoteDataSource::class.java)
        }

    }
}
