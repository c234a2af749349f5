/*
 * Keeps all ZEmptyView behaviour and only changes the default style lookup to the
 * zEmptyViewMediumStyle theme attribute.
 */
package com.pelribex.design.z_components.emptyview

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R

class ZEmptyViewMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zEmptyViewMediumStyle
) : ZEmptyView(context, attrs, defStyleAttr)
