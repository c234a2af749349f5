/*
 * Holds two spacing values that default to 0 dp and 20 dp.
 */
package design

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class Dimensions(
    val first: Dp = 0.dp,
    val second: Dp = 20.dp,
) {
    constructor() : this(0.dp, 20.dp)
}
