/*
 * Declares a medium tertiary button whose whole behavior comes from ZButtonTertiary; only the
 * default style attribute passed up differs.
 */
package com.pelribex.design.z_components.button.normal.tertiary.normal

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources.Attr
import tertiary.ZButtonTertiary

class ZButtonTertiaryMedium @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = Attr.zButtonTertiaryMediumStyle
) : ZButtonTertiary(context, attrs, defStyleAttr)
