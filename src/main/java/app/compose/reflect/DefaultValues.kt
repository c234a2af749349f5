package app.compose.reflect

/**
 * The value a missing argument of the given type gets: zero or false for primitives, null for
 * any other type.
 */
internal fun defaultValueOf(type: Class<*>): Any? = when (type) {
    java.lang.Integer.TYPE -> 0
    java.lang.Long.TYPE -> 0L
    java.lang.Float.TYPE -> 0f
    java.lang.Double.TYPE -> 0.0
    java.lang.Boolean.TYPE -> false
    java.lang.Short.TYPE -> 0.toShort()
    java.lang.Byte.TYPE -> 0.toByte()
    java.lang.Character.TYPE -> 0.toChar()
    else -> null
}
