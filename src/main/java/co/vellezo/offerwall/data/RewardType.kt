/*
 * Holds a reward type's id, name, priority and unit, and converts it to and from a JSON object
 * string.
 */
package co.vellezo.offerwall.data

import org.json.JSONObject

data class RewardType(
    var id: Int,
    var name: String,
    var priority: Int,
    var unit: String
) {
    companion object {
        const val FIELD_ID = "id"
        const val FIELD_NAME = "name"
        const val FIELD_PRIORITY = "priority"
        const val FIELD_UNIT = "unit"

        /**
         * Returns null when any of the four keys is missing. A malformed string or a value of the
         * wrong type still throws from JSONObject.
         */
        fun fromJson(jsonStr: String): RewardType? {
            val jObj = JSONObject(jsonStr)
            if (jObj.has(FIELD_ID) && jObj.has(FIELD_NAME) && jObj.has(FIELD_PRIORITY) && jObj.has(
                    FIELD_UNIT
                )
            ) {
                val id = jObj.getInt(FIELD_ID)
                val name = jObj.getString(FIELD_NAME)
                val priority = jObj.getInt(FIELD_PRIORITY)
                val unit = jObj.getString(FIELD_UNIT)

                return RewardType(id, name, priority, unit)
            }

            return null
        }
    }

    /**
     * True only when the name is exactly the same text as the unit.
     */
    fun isUnitOnly(): Boolean {
        return name == unit
    }

    /**
     * Builds the JSON by hand. quote escapes the two strings, and id and priority are written as
     * bare numbers under the same keys that fromJson checks.
     */
    fun toJsonString(): String {
        return "{\"id\":${this.id},\"name\":${JSONObject.quote(this.name)},\"priority\":${this.priority},\"unit\":${JSONObject.quote(this.unit)}}"

    }
}
