// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.parser.
// Parser; the SDK is not served): an object's fields as a JSON object, through ObjectParser.
package co.ab180.airbridge.core.common.parser

import co.ab180.airbridge.core.common.extension.toJSONObject
import org.json.JSONObject

object Parser {
    @Throws(IllegalAccessException::class)
    fun toJsonObject(obj: Any): JSONObject = ObjectParser.INSTANCE.toMap(obj).toJSONObject()
}
