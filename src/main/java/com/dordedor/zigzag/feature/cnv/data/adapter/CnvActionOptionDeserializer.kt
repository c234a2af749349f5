/*
 * Turns a JSON object into a CnvActionOption, choosing the concrete class from the string in its
 * "type" field. When the type is missing, unrecognised, or its class fails to parse, it falls back
 * to CnvBaseActionOption holding the raw type name and the parsed server_option.
 */
package com.dordedor.zigzag.feature.cnv.data.adapter

import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionOption
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBaseActionOption
import com.dordedor.zigzag.feature.cnv.domain.model.CnvDeepLinkActionOption
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleRefetchActionOption
import com.dordedor.zigzag.log.model.CrJson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class CnvActionOptionDeserializer : JsonDeserializer<CnvActionOption> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?,
    ): CnvActionOption {
        if (element == null || !element.isJsonObject) {
            throw JsonParseException("CnvActionOption requires JsonObject")
        }
        val ctx = context ?: throw JsonParseException("JsonDeserializationContext is null")

        val jsonObj = element.asJsonObject
        // A missing key and any exception here, not only a parse error, both leave server_option
        // as an empty CrJson, so every return path below has a value to pass on.
        val serverOption = runCatching {
            jsonObj.get("server_option")?.let { ctx.deserialize<CrJson>(it, CrJson::class.java) }
        }.getOrNull() ?: CrJson()

        val typeName = jsonObj.get("type")?.takeIf { it.isJsonPrimitive }?.asString ?: return CnvBaseActionOption("", serverOption)
        // Matching is exact and case-sensitive against enum names. "DEEP_LINK" routes to
        // CnvDeepLinkActionOption, while "deep_link" becomes UNKNOWN and yields
        // CnvBaseActionOption("deep_link", serverOption).
        val actionType = CnvActionType.entries.firstOrNull { it.name == typeName } ?: CnvActionType.UNKNOWN

        return try {
            when (actionType) {
                CnvActionType.DEEP_LINK -> {
                    ctx.deserialize<CnvDeepLinkActionOption>(jsonObj, CnvDeepLinkActionOption::class.java)
                        ?: throw JsonParseException("CnvDeepLinkActionOption parse failed")
                }

                CnvActionType.MODULE_REFETCH -> {
                    ctx.deserialize<CnvModuleRefetchActionOption>(jsonObj, CnvModuleRefetchActionOption::class.java)
                        ?: throw JsonParseException("CnvModuleRefetchActionOption parse failed")
                }

                else -> CnvBaseActionOption(typeName, serverOption)
            }
        } catch (pe: JsonParseException) {
            // Only JsonParseException is caught, and the fallback keeps the original type name
            // rather than an empty one.
            CnvBaseActionOption(typeName, serverOption)
        }
    }
}
