/*
 * Turns a Gson JsonElement tree into plain Kotlin values, so web log JSON reaches the analytics
 * maps as maps, lists, strings, booleans, Longs and Doubles rather than Gson types.
 */
package com.dordedor.zigzag.service.log

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class WebLogsFieldDeserializer : JsonDeserializer<HashMap<String, Any>> {

    private fun convertJsonElement(element: JsonElement?): Any? {
        if (element == null) return null
        if (element.isJsonArray) {
            return element.asJsonArray.map { convertJsonElement(it) }
        }
        if (element.isJsonObject) {
            return element.asJsonObject.entrySet().associate {
                it.key to convertJsonElement(it.value)
            }
        }
        if (element.isJsonPrimitive) {
            val primitive = element.asJsonPrimitive
            if (primitive.isBoolean) {
                return primitive.asBoolean
            }
            if (primitive.isString) {
                return primitive.asString
            }
            if (primitive.isNumber) {
                val number = primitive.asNumber
                // Whole numbers become Long, so 3 and 3.0 both give 3L, while 2.5 stays a Double.
                if (number.toDouble() == number.toLong().toDouble()) {
                    // Integer
                    return number.toLong()
                }
                // Double
                return number.toDouble()
            }
        }
        // JSON null and any other element kind map to null.
        return null
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): HashMap<String, Any> {
        val map = convertJsonElement(json)
        // A root that is not an object, such as an array or a primitive, gives an empty map
        // instead of failing.
        return (map as? HashMap<String, Any>) ?: hashMapOf()

    }
}
