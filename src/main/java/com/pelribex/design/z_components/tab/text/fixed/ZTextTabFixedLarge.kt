/*
 * Sets up the large fixed text tab by overriding two values the base tab reads. All other behavior
 * comes from the fixed tab it extends.
 */
package com.pelribex.design.z_components.tab.text.fixed

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.tab.text.ZTextTab
import tabs.ZTextTabFixed

/**
 * ZTextTabFixedLarge
 *
 * A large-size fixed tab component.
 */
class ZTextTabFixedLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZTextTabFixed(context, attrs) {

    /**
     * This is the same style pair that the large scrollable tab uses.
     */
    override val textAppearance: ZTextTab.TabTextAppearance =
        ZTextTab.TabTextAppearance(
            DesignResources.ChipStyle.TAB_NORMAL_STYLE,
            DesignResources.ChipStyle.TAB_SELECTED_STYLE,
        )

    /**
     * getDimensionPixelSize turns this into whole pixels once, when the view is built.
     */
    override val textTopMargin =
        resources.getDimensionPixelSize(DesignResources.Dimen.TAB_LARGE_TEXT_TOP_MARGIN)
}
