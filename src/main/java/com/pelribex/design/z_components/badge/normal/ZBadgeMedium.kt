/*
 * The same badge with its default style attribute switched to zBadgeMediumStyle, so the theme can
 * supply its own attribute values.
 */
package com.pelribex.design.z_components.badge.normal

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.ks_components.badge.KSBadgeNormal as BaseBadge
import com.pelribex.design.R.attr as AttrIds

class ZBadgeMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.zBadgeMediumStyle
) : BaseBadge(context, attrs, defStyleAttr)
