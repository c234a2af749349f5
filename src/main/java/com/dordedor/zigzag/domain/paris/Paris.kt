/*
 * Connects the Paris foundation and element types to Gson, so that JSON parsing of each type goes
 * through that type's own nested Deserializer.
 */
package com.dordedor.zigzag.domain.paris

import com.dordedor.zigzag.domain.paris.element.BadgeElement
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.google.gson.GsonBuilder

/**
 * Returns the same builder with eight adapters added, so it chains with other builder calls. It
 * must run before create(), or the built Gson won't use these deserializers.
 */
fun GsonBuilder.registerParisTypeAdapter(): GsonBuilder {
    // registerTypeAdapter binds to the exact class given, so subclasses of these types are not
    // routed to these deserializers.
    return this.registerTypeAdapter(StringFoundation::class.java, StringFoundation.Deserializer())
        .registerTypeAdapter(HtmlFoundation::class.java, HtmlFoundation.Deserializer())
        .registerTypeAdapter(ColorFoundation::class.java, ColorFoundation.Deserializer())
        .registerTypeAdapter(ImageFoundation::class.java, ImageFoundation.Deserializer())
        .registerTypeAdapter(HeaderElement::class.java, HeaderElement.Deserializer())
        .registerTypeAdapter(ButtonElement::class.java, ButtonElement.Deserializer())
        .registerTypeAdapter(TextElement::class.java, TextElement.Deserializer())
        .registerTypeAdapter(BadgeElement::class.java, BadgeElement.Deserializer())
}
