/*
 * Adds a GsonBuilder extension that installs custom deserializers for four foundation types and
 * four element types in one chained call. Any Gson built from this builder afterwards parses those
 * types through these adapters instead of by reflection.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.google.gson.GsonBuilder

/**
 * Each registerTypeAdapter call returns the same builder, so the result can be chained further or
 * passed straight to create().
 */
fun GsonBuilder.registerDeserializers(): GsonBuilder {
    return registerTypeAdapter(StringFoundation::class.java, StringFoundationDeserializer())
        .registerTypeAdapter(HtmlFoundation::class.java, HtmlFoundationDeserializer())
        .registerTypeAdapter(ColorFoundation::class.java, ColorFoundationDeserializer())
        .registerTypeAdapter(ImageFoundation::class.java, ImageFoundationDeserializer())
        .registerTypeAdapter(HeaderElement::class.java, HeaderElementDeserializer())
        .registerTypeAdapter(ButtonElement::class.java, ButtonElementDeserializer())
        .registerTypeAdapter(TextElement::class.java, TextElementDeserializer())
        .registerTypeAdapter(BadgeElement::class.java, BadgeElementDeserializer())
}
