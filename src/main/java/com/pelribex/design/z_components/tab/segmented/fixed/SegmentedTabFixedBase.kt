/*
 * Restricts a SegmentedTab to fill gravity and fixed mode, with segmentedTabFixedStyle as its
 * default style. Each setter hands a DesignSystemException to
 * ExceptionRethrower.throwIfDebugEnabled when given any other value. The Medium and Small
 * subclasses add only a fixed height.
 */
package com.pelribex.design.z_components.tab.segmented.fixed

import android.content.Context
import android.util.AttributeSet
import annotations.ViewConstructor
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.DesignResources
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower
import design.tab.SegmentedTab

open class SegmentedTabFixedBase @JvmOverloads @ViewConstructor constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.segmentedTabFixedStyle,
) : SegmentedTab(context, set, defStyleAttr) {

    override fun setTabGravity(tabGravity: Int) {
        if (tabGravity != TabLayout.GRAVITY_FILL) {
            ExceptionRethrower.throwIfDebugEnabled(
                DesignSystemException.createDefault(),
            )
        }
        // Reached for allowed values, and also for other values if the rethrower returns, so an
        // off-spec value is still applied.
        super.setTabGravity(tabGravity)
    }

    override fun setTabMode(tabMode: Int) {
        if (tabMode != TabLayout.MODE_FIXED) {
            ExceptionRethrower.throwIfDebugEnabled(
                DesignSystemException.createDefault(),
            )
        }
        // As with gravity, a disallowed mode still reaches TabLayout if the rethrower call
        // returns.
        super.setTabMode(tabMode)
    }
}
