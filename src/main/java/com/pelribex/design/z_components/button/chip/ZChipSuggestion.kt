/*
 * A ZChip variant with its own default style attribute that cannot be toggled and that blocks the
 * sub text, image and action icon setters. Each blocked override calls
 * ExceptionRethrower.throwIfDebugEnabled in place of ZChip's body, so those views are never set
 * through them. ZChip's init routes the matching XML attributes through these same overrides, so
 * setting them in a layout reaches this path during construction.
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
 * @desc chip-suggestion for Android
 */
open class ZChipSuggestion @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DesignResources.Attr.chipSuggestion
) : ZChip(context, attrs, defStyleAttr) {

    /**
     * Left empty, so the checked state changes only through setChecked, which ZChip declares
     * final.
     */
    override fun toggle() {
        // no-op
    }

    // region setter that not used in ChipSuggestion
    override fun setSubText(text: CharSequence?) {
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
    // endregion setter that not used in ChipSuggestion
}
