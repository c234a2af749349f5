package image.loader

import app.obdeno.model.ImageSourceInfo
import image.usage.ImageUsageTracker

/**
 * 이미지 사이즈와 용량을 추적하는 OkHttp Interceptor
 * 이미지 응답을 감지하고 헤더 정보를 파싱하여 캐시에 저장
 */
class ImageSizeInterceptor : okhttp3.Interceptor {
    
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val request = chain.request()
        // The request always proceeds first, and the response is returned unchanged whether or not
        // it is tracked.
        val response = chain.proceed(request)
        
        if (ImageUsageTracker.isDisabled) {
            return response
        }
        val responseBody = response.body
        
        // 이미지 응답인 경우에만 처리
        if (response.isSuccessful && 
            responseBody != null &&
            isImageResponse(response)
        ) {
            // peekBody copies at most 16 KB without consuming the body, so the downstream reader
            // still gets the full stream.
            val bytes = response.peekBody(PEEK_BYTE_COUNT).bytes()
            val headerInfo = ImageHeaderParser.parse(bytes)
            val finalUrl = response.request.url
            // OkHttp reports -1 when the length is unknown, and that value is stored as is.
            val contentLength = responseBody.contentLength()
            
            val sourceInfo = ImageSourceInfo(
                imageType = headerInfo.type,
                contentLength = contentLength,
                originalImageSize = headerInfo.imageSize,
                isAnimated = headerInfo.isAnimated
            )
            
            // 요청 URL과 최종 URL 모두 저장
            val requestUrl = request.url.toString()
            // Cached under the requested URL so lookups by the URL the app asked for still hit
            // after a redirect.
            ImageUsageTracker.cacheImageInfo(requestUrl, sourceInfo)
            
            // 리다이렉트된 경우 최종 URL로도 캐시에 저장
            if (requestUrl != finalUrl.toString()) {
                ImageUsageTracker.cacheImageInfo(finalUrl.toString(), sourceInfo)
            }
        }
        
        return response
    }
    
    private fun isImageResponse(response: okhttp3.Response): Boolean {
        return response.header("Content-Type")
            ?.startsWith("image/") == true
    }
    
    companion object {
        // 이미지 헤더 파싱을 위해 읽을 바이트 수
        // 이미지 크기 파싱을 위해 충분한 바이트를 읽음
        // JPEG의 경우 SOF 마커까지 찾는데 큰 값이 필요할 수 있음
        private const val PEEK_BYTE_COUNT = 16384L // 16KB
    }
}
