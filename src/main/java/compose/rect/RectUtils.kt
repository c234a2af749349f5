/*
 * Moves the top-left corner by (dx, dy) and the bottom-right by the reverse: (0,0,100,100) with
 * 10,10 gives (10,10,90,90).
 */
package compose.rect

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

fun Rect.translate(dx: Int, dy: Int): Rect = Rect(
    Offset(
        topLeft.x + dx.toFloat(),
        topLeft.y + dy.toFloat()
    ),
    Offset(
        bottomRight.x - dx.toFloat(),
        bottomRight.y - dy.toFloat()
    )
)
