/*
 * Small tertiary button that adds nothing to ZButtonTertiary except its default style attribute;
 * @JvmOverloads provides the constructors XML inflation needs.
 */
package com.pelribex.design.z_components.button.normal.tertiary.normal

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources.Attr
import tertiary.ZButtonTertiary

class ZButtonTertiarySmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attr.zButtonTertiarySmallStyle
) : ZButtonTertiary(context, attrs, defStyleAttr)
