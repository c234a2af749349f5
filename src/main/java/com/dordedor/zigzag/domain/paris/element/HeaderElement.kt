/*
 * Builds a header element (a required first line plus an optional subtitle, image and button) from
 * one of three source header models, and supplies a Gson deserializer for it. Each secondary
 * constructor maps one model's title, subtitle, image and button into the shared text, image and
 * button types, and none of them fills line2. The deserializer picks a model from the shape of the
 * JSON title, then falls back through the other models, so one JSON field can hold any of the
 * three shapes.
 */
package com.dordedor.zigzag.domain.paris.element

import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.UxHeader
import com.dordedor.zigzag.domain.paris.Element
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

data class HeaderElement(
    val line1: TextElement,
    val line2: TextElement? = null,
    val subTitle: TextElement? = null,
    val image: ImageFoundation? = null,
    val button: ButtonElement? = null,
) : Element {
    /**
     * Images keep only the normal variant of each URL, and the WebP URL stays null when the model
     * has none.
     */
    constructor(ddpHeader: DDPComponent.DDPHeader) : this(
        line1 = TextElement(ddpHeader.title),
        line2 = null,
        subTitle = ddpHeader.subtitle?.let { TextElement(it) },
        image = ddpHeader.image?.let { image ->
            ImageFoundation(url = image.url.normal, webpUrl = image.webpUrl?.normal)
        },
        button = ddpHeader.button?.let { ButtonElement(it) }
    )

    /**
     * The raw title text is always kept as plain text, and an HTML copy is added only when isHtml
     * is set, so an HTML title carries both forms.
     */
    constructor(ddpHeader: DDPComponent.DDPHeaderItem) : this(
        line1 = TextElement(
            text = StringFoundation(ddpHeader.title.text),
            html = if (ddpHeader.title.isHtml) HtmlFoundation(ddpHeader.title.text) else null,
            color = ddpHeader.title.color?.let { ColorFoundation(it) },
        ),
        line2 = null,
        subTitle = ddpHeader.subTitle?.let { subTitle ->
            TextElement(
                text = StringFoundation(subTitle.text),
                html = if (subTitle.isHtml) HtmlFoundation(subTitle.text) else null,
                color = subTitle.color?.let { ColorFoundation(it) },
            )
        },
        image = ddpHeader.image?.let { image ->
            ImageFoundation(
                url = image.url,
                webpUrl = image.webpUrl,
            )
        },
        button = ddpHeader.button?.let { ButtonElement(it) }
    )

    constructor(uxHeader: UxHeader) : this(
        line1 = uxHeader.title.toTextElement(),
        line2 = null,
        subTitle = uxHeader.subtitle?.toTextElement(),
        image = uxHeader.image?.let { image ->
            ImageFoundation(url = image.url.normal, webpUrl = image.webpUrl?.normal)
        },
        button = uxHeader.button?.let {
            // Arguments are positional and the fifth is left null. For the background colour, dark
            // falls back to normal and then to an empty string: normal "#FFF" with dark null gives
            // ColorFoundation("#FFF", "#FFF").
            ButtonElement(
                it.text?.toTextElement(),
                it.image?.let { image -> ImageFoundation(image.url.normal, image.webpUrl?.normal) },
                it.landingUrl,
                it.backgroundColor?.let { color -> ColorFoundation(color.normal ?: "", color.dark ?: color.normal ?: "") },
                null,
                it.ubl
            )
        }
    )

    class Deserializer : JsonDeserializer<HeaderElement?> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): HeaderElement? {
            return if (json != null && json.isJsonObject) {
                val jsonObject = json.asJsonObject
                // Only an is_html key inside the title object selects the DDPHeaderItem format. A
                // missing title, or one that is null or not an object, counts as false.
                val containsIsHtml = jsonObject.get(TITLE_KEY_NAME)?.takeIf { it.isJsonObject }?.asJsonObject?.has(IS_HTML_KEY_NAME)
                    ?: false

                if (containsIsHtml) {
                    // An exception or a null result here does not end the parse, because control
                    // falls through to the DDPHeader and UxHeader attempts below.
                    runCatching { context?.deserialize<DDPComponent.DDPHeaderItem>(json, DDPComponent.DDPHeaderItem::class.java) }.getOrNull()?.let {
                        return HeaderElement(it)
                    }
                }

                // Try each header format in turn; the first one that parses wins.
                context?.run {
                    // The sequence is lazy, so the UxHeader parse runs only when the DDPHeader
                    // lambda throws. If both throw, or the context is null, the result is null.
                    sequenceOf(
                        { HeaderElement(deserialize<DDPComponent.DDPHeader>(json, DDPComponent.DDPHeader::class.java)) },
                        { HeaderElement(deserialize<UxHeader>(json, UxHeader::class.java)) }
                    ).mapNotNull { runCatching(it).getOrNull() }.firstOrNull()
                }
            } else {
                // A null input, JSON null, an array or a primitive yields no header rather than an
                // error.
                null
            }
        }

        companion object {
            /**
             * These keys are read only to detect the DDPHeaderItem shape before any full parse.
             */
            private const val TITLE_KEY_NAME = "title"
            private const val IS_HTML_KEY_NAME = "is_html"
        }
    }
}

/**
 * UxHeader carries the shared UX text; same mapping as TextElement(UxCommonText).
 */
private fun com.dordedor.zigzag.shared_model.ux.UxCommonText.toTextElement() = TextElement(
    text = StringFoundation(text),
    html = html?.let { HtmlFoundation(it.normal ?: "") },
    color = color?.normal?.let { ColorFoundation(it) }
)
