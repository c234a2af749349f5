/*
 * Medium radio button that adds nothing to BaseRadioButton except taking its default style from
 * the zRadioButtonMediumStyle theme attribute.
 */
package com.pelribex.design.z_components.control.radio

import android.content.Context
import android.util.AttributeSet

import com.pelribex.design.DesignResources

import radio.BaseRadioButton

class ZRadioButtonMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.zRadioButtonMediumStyle
) : BaseRadioButton(context, attrs, defStyleAttr) {

}
