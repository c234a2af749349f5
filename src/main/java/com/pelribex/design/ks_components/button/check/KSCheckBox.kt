/*
 * Check box whose default style comes from the ksCheckBoxStyle theme attribute, so a theme can
 * restyle it without XML attributes on each view.
 */
package com.pelribex.design.ks_components.button.check

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.pelribex.design.DesignResources

open class KSCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.ksCheckBoxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr){


}
