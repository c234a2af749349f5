/*
 * A ZTextBadge that differs only in its default style attribute, zdsTextBadgeSmallStyle. All other
 * behaviour is inherited.
 */
package com.pelribex.design.z_components.badge.text

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R

class ZTextBadgeSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zdsTextBadgeSmallStyle
) : ZTextBadge(context, attrs, defStyleAttr)
