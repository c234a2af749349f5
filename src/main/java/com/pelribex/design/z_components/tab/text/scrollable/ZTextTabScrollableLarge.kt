/*
 * Sets up the large scrollable text tab by overriding the text styles and text top margin that the
 * base tab reads. Mode and gravity checks come from the scrollable parent.
 */
package com.pelribex.design.z_components.tab.text.scrollable

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources
import com.pelribex.design.z_components.tab.text.ZTextTab

/**
 * ZTextTabScrollableLarge
 *
 * A large-size scrollable tab component.
 */
class ZTextTabScrollableLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ZTextTabScrollable(context, attrs) {

    /**
     * This is the same style pair that the large fixed tab uses.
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
