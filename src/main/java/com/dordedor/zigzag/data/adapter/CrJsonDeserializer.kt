package com.dordedor.zigzag.data.adapter

import com.dordedor.zigzag.log.model.CrJson
import com.dordedor.zigzag.util.throwIfFailure
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

/**
 * [CrJson] 을 위한 deserializer.
 *
 * @param convertValues [CrJson]의 내부 값들을 변환할지 여부.
 *  true 의 경우 [convertJsonValue] 를 활용하여 중첩된 [JSONObject] 는 [CrJson] 으로, [JSONArray] 는 리스트로 변환.
 *  false 의 경우 중첩된 [JSONObject] 만 [CrJson] 으로 바꾸고 나머지 값은 그대로 사용.
 */
class CrJsonDeserializer(
    private val convertValues: Boolean = false,
) : JsonDeserializer<CrJson> {

    /**
     * Accepts either a JSON object or a string containing JSON object text. Anything that cannot
     * be parsed, such as an array, yields null instead of throwing.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): CrJson? {
        if (json == null) return null
        val jsonObject = kotlin.runCatching {
            when {
                // The Gson tree is re-serialised to text because CrJson is filled from an org.json
                // JSONObject.
                json.isJsonObject -> JSONObject(json.asJsonObject.toString())
                else -> JSONObject(json.asString)
            }
        }.getOrNull() ?: return null
        return CrJson().also { jsonResult ->
            if (convertValues) {
                fillJsonConverted(jsonResult, jsonObject)
            } else {
                fillJsonRaw(jsonResult, jsonObject)
            }
        }
    }

    /**
     * [JSONObject] 는 [CrJson] 으로, [JSONArray] 는 리스트로 재귀 변환하고 [JSONObject.NULL] 은 null 로 바꾼다.
     */
    private fun convertJsonValue(value: Any?): Any? {
        return when (value) {
            is JSONObject -> {
                CrJson().also { fillJsonConverted(it, value) }
            }
            is JSONArray -> List(value.length()) { index -> convertJsonValue(value.get(index)) }
            JSONObject.NULL -> null
            else -> value
        }
    }

    /**
     * Only nested objects become CrJson. Arrays stay JSONArray and JSONObject.NULL is stored as
     * is.
     */
    private fun fillJsonRaw(json: CrJson, jsonObject: JSONObject) {
        jsonObject.keys().forEach { key ->
            runCatching {
                when (val innerJsonObject = jsonObject.get(key)) {
                    is JSONObject -> json[key] = CrJson().also { fillJsonRaw(it, innerJsonObject) }
                    else -> json[key] = innerJsonObject
                }
            }.throwIfFailure()
        }
    }

    private fun fillJsonConverted(json: CrJson, jsonObject: JSONObject) {
        jsonObject.keys().forEach { key ->
            runCatching {
                json[key] = convertJsonValue(jsonObject.get(key))
            }.throwIfFailure()
        }
    }
}
