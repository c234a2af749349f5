package com.pelribex.imageloader.legacy

/**
 * A model representing information for an image to be processed by Glide.
 *
 * This sealed class has two implementations to request images:
 *
 * 1. [ImageLoadableModel]: A basic implementation that provides the image request URL and an optional fallback URL.
 * 2. [ImageReferrerModel]: An implementation that provides the referrer header required to process hotlink-protected images.
 *
 *    If a [ReferrerImageSource] is used, the `Referer` header
 *    will be set automatically by [ImageDataFetcher].
 *
 *    ##  Example of `Referer` usage:
 *     ```
 *     data class ImageModelFromServerResponse(
 *         override val requestUrl: String?,  // hotlink-protected image URL from server response
 *         override val fallbackUrl: String?,
 *         override val referrer: String?     // `Referer` value from server response
 *     ) : ReferrerImageSource
 *     ```
 *
 *    Recommend setting the `Referer` header only when the referrer is explicitly provided from the server response.
 */
public sealed class ImageModel {
    /**
     * A ReferrerImageSource becomes ImageReferrerModel, which keeps its referrer. Any other source
     * becomes ImageLoadableModel, carrying only the two URLs. The values are copied into data
     * classes, so models with equal fields are equal.
     */
    public companion object {
        /**
         * Create an [ImageModel] from [imageSource], keeping its referrer if it is a [ReferrerImageSource].
         * Returns null if [imageSource] is null.
         * You are encouraged to explicitly consider whether [fallbackUrl] and/or [referrer] is actually available and append them accordingly
         */
        public fun create(imageSource: ImageSource?): ImageModel? = when (imageSource) {
            is ReferrerImageSource -> ImageReferrerModel(imageSource.requestUrl, imageSource.fallbackUrl, imageSource.referrer)
            null -> null
            else -> ImageLoadableModel(imageSource.requestUrl, imageSource.fallbackUrl)
        }
    }

    /**
     * requestUrl may be null, and ImageDataFetcher sends no request for a null or empty URL.
     */
    public data class ImageLoadableModel(
        override val requestUrl: String?,
        override val fallbackUrl: String?,
    ) : ImageModel(), ImageSource

    public data class ImageReferrerModel(
        override val requestUrl: String?,
        override val fallbackUrl: String?,
        override val referrer: String?,
    ) : ImageModel(), ReferrerImageSource
}
