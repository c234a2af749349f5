/*
 * Extends the app-compat text view so its start and end compound drawables are drawn as squares of
 * a set pixel size. Sizes come from XML attributes at construction or from setDrawableSizes, and
 * are kept in two nullable fields. They are applied as bounds each time drawables pass through
 * either overridden setter. A null size leaves a drawable's own bounds untouched.
 */
package com.pelribex.design.z_components.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelribex.design.DesignResources

open class ZTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * This is the fallback when a size attribute is absent. It is below DEFAULT_VALUE, so it
         * fails isValidSize and the size stays null.
         */
        const val UNSET_VALUE = -1
    }

    // Null means start-side drawables are not resized. The end field works the same way for the
    // end side.
    private var drawableStartSize: Int? = null
    private var drawableEndSize: Int? = null

    private fun isValidSize(size: Int): Boolean {
        // Zero counts as valid, so a size of 0 gives empty 0x0 bounds rather than being skipped.
        return size >= DEFAULT_VALUE
    }

    init {
        context
            .obtainStyledAttributes(
                attrs,
                DesignResources.ChipAttrs.ZTEXT_VIEW_STYLEABLE
            )
            .run {
                getDimensionPixelSize(
                    DesignResources.ChipAttrs.DRAWABLE_START_SIZE_ATTR,
                    UNSET_VALUE
                )
                    .takeIf { isValidSize(it) }
                    ?.let(::setDrawableStartSize)

                getDimensionPixelSize(
                    DesignResources.ChipAttrs.DRAWABLE_END_SIZE_ATTR,
                    UNSET_VALUE
                )
                    .takeIf { isValidSize(it) }
                    ?.let(::setDrawableEndSize)

                recycle()
            }
        // Drawables set while the base class was still being built passed through the overrides
        // before these sizes were read, so they are sent through again to pick up the sizes.
        reapplyCompoundDrawables()
    }

    private fun reapplyCompoundDrawables() {
        // This does nothing when all four slots are null. Otherwise it resends all four, nulls
        // included, through the relative override below.
        compoundDrawablesRelative.firstOrNull { drawable -> drawable != null }?.let {
            setCompoundDrawablesRelative(
                compoundDrawablesRelative[0],
                compoundDrawablesRelative[1],
                compoundDrawablesRelative[2],
                compoundDrawablesRelative[3],
            )
        }
    }

    private fun applyDrawableSize(drawable: Drawable?, drawableSize: Int?) {
        // For a size of 24 the bounds become 0,0,24,24. A null size or a null drawable leaves the
        // bounds as they were.
        drawableSize?.takeIf { isValidSize(it) }?.let { size: Int ->
            drawable?.setBounds(
                DEFAULT_VALUE,
                DEFAULT_VALUE,
                size,
                size,
            )
        }
    }

    private fun setDrawableEndSize(drawableSize: Int?) {
        // A negative value such as -8 becomes 0, and null clears the size. No drawable is changed
        // here.
        drawableEndSize = drawableSize?.coerceAtLeast(0)
    }

    private fun setDrawableStartSize(drawableSize: Int?) {
        drawableStartSize = drawableSize?.coerceAtLeast(0)
    }

    // This only stores the sizes. Drawables already showing keep their bounds until they pass
    // through a setter again.
    fun setDrawableSizes(startSize: Int?, endSize: Int?) {
        setDrawableStartSize(startSize)
        setDrawableEndSize(endSize)
    }

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?,
    ) {
        // The left slot takes the start size and the right slot the end size. Top and bottom are
        // never resized.
        applyDrawableSize(left, drawableStartSize)
        applyDrawableSize(right, drawableEndSize)
        super.setCompoundDrawables(left, top, right, bottom)
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?,
    ) {
        applyDrawableSize(start, drawableStartSize)
        applyDrawableSize(end, drawableEndSize)
        // Calls the base setCompoundDrawablesRelative directly, so sizing runs once and not again
        // through the override above.
        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }
}
