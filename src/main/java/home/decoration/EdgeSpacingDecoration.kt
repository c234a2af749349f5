/*
 * Sets item offsets through setItemSpacing from the item's column and column count, with no edge
 * padding; divider-width spacing applies only when hasTopSpacing is true.
 */
package home.decoration

import android.graphics.Rect
import android.view.View
import com.dordedor.zigzag.presentation.ui.home.ddp.DDPItemSpace
import com.dordedor.zigzag.util.setItemSpacing

internal class EdgeSpacingDecoration(
    private val hasTopSpacing: Boolean
) : DDPItemDecorator {
    override fun getItemOffsets(view: View, outRect: Rect, space: DDPItemSpace) {
        outRect.setItemSpacing(
            position = space.columnValue,
            count = space.columnCountValue,
            spacing = if (hasTopSpacing) space.dividerWidthValue else 0,
            edge = 0
        )
        // Overrides any bottom value set by setItemSpacing, so these items get no bottom gap.
        outRect.bottom = 0
    }
}
