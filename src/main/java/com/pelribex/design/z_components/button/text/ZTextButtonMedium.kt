/*
 * Medium text button: a ZTextButton with Attr.zTextButtonMediumStyle as its default style, plus
 * @JvmOverloads constructors for XML inflation.
 */
package com.pelribex.design.z_components.button.text

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.DesignResources.Attr

class ZTextButtonMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attr.zTextButtonMediumStyle
) : ZTextButton(context, attrs, defStyleAttr)
