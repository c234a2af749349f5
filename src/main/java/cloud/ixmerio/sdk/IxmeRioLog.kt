/*
 * Log events are held in a data class that converts to and from org.json objects, alongside an
 * enum of feature labels. fromJSONObject needs name and feature, treats campaignKey and parameter
 * as optional, and returns null on any failure.
 */
package cloud.ixmerio.sdk

import androidx.annotation.Keep

import org.json.JSONObject

@Keep
class IxmeRioLog {

    @Keep
    data class Data(
        @JvmField val name: String,
        @JvmField val feature: String,
        @JvmField val campaignKey: String?,
        @JvmField val parameter: Map<String, Any>?
    ) {

        companion object {
            /**
             * Each top-level value is copied as-is, so nested objects stay JSONObject instances
             * rather than becoming maps.
             */
            private fun JSONObject.toMap(): Map<String, Any> {
                val map = HashMap<String, Any>()

                this.keys().forEach { key ->
                    val value = this.get(key)
                    map[key] = value
                }

                return map
            }

            @JvmStatic
            fun fromJSONObject(jsonObject: JSONObject): Data? {
                try {

                    val name = jsonObject.getString("name")
                    val feature = jsonObject.getString("feature")
                    // A missing key becomes null here, whereas a missing name or feature throws
                    // and turns the whole result into null.
                    val campaignKey = runCatching { jsonObject.getString("campaignKey") }.getOrNull()
                    val parameter = runCatching { jsonObject.getJSONObject("parameter") }.getOrNull()
                    val map = parameter?.toMap()

                    return Data(name, feature, campaignKey, map)
                } catch (t: Throwable) {
                    return null
                }
            }
        }

        fun toJSONObject(): JSONObject {
            val json = JSONObject()
            json.put("name", this.name)
            json.put("feature", this.feature)
            // JSONObject.put with a null value removes the key, so a null campaignKey or parameter
            // is left out of the output.
            json.put("campaignKey", this.campaignKey)
            json.put("parameter", this.parameter?.let { JSONObject(it) })

            return json
        }
    }

    @Keep
    enum class Feature(val text: String) {
        CLICK("click"),
        SHOW("show"),
        ACTION("action"),
    }
}
