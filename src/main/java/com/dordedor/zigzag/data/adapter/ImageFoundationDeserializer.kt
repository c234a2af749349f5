/*
 * Turns a JSON object into an ImageFoundation by trying three source image shapes in a fixed
 * order: UxCommonImage, then UxCommonImageUrl, then DDPImage. Each attempt asks the Gson context
 * to read the whole object as that class, then converts the result with the matching extension
 * function. An exception while reading or converting moves on to the next shape. Input that is not
 * an object, a missing context, or three failed attempts all give null.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.component.domain.model.DDPImage
import com.dordedor.zigzag.extension.ddpImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class ImageFoundationDeserializer : JsonDeserializer<ImageFoundation?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ImageFoundation? = when {
        json == null || !json.isJsonObject -> null
        context == null -> null
        else -> {
            // Each attempt is wrapped in a lambda so it does not run until the lazy sequence
            // reaches it; once one shape succeeds, the later ones are never tried.
            val fromUxCommonImage = { context.fromUxCommonImage(json) }
            val fromUxCommonImageUrl = { context.fromUxCommonImageUrl(json) }
            val fromDdpImage = { context.fromDdpImage(json) }
            // Try each image format in order; the first one that deserializes without error is used
            sequenceOf(
                fromUxCommonImage,
                fromUxCommonImageUrl,
                fromDdpImage
            )
                .mapNotNull { it.runOrNull() }
                .firstOrNull()
        }
    }

    private fun JsonDeserializationContext.fromUxCommonImage(json: JsonElement) =
        deserialize<UxCommonImage>(json.asJsonObject, UxCommonImage::class.java).uxCommonImageToImageFoundation()

    private fun JsonDeserializationContext.fromUxCommonImageUrl(json: JsonElement) =
        deserialize<UxCommonImageUrl>(json.asJsonObject, UxCommonImageUrl::class.java).uxCommonImageUrlToImageFoundation()

    private fun JsonDeserializationContext.fromDdpImage(json: JsonElement) =
        deserialize<DDPImage>(json.asJsonObject, DDPImage::class.java).ddpImageToImageFoundation()

    /**
     * runCatching catches every Throwable, not only Gson parse errors, so a converter that throws
     * is treated the same as a shape that does not match.
     */
    private inline fun (() -> ImageFoundation).runOrNull() = runCatching { invoke() }.getOrNull()
}
