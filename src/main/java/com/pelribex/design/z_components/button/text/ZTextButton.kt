/*
 * A clickable text view used as a button. Its padding cannot be changed, and its compound drawable
 * padding is fixed to a single dimension resource. Start and end icons are set one side at a time:
 * each setter reads the other side's current drawable through the startDrawable or endDrawable
 * extension and passes both sides together.
 */
package com.pelribex.design.z_components.button.text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.pelribex.design.DesignResources.Attr
import com.pelribex.design.DesignResources.Dimen
import com.pelribex.design.extensions.endDrawable
import com.pelribex.design.extensions.startDrawable
import com.pelribex.design.utils.DesignSystemException
import com.pelribex.design.utils.ExceptionRethrower
import com.pelribex.design.z_components.text.ZTextView

open class ZTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Attr.zTextButtonStyle
) : ZTextView(context, attrs, defStyleAttr) {

    init {
        // Clickable from construction, so it takes touches before any click listener is set.
        isClickable = true
    }

    /**
     * Never applies padding; it only hands a DesignSystemException to ExceptionRethrower. Being
     * final keeps subclasses from reopening padding.
     */
    final override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException())
    }

    final override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        ExceptionRethrower.throwIfDebugEnabled(DesignSystemException.defaultException())
    }

    /**
     * The argument is ignored, and the Dimen.compoundDrawablePadding size in pixels is always
     * applied instead.
     */
    final override fun setCompoundDrawablePadding(pixels: Int) {
        super.setCompoundDrawablePadding(resources.getDimensionPixelSize(Dimen.compoundDrawablePadding))
    }

    /**
     * Keeps the current start drawable and replaces the end one, where null removes it. Top and
     * bottom are always set to null.
     */
    fun setEndCompoundDrawable(drawable: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, drawable, null)
    }

    fun setEndCompoundDrawable(@DrawableRes id: Int) {
        setEndCompoundDrawable(ContextCompat.getDrawable(context, id))
    }

    fun setStartCompoundDrawable(@DrawableRes id: Int) {
        setStartCompoundDrawable(ContextCompat.getDrawable(context, id))
    }

    fun setStartCompoundDrawable(drawable: Drawable?) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, endDrawable, null)
    }

    /**
     * Compound drawable 의 Tint 를 변경한다.
     */
    fun setIconTint(@ColorRes colorId: Int) {
        val color = ContextCompat.getColor(context, colorId)
        // ColorStateList.valueOf applies this one color in every view state.
        setIconTint(ColorStateList.valueOf(color))
    }

    /**
     * Compound drawable 의 Tint 를 변경한다.
     */
    fun setIconTint(colorStateList: ColorStateList) {
        TextViewCompat.setCompoundDrawableTintList(this, colorStateList)
    }
}
