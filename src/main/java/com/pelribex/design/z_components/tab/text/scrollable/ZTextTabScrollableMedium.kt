/*
 * Sets up the medium scrollable text tab by overriding the text styles and text top margin that
 * the base tab reads. Both use medium resources in place of the large ones.
 */
package com.pelribex.design.z_components.tab.text.scrollable

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.tab.text.ZTextTab

/**
 * ZTextTabScrollableMedium
 *
 * A medium-size scrollable tab component.
 */
class ZTextTabScrollableMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZTextTabScrollable(context, attrs) {

    /**
     * These are the medium style resources, unlike the pair shared by both large tabs.
     */
    override val textAppearance: ZTextTab.TabTextAppearance =
        ZTextTab.TabTextAppearance(
            DesignResources.ChipStyle.TAB_MEDIUM_NORMAL_STYLE,
            DesignResources.ChipStyle.TAB_MEDIUM_SELECTED_STYLE,
        )

    /**
     * This reads the medium margin dimension, turned into whole pixels when the view is built.
     */
    override val textTopMargin =
        resources.getDimensionPixelSize(DesignResources.Dimen.TAB_MEDIUM_TEXT_TOP_MARGIN)
}
