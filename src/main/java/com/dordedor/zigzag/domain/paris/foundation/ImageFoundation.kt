/*
 * Holds an image as a required URL plus an optional WebP URL, built from three image models and
 * convertible back to two of them. The value it exposes prefers the WebP URL, and its Gson
 * deserializer accepts a JSON object in any of those three model shapes.
 */
package com.dordedor.zigzag.domain.paris.foundation

import android.os.Parcelable
import com.dordedor.zigzag.component.domain.model.DDPImage
import com.dordedor.zigzag.domain.model.UxCommonImage
import com.dordedor.zigzag.domain.model.UxCommonImageUrl
import com.dordedor.zigzag.domain.paris.Foundation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageFoundation(
    val url: String,
    val webpUrl: String? = null,
) : Foundation.SingleValue<String>, Parcelable {
    /**
     * Takes the normal variant of each URL; a missing WebP image leaves webpUrl null.
     */
    constructor(uxCommonImage: UxCommonImage) : this(
        url = uxCommonImage.url.normal,
        webpUrl = uxCommonImage.webpUrl?.normal,
    )

    constructor(uxCommonImageUrl: UxCommonImageUrl) : this(uxCommonImageUrl.normal)

    constructor(ddpImage: DDPImage) : this(ddpImage.url, ddpImage.webpUrl)

    /**
     * Falls back to url only when webpUrl is null, e.g. url a.jpg with webpUrl a.webp yields
     * a.webp.
     */
    override val value: String
        get() {
            return webpUrl ?: url
        }

    fun toDDPImage(): DDPImage {
        return DDPImage(url, webpUrl)
    }

    fun toUxCommonImage(): UxCommonImage {
        // A null webpUrl stays null rather than becoming an entry.
        return UxCommonImage(
            url = UxCommonImageUrl(url, ""),
            webpUrl = webpUrl?.let { UxCommonImageUrl(it, "") },
        )
    }

    class Deserializer : JsonDeserializer<ImageFoundation> {
        override fun deserialize(
            element: JsonElement?,
            type: Type?,
            context: JsonDeserializationContext?
        ): ImageFoundation? {
            // Tries each supported image shape in turn and keeps the first one that parses.
            return when {
                // Non-object elements and a missing context give null; the sequence is lazy, so a
                // later shape is tried only if every earlier one threw.
                element != null && element.isJsonObject && context != null -> sequenceOf(
                    { ImageFoundation(context.deserialize<UxCommonImage>(element.asJsonObject, UxCommonImage::class.java)) },
                    { ImageFoundation(context.deserialize<UxCommonImageUrl>(element.asJsonObject, UxCommonImageUrl::class.java)) },
                    { ImageFoundation(context.deserialize<DDPImage>(element.asJsonObject, DDPImage::class.java)) },
                ).mapNotNull { mapFoundation -> runCatching { mapFoundation() }.getOrNull() }.firstOrNull()

                else -> null
            }
        }
    }
}
