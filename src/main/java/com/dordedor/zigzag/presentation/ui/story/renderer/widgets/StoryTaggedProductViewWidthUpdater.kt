/*
 * Converts a measured width from pixels to Dp with the given density and writes it into sizeState;
 * the height is ignored. For example, 240 px at density 3 stores 80.dp.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class StoryTaggedProductViewWidthUpdater(
    private val density: Density,
    private val sizeState: MutableState<Dp>,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        val dpWidth = with(density) {
            size.width.toDp()
        }
        sizeState.value = dpWidth
    }
}
