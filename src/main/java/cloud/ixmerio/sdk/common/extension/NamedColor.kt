/*
 * Maps a fixed set of colour names to Android Color ints, with a lookup that returns null for
 * unknown names.
 */
package cloud.ixmerio.sdk.common.extension

import android.annotation.SuppressLint
import android.graphics.Color

@SuppressLint("UseKtx")
internal enum class NamedColor(val color: Int) {
    BLACK(Color.BLACK),
    WHITE(Color.WHITE),
    RED(Color.RED),
    GREEN(Color.GREEN),
    BLUE(Color.BLUE),
    YELLOW(Color.YELLOW),
    GRAY(Color.GRAY);

    companion object {
        fun fromString(colorName: String): NamedColor? {
            // Matching is case-insensitive, and both spellings map to GRAY, so "Grey" gives GRAY
            // and "purple" gives null.
            return when (colorName.lowercase()) {
                "black" -> BLACK
                "white" -> WHITE
                "red" -> RED
                "green" -> GREEN
                "blue" -> BLUE
                "yellow" -> YELLOW
                "gray", "grey" -> GRAY
                else -> null
            }
        }
    }
}
