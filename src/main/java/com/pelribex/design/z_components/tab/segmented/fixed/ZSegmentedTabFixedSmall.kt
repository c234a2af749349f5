/*
 * A fixed segmented tab that is always measured at the segmentedTabSmallHeight dimension, whatever
 * height the parent requests.
 */
package com.pelribex.design.z_components.tab.segmented.fixed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import annotations.ViewConstructor
import com.pelribex.design.DesignResources

class ZSegmentedTabFixedSmall @JvmOverloads @ViewConstructor constructor(
    context: Context,
    set: AttributeSet? = null,
) : SegmentedTabFixedBase(context, set) {

    /**
     * Read once at construction, in pixels.
     */
    private val smallHeight =
        resources.getDimensionPixelSize(DesignResources.Dimen.segmentedTabSmallHeight)

    /**
     * The parent's height spec is replaced by an EXACTLY spec, so a wrap_content or match_parent
     * height has no effect. The width spec is passed through unchanged.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(smallHeight, View.MeasureSpec.EXACTLY),
        )
    }
}
