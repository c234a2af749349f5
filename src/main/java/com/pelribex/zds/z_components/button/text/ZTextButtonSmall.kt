/*
 * A ZTextButton whose default style comes from the zTextButtonSmall theme attribute; its behavior
 * is inherited unchanged.
 */
package com.pelribex.zds.z_components.button.text

import android.content.Context
import android.util.AttributeSet
import com.pelribex.zds.R

class ZTextButtonSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zTextButtonSmall
) : ZTextButton(context, attrs, defStyleAttr)
