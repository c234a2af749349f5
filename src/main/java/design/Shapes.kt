/*
 * Holds one shape whose corners are rounded at 100 percent, giving fully rounded outlines.
 */
package design

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CornerBasedShape

class Shapes(
    val fullRadius: CornerBasedShape = RoundedCornerShape(100),
)
