/*
 * Works out grid item offsets from each view's GridLayoutManager span data and the DDPItemSpace
 * values. It turns the span position into a column index and a column count. When inset is null it
 * calls setItemSpacing directly. Otherwise it passes a GridSpacingParams built from the product
 * and contents spacing values to applyItemSpace.
 */
package home.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dordedor.zigzag.extension.applyItemSpace
import com.dordedor.zigzag.presentation.ui.home.ddp.DDPItemSpace
import com.dordedor.zigzag.util.setItemSpacing
import spacing.GridSpacingParams

internal class GridSpacingDecoration(
    private val inset: Boolean? = null,
    private val columnCount: Int = 6
) : DDPItemDecorator {
    override fun getItemOffsets(view: View, outRect: Rect, space: DDPItemSpace) {
        // The cast throws if the view is not laid out by a GridLayoutManager.
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams

        // Column position of the item, scaled down for items spanning several cells
        val itemIndex = if (layoutParams.spanSize <= 1) {
            layoutParams.spanIndex
        } else {
            layoutParams.spanIndex / layoutParams.spanSize
        }

        // Example: with the default 6 columns and spanSize 2, there are 3 columns, and spanIndex 4
        // gives index 2. A spanSize of 0 is raised to 1 here and never reaches the division above.
        val currentColumnCount = columnCount / layoutParams.spanSize.coerceAtLeast(1)

        if (inset == null) {
            outRect.setItemSpacing(
                position = itemIndex,
                count = currentColumnCount,
                spacing = if (currentColumnCount < 3) {
                    space.spacingValue
                } else {
                    space.smallSpacingValue
                },
                edge = space.horizontalPaddingValue,
            )
            outRect.bottom = space.bottomSpacingValue
        } else {
            view.applyItemSpace(
                outRect,
                GridSpacingParams(
                    spanWidth = itemIndex,
                    maxSpanSize = currentColumnCount,
                    horizontalSpacing = space.productSpacingValue,
                    verticalSpacing = space.productHorizontalPaddingValue,
                    leftSpacing = space.contentsSpacingValue,
                    rightSpacing = space.contentsHorizontalPaddingValue,
                    smallSpacing = space.contentsMoveSpacingValue,
                    bottomSpacing = space.bottomSpacingValue
                ),
                inset
            )
        }
    }
}
