// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.extension.
// ListExtensionKt; the SDK is not served): a list as a JSON array, each element converted by JSONTo.
@file:JvmName("ListExtensionKt")

package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONArray
import org.json.JSONObject

fun List<*>.toJSONArray(): JSONArray =
    JSONArray().also { array -> forEach { array.put(it?.let(JSONTo.INSTANCE::convertTo) ?: JSONObject.NULL) } }
