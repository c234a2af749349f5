/*
 * A ZTextBadge that differs only in its default style attribute, zdsTextBadgeMediumStyle. All
 * other behaviour is inherited.
 */
package com.pelribex.design.z_components.badge.text

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R

class ZTextBadgeMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zdsTextBadgeMediumStyle
) : ZTextBadge(context, attrs, defStyleAttr)
