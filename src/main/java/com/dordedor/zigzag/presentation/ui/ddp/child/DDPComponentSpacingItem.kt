/*
 * A spacing entry in the DDP component list. It passes its index to the base item as the span
 * count, reports the divider flag as its header setting, and hands offset calculation to its
 * decorator.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.home.ddp.DDPItemSpace
import home.decoration.DDPItemDecorator
import home.decoration.GridSpacingDecoration

@StabilityInferred(parameters = 0)
class DDPComponentSpacingItem(
    componentType: DDPComponentType,
    componentId: String,
    index: Int,
    private val spacing: Int,
    private val isDividerEnabled: Boolean = true,
    private val itemDecorator: DDPItemDecorator = GridSpacingDecoration(),
): BaseDDPComponentItem(
    componentType = componentType,
    componentId = componentId,
    spanCount = index
) {

    /**
     * The spacing value doubles as the view type, so spacing 16 gives view type 16.
     */
    override val viewType: Int get() = spacing

    override fun isHeaderEnabled(): Boolean = isDividerEnabled

    override fun getItemOffsets(view: View, outRect: Rect, space: DDPItemSpace) {
        itemDecorator.getItemOffsets(view, outRect, space)
    }
}
