/*
 * Large gray tertiary button that adds nothing to ZButtonTertiaryGray except a default style
 * attribute; @JvmOverloads generates the constructors that XML inflation calls.
 */
package com.pelribex.design.z_components.button.normal.tertiary.gray

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources.Attr
import app.design.button.ZButtonTertiaryGray

internal class ZButtonTertiaryGrayLarge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attr.zButtonTertiaryGrayLargeStyle
) : ZButtonTertiaryGray(context, attrs, defStyleAttr)
