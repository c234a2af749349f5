/*
 * Maps a JSON string to the DDPComponentType constant of the same name, falling back to UNKNOWN.
 * It reports each string-derived result to both componentUsageService and schemaImpactTracker.
 */
package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.service.log.ComponentUsageService
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.config.impact.SchemaImpactTracker
import java.lang.reflect.Type

/**
 * Component Type 에 따라 SchemaImpact 를 트레킹한다.
 */
class DDPComponentTypeDeserializer(
    private val componentUsageService: ComponentUsageService,
    private val schemaImpactTracker: SchemaImpactTracker
) : JsonDeserializer<DDPComponentType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DDPComponentType {
        // Null, non-primitive and non-string inputs return UNKNOWN before the logging below, so
        // they are never recorded.
        val jsonComponentType = json ?: return DDPComponentType.UNKNOWN

        if (!jsonComponentType.isJsonPrimitive) return DDPComponentType.UNKNOWN

        val jsonPrimitive = jsonComponentType.asJsonPrimitive
        if (!jsonPrimitive.isString) return DDPComponentType.UNKNOWN

        val stringComponentType = jsonPrimitive.asString ?: return DDPComponentType.UNKNOWN

        // Matching is exact and case-sensitive against the enum name, so "image_carousel" becomes
        // UNKNOWN.
        val deserializeType = DDPComponentType.values().firstOrNull { type ->
            type.name == stringComponentType
        } ?: DDPComponentType.UNKNOWN

        // Unmatched strings are still reported, under the name "UNKNOWN".
        componentUsageService.logComponentUsage(deserializeType.name)
        schemaImpactTracker.trackComponent(componentName = deserializeType.name)

        return deserializeType
    }
}
