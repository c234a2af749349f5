/*
 * Computes a grid item's spacing into a Rect and shifts the view sideways for three-column grids
 * with edges.
 */
package com.dordedor.zigzag.extension

import android.graphics.Rect
import android.view.View
import com.dordedor.zigzag.util.setItemSpacingWithEdge
import spacing.GridSpacingParams

fun View.setTranslationByDirection(direction: Int, distanceValue: Int) {
    translationX = when (direction) {
        0 -> distanceValue.toFloat()
        2 -> distanceValue.toFloat() * (-1)
        else -> 0f
    }
}

fun View.applyItemSpace(outRect: Rect, itemSpace: GridSpacingParams, withEdge: Boolean) {
    // Picks the spacing and edge pair used below; without edges, the vertical spacing serves as
    // the edge.
    val speVar = if (withEdge) {
        if (itemSpace.maxSpanSize == 2) {
            itemSpace.horizontalSpacing to itemSpace.smallSpacing + itemSpace.rightSpacing
        } else {
            itemSpace.leftSpacing to itemSpace.rightSpacing
        }
    } else {
        itemSpace.horizontalSpacing to itemSpace.verticalSpacing
    }
    outRect.setItemSpacingWithEdge(
        position = itemSpace.spanWidth,
        count = itemSpace.maxSpanSize,
        spacing = speVar.first,
        edge = speVar.second,
        withEdge = withEdge
    )
    outRect.bottom = itemSpace.bottomSpacing
    // Only three-column grids with edges shift: spanWidth 0 moves right and 2 moves left by
    // smallSpacing, while every other case clears the shift.
    if (itemSpace.maxSpanSize == 3 && withEdge) {
        setTranslationByDirection(itemSpace.spanWidth, itemSpace.smallSpacing)
    } else {
        translationX = 0f
    }
}
