/*
 * Keeps all ZEmptyView behaviour and only changes the default style lookup to the
 * zEmptyViewSmallStyle theme attribute.
 */
package com.pelribex.design.z_components.emptyview

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R

class ZEmptyViewSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zEmptyViewSmallStyle
) : ZEmptyView(context, attrs, defStyleAttr)
