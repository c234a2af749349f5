/*
 * A ZChip that takes its default style from the zChipFilterStyle theme attribute and adds no
 * behavior of its own.
 */
package com.pelribex.zds.z_components.button.chip

import android.content.Context
import android.util.AttributeSet
import com.pelribex.zds.R
import com.pelribex.design.z_components.button.chip.ZChip

class ZChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zChipFilterStyle
) : ZChip(context, attrs, defStyleAttr)
