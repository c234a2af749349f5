// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.extension.
// JSONObjectExtensionKt; the SDK is not served): reads an object value, with JSON null as null when asked.
@file:JvmName("JSONObjectExtensionKt")

package co.ab180.airbridge.core.common.extension

import org.json.JSONObject

fun JSONObject.opt(name: String, nullAsNull: Boolean): Any? =
    opt(name).takeUnless { nullAsNull && it == JSONObject.NULL }
