package com.pelribex.design.z_components.badge.normal

import android.content.Context
import android.util.AttributeSet
import cy.BaseBadge
import dx.AttrIds

/**
 * Only adds a default style attribute; all behavior comes from BaseBadge.
 */
class ZBadgeMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.zBadgeMediumStyle
) : BaseBadge(context, attrs, defStyleAttr)
