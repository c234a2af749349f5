/*
 * A scrollable segmented tab that is always measured at the segmentedTabMediumHeight dimension,
 * whatever height the parent requests.
 */
package com.pelribex.design.z_components.tab.segmented.scrollable

import android.content.Context
import android.util.AttributeSet
import android.view.View
import annotations.ViewConstructor
import com.pelribex.design.DesignResources

class SegmentedTabScrollableMedium @JvmOverloads @ViewConstructor constructor(
    context: Context,
    set: AttributeSet? = null,
) : SegmentedTabScrollableBase(context, set) {

    /**
     * Read once at construction, in pixels.
     */
    private val mediumHeight = resources.getDimensionPixelSize(DesignResources.Dimen.segmentedTabMediumHeight)

    /**
     * The parent's height spec is replaced by an EXACTLY spec, so a wrap_content or match_parent
     * height is ignored. The width spec is passed through as given.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(mediumHeight, View.MeasureSpec.EXACTLY),
        )
    }
}
