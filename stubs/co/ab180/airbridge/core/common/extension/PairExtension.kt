// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.extension.
// PairExtensionKt; the SDK is not served): a pair as a one-entry JSON object, first as the key.
@file:JvmName("PairExtensionKt")

package co.ab180.airbridge.core.common.extension

import co.ab180.airbridge.core.common.parser.json.JSONTo
import org.json.JSONObject

fun Pair<*, *>.toJSONObject(): JSONObject =
    JSONObject().put(first.toString(), second?.let(JSONTo.INSTANCE::convertTo) ?: JSONObject.NULL)
