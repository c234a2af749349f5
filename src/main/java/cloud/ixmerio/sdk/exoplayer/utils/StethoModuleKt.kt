@file:JvmName("StethoModuleKt")

package cloud.ixmerio.sdk.exoplayer.utils

import okhttp3.OkHttpClient

/**
 * Stetho 인터셉터 추가용 확장 함수 스텁 (인터셉터를 추가하지 않고 빌더를 그대로 반환)
 *
 * 사용 예:
 * ```
 * val client = OkHttpClient.Builder()
 *     .addStethoInterceptor()
 *     .build()
 * ```
 */
fun OkHttpClient.Builder.addStethoInterceptor(): OkHttpClient.Builder {
    // Returns the same builder so existing call chains keep building normally.
    return this
}
