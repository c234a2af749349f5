// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.parser.json.
// ConversionUtils; the SDK is not served): which values JSONTo keeps as they are (what org.json holds
// natively) and which it writes as their string.
package co.ab180.airbridge.core.common.parser.json

import org.json.JSONArray
import org.json.JSONObject

object ConversionUtils {
    fun isExcludedFromConversion(value: Any): Boolean =
        value is String || value is Number || value is Boolean ||
            value is JSONObject || value is JSONArray || value == JSONObject.NULL

    fun shouldConvertToString(value: Any): Boolean = value is Char || value is CharSequence || value is Enum<*>
}
