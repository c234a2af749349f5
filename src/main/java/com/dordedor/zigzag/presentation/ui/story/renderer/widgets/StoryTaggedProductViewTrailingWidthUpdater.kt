/*
 * Stores a measured size's width in Dp into sizeState, converting pixels through the given density
 * and ignoring the height. For example, 300 px at density 2 stores 150.dp.
 */
package com.dordedor.zigzag.presentation.ui.story.renderer.widgets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

internal class StoryTaggedProductViewTrailingWidthUpdater(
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
