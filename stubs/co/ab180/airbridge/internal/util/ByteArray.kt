// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.internal.util.
// ByteArrayKt; the SDK is not served): bytes as lower-case hex, two digits a byte.
@file:JvmName("ByteArrayKt")

package co.ab180.airbridge.internal.util

fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }
