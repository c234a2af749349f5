/*
 * Divider whose look comes from the zDividerHorizontal2Style theme attribute and which rejects
 * size and indent set on the view. During construction it checks the XML attributes for
 * zv_dividerSize and zv_dividerIndent. For each one present, it calls
 * ExceptionRethrower.throwIfDebugEnabled with a default DesignSystemException.
 */
package com.pelribex.design.z_components.divider

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import com.pelribex.design.DesignResources
import com.pelribex.design.ks_components.divider.KSDivider
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower

class ZDividerHorizontal2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DesignResources.Attr.zDividerHorizontal2Style
) : KSDivider(context, attrs, defStyleAttr){

    init {
        // No default style is passed, so values that come only from the component's default style
        // are not flagged.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, DesignResources.ChipAttrs.ZDividerHorizontal2)

        // zv_dividerSize 정의되었을 경우 throw
        if (typedArray.hasValue(DesignResources.ChipAttrs.ZDividerHorizontal2_zv_dividerSize)) {
            ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException())
        }

        // zv_dividerIndent 정의되었을 경우 throw
        if (typedArray.hasValue(DesignResources.ChipAttrs.ZDividerHorizontal2_zv_dividerIndent)) {
            ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException())
        }

        typedArray.recycle()
    }
}
