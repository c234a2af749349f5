/*
 * Converts between dp and pixels using the context's display metrics, and builds random
 * alphanumeric strings.
 */
package cloud.ixmerio.sdk.common.extension

import android.content.Context
import android.util.TypedValue

import kotlin.random.Random

@Suppress("unused")
fun Int.toPx(context: Context) : Float {
    // At density 2.0, 16 dp becomes 32 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    )
}

@Suppress("unused")
fun Int.toDp(context: Context): Float {
    // Divides by density, so 300 px at density 2.0 gives 150 dp.
    return this / context.resources.displayMetrics.density
}

@Suppress("unused")
fun Float.toPx(context: Context) : Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    )
}

@Suppress("unused")
fun Int.toRandomString() : String {
    // There are 62 candidate characters, and the receiver sets the length, so 0 or a negative
    // value gives an empty string.
    val listeningTag = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    return (0 until this)
        .map { listeningTag[Random.nextInt(0, listeningTag.size)] }
        .joinToString("")
}

/** Parses "#RRGGBB" / "#AARRGGBB" (or a color name); an unparsable string gives null. */
fun String.toColorIntOrNull(): Int? = try {
    android.graphics.Color.parseColor(this)
} catch (e: IllegalArgumentException) {
    null
}
