/*
 * Design-system text button: a text view styled through the zTextButton theme attribute unless
 * another is given. Icons go only in the start and end compound slots. Each setter rebuilds both
 * slots, passing back the other side's current drawable, so the top and bottom slots are cleared.
 * Drawable padding and view padding are fixed by overrides.
 */
package com.pelribex.zds.z_components.button.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.zds.R
import com.pelribex.design.extensions.endDrawable
import com.pelribex.design.extensions.startDrawable
import com.pelribex.design.utils.ExceptionRethrower

open class ZTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zTextButton
) : AppCompatTextView(context, attrs, defStyleAttr) {
    fun setStartCompoundDrawable(drawable: Drawable?) {
        // Intrinsic bounds size the new icon to its own width and height.
        setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            endDrawable,
            null
        )
    }

    fun setEndCompoundDrawable(drawable: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(
            startDrawable,
            null,
            drawable,
            null
        )
    }

    /**
     * ContextCompat.getDrawable throws Resources.NotFoundException for an unknown id.
     */
    fun setStartCompoundDrawable(resId: Int) {
        setStartCompoundDrawable(ContextCompat.getDrawable(context, resId))
    }

    fun setEndCompoundDrawable(resId: Int) {
        setEndCompoundDrawable(ContextCompat.getDrawable(context, resId))
    }

    /**
     * Tints every compound drawable of the view, start and end alike.
     */
    fun setIconTint(colorStateList: ColorStateList) {
        TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
    }

    /**
     * resId names a color, wrapped as a single-color list so every state, pressed or disabled,
     * gets the same tint.
     */
    fun setIconTint(resId: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, resId)))
    }

    // The requested value is ignored; the design-system padding is always used.
    final override fun setCompoundDrawablePadding(pad: Int) {
        // The dimension is read on every call, so it follows the current configuration.
        super.setCompoundDrawablePadding(resources.getDimensionPixelSize(R.dimen.z_text_button_drawable_padding))
    }

    // Padding may not be changed; this only reports an error in debug builds.
    final override fun setPaddingRelative(
        start: Int,
        top: Int,
        end: Int,
        bottom: Int
    ) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.invalid())
    }

    // Padding may not be changed; this only reports an error in debug builds.
    final override fun setPadding(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.invalid())
    }
}
