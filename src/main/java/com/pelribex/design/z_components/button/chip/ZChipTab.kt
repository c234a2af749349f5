/*
 * A final ZChip variant with its own default style attribute. Unlike ZChipSuggestion, it keeps
 * ZChip's toggle behavior. Its sub text, image and action icon setters call
 * ExceptionRethrower.throwIfDebugEnabled in place of ZChip's body, so those views are never set
 * through them. ZChip's init sends the matching XML attributes through these overrides, so such
 * attributes reach this path during construction.
 */
package com.pelribex.design.z_components.button.chip

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.pelribex.design.DesignResources
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower

/**
 * @desc chip-tab for Android
 */
class ZChipTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DesignResources.Attr.chipTab
) : ZChip(context, attrs, defStyleAttr) {

    // region setter that not used in ChipTab
    override fun setSubText(text: CharSequence?) {
        // Every blocked setter makes only this call, and its arguments are ignored.
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException)
    }

    override fun setActionIcon(@DrawableRes res: Int) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException)
    }

    override fun setActionIcon(drawable: Drawable?) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException)
    }

    override fun setImage(fileName: String?) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException)
    }

    override fun setImage(drawable: Drawable?) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException)
    }
    // endregion setter that not used in ChipTab
}
