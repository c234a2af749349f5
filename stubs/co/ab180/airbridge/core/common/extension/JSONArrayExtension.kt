// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.extension.
// JSONArrayExtensionKt; the SDK is not served): reads an array element, with JSON null as null when asked.
@file:JvmName("JSONArrayExtensionKt")

package co.ab180.airbridge.core.common.extension

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray.opt(index: Int, nullAsNull: Boolean): Any? =
    opt(index).takeUnless { nullAsNull && it == JSONObject.NULL }
