/*
 * Builds an OkHttpClient that runs the given interceptor first and then whatever
 * addStethoInterceptor adds to the builder.
 */
package cloud.ixmerio.sdk.network

import cloud.ixmerio.sdk.exoplayer.utils.addStethoInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

internal fun provideOkHttpClient(apiClientInterceptor: Interceptor): OkHttpClient {
    val okHttpClientBuilder = OkHttpClient.Builder()
        .addInterceptor(apiClientInterceptor).addStethoInterceptor()

    return okHttpClientBuilder.build()
}
