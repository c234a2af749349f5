/*
 * Lets content reserve space in its parent at its own measured size under whatever constraints
 * arrive, while the empty placement block leaves it unpositioned and so not shown.
 */
package com.dordedor.zigzag.util

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Reports the measured child's size without placing it.
internal object OriginLayoutModifier : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(width = placeable.width, height = placeable.height) {
        }
    }
}
