package com.pelribex.imageloader.module.glide

import android.util.Log
import com.bumptech.glide.RequestBuilder
import app.imageloader2.ImageRequestBuilder

/**
 * GlideRequestBuilder의 RequestBuilder에 접근하기 위한 API
 *
 * Glide 모듈이 아닌 경우 경고 로그를 남기고 그대로 반환합니다.
 *
 * @param block RequestBuilder를 받아 Glide 옵션을 적용하는 람다
 * @return 추가적인 체이닝을 위한 ImageRequestBuilder
 */
fun ImageRequestBuilder.withGlide(block: (RequestBuilder<*>) -> Unit): ImageRequestBuilder {
    return when (this) {
        is GlideImageModule.GlideRequestBuilder -> {
            // Used only to name the builder's type in the error log.
            val resourceType = if (isAsBitmap()) "Bitmap" else "Drawable"
            // The block goes to addRequestApplier rather than running here, and any exception it
            // throws is logged, not rethrown.
            addRequestApplier { requestBuilder ->
                try {
                    block(requestBuilder)
                } catch (e: Exception) {
                    // RequestBuilder<Bitmap>에 적용할 수 없는 Glide 옵션이 전달될 경우 예외 발생할 수 있음
                    Log.e(
                        "ImageLoader",
                        "withGlide block failed. RequestBuilder<$resourceType> 에 호환 되지 않는 옵션이 사용 되었습니다. cause: ${e.message}",
                        e
                    )
                }
            }
        }

        else -> {
            Log.w(
                "ImageLoader",
                "withGlide is only supported for GlideImageRequestModule. Current module: ${this::class.simpleName}"
            )
            // Other builders come back unchanged, and block is never invoked.
            this
        }
    }
}
