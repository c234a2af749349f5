/*
 * Holds one lazily built Json setup that turns a story document into pretty-printed text and
 * parses it back, registering the brush and object subclasses so polymorphic fields round-trip.
 */
package com.dordedor.zigzag.domain.model.serialize

import com.dordedor.zigzag.domain.model.StoryUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

val documentSerializer: Json by lazy {
    // String으로 Story의 내용을 Json으로 serializing함
    Json {
        // Json 출력물이 보기 쉽게 pretty print함
        prettyPrint = true

        // Polymorphic values are written as a two-element array of type name and body rather than
        // as an object with a discriminator key.
        useArrayPolymorphism = true

        serializersModule = SerializersModule {
            polymorphic(StoryUnit.Brush::class) {
                subclass(StoryUnit.SolidBrush.serializer())
                subclass(StoryUnit.GradientBrush.serializer())
                subclass(StoryUnit.TextureBrush.serializer())
            }

            polymorphic(StoryUnit.Object::class) {
                subclass(StoryUnit.TextObject.serializer())
            }
        }
    }
}

fun String.deserializeDocument(storyId: String = ""): StoryUnit.Document {
    val document = documentSerializer.decodeFromString(StoryUnit.Document.serializer(), this)
    // An empty storyId keeps the decoded referenceId; any other value overrides it.
    return if (storyId.isNotEmpty()) document.copy(referenceId = storyId) else document
}

fun StoryUnit.Document.serializeDocument(): String {
    return documentSerializer.encodeToString(StoryUnit.Document.serializer(), this)
}
