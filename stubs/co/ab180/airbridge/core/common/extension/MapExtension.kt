// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.extension.
// MapExtensionKt; the SDK is not served): a map as a JSON object, keys as strings and each value
// converted by JSONTo.
@file:JvmName("MapExtensionKt")

package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONObject

fun Map<*, *>.toJSONObject(): JSONObject =
    JSONObject().also { json ->
        forEach { (key, value) -> json.put(key.toString(), value?.let(JSONTo.INSTANCE::convertTo) ?: JSONObject.NULL) }
    }
