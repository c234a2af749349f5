package com.dordedor.zigzag.extension

import android.graphics.Rect
import android.view.View
import com.dordedor.zigzag.util.setItemSpacingWithEdge
import spacing.GridSpacingParams

/**
 * Direction 0 gives a positive shift and 2 a negative one. Any other value resets translationX to
 * 0.
 */
fun View.setTranslationByDirection(direction: Int, distanceValue: Int) {
    translationX = when (direction) {
        0 -> distanceValue.toFloat()
        2 -> distanceValue.toFloat() * (-1)
        else -> 0f
    }
}

fun View.applyItemSpace(outRect: Rect, itemSpace: GridSpacingParams, withEdge: Boolean) {
    // Pair of start and end spacing passed to setItemSpacingWithEdge. Type 2 adds distance to the
    // inner end.
    val speVar = if (withEdge) {
        if (itemSpace.type == 2) {
            itemSpace.edgeStart to itemSpace.distance + itemSpace.innerEnd
        } else {
            itemSpace.innerStart to itemSpace.innerEnd
        }
    } else {
        itemSpace.edgeStart to itemSpace.edgeEnd
    }
    outRect.setItemSpacingWithEdge(
        position = itemSpace.position,
        line = itemSpace.type,
        edgeStart = speVar.first,
        edgeEnd = speVar.second,
        withEdge = withEdge
    )
    outRect.bottom = itemSpace.bottom
    // Otherwise the translation is reset, so an earlier shift on this view does not remain.
    if (itemSpace.type == 3 && withEdge) {
        setTranslationByDirection(itemSpace.position, itemSpace.distance)
    } else {
        translationX = 0f
    }
}
