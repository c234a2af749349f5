package com.pelribex.design.z_components.tab.text.scrollable

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.pelribex.design.DesignResources
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower
import com.pelribex.design.z_components.tab.text.ZTextTab

/**
 * ZTextTabScrollable
 *
 * A scrollable tab component.
 *
 * Subclass this for concrete scrollable sizes:
 * - For large-size tabs use [ZTextTabScrollableLarge]
 * - For medium-size tabs use [ZTextTabScrollableMedium]
 */
open class ZTextTabScrollable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.TAB_TEXT_DEFAULT_STYLE_ATTR,
) : ZTextTab(context, attrs, defStyleAttr) {

    // Only scrollable mode is supported; other values are reported, then still applied.
    override fun setTabMode(tabMode: Int) {
        if (tabMode != TabLayout.MODE_SCROLLABLE) ExceptionRethrower.rethrow(DesignSystemException.create())
        // Reached after the check for every mode, including one that was just reported, so the
        // base TabLayout receives the requested value.
        super.setTabMode(tabMode)
    }

    // Only start gravity is supported; other values are reported, then still applied.
    override fun setTabGravity(tabGravity: Int) {
        if (tabGravity != TabLayout.GRAVITY_START) ExceptionRethrower.rethrow(DesignSystemException.create())
        // Runs for every gravity as well, so a reported value is still passed on to the base
        // TabLayout.
        super.setTabGravity(tabGravity)
    }
}
