package design

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.e_2

class Shapes(
    val fullRadius: e_2 = RoundedCornerShape(100),
)
