/*
 * A ZChip variant that differs only in its default style attribute and in the font weights it
 * supplies: MEDIUM text when unchecked, SEMI_BOLD text when checked, and MEDIUM sub text in both
 * states.
 */
package com.pelribex.design.z_components.button.chip

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources
import com.dordedor.zigzag.paris.element.FontWeight as FontWeight2

/**
 * @desc chip-filter for Android
 */
open class ZChipFilter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DesignResources.Attr.chipFilter
) : ZChip(context, attrs, defStyleAttr) {

    /**
     * Returns a companion value, which is already initialized when ZChip's init calls this before
     * the subclass's own initializers run.
     */
    override fun getChipFontWeightConfig(): ChipFontWeightConfig = getDefaultFilterFontWeightConfig()

    companion object {
        private val fontWeightConfig = ChipFontWeightConfig(
            defaultTextFontWeight = FontWeight2.MEDIUM,
            defaultSubTextFontWeight = FontWeight2.MEDIUM,
            checkedTextFontWeight = FontWeight2.SEMI_BOLD,
            checkedSubTextFontWeight = FontWeight2.MEDIUM
        )

        fun getDefaultFilterFontWeightConfig(): ChipFontWeightConfig = fontWeightConfig
    }
}
