/*
 * A shaped text badge whose look is locked to its style. Construction reads the badge size from
 * the TextBadge attributes. It then throws DesignSystemException if the layout sets any of the
 * listed size, text or padding attributes directly. onMeasure converts the size into an exact
 * height. Overrides of setMaxWidth, setPadding, setGravity and setTextSize reject values outside
 * what the design allows, so the look comes from the style and setBadgeSize.
 */
package com.pelribex.design.z_components.badge.text

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import ui.badge.BadgeSize
import ui.badge.BadgeSizeable
import com.pelribex.design.R
import com.pelribex.design.utils.DesignSystemException
import ui.shape.ShapedTextView

open class ZTextBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zdsTextBadgeStyle
) : ShapedTextView(
    context,
    attrs,
    defStyleAttr
), BadgeSizeable {

    private var size = BadgeSize.MEDIUM

    init {
        val size = BadgeSize.MEDIUM

        this.size = size
        context.obtainStyledAttributes(
            attrs,
            R.styleable.TextBadge, defStyleAttr, 0
        ).apply {
            // The value is an ordinal into BadgeSize. A missing attribute gives 0, and an
            // out-of-range value keeps MEDIUM.
            val value = getInt(R.styleable.TextBadge_android_size, 0)
            this@ZTextBadge.size = if (value in BadgeSize.values().indices) {
                BadgeSize.values()[value]
            } else {
                size
            }
            recycle()
        }

        // This read passes no defStyleAttr, so values that come only from the badge's default
        // style are not seen here and do not trigger the exception.
        context.obtainStyledAttributes(attrs, R.styleable.TextBadge).apply {
            if (hasValue(R.styleable.TextBadge_android_width) ||
                hasValue(R.styleable.TextBadge_android_minWidth) ||
                hasValue(R.styleable.TextBadge_android_maxWidth) ||
                hasValue(R.styleable.TextBadge_android_height) ||
                hasValue(R.styleable.TextBadge_android_minHeight) ||
                hasValue(R.styleable.TextBadge_android_maxHeight) ||
                hasValue(R.styleable.TextBadge_android_textSize) ||
                hasValue(R.styleable.TextBadge_android_textColor) ||
                hasValue(R.styleable.TextBadge_android_padding) ||
                hasValue(R.styleable.TextBadge_android_paddingStart) ||
                hasValue(R.styleable.TextBadge_android_paddingEnd) ||
                hasValue(R.styleable.TextBadge_android_paddingTop)
            ) {
                // The exception comes out of the constructor, so inflating a layout that sets one
                // of these attributes fails.
                throw DesignSystemException.createException()
            }
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is forced to the current size's dimension whatever the parent asks for, and
        // the width spec passes through.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(size.resId),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun setBadgeSize(size: BadgeSize) {
        this.size = size
        // requestLayout makes onMeasure apply the new height.
        requestLayout()
    }

    override fun setMaxWidth(maxWidth: Int) {
        // Only the exact pixel value of zdsTextBadgeMaxWidth passes, and any other value throws
        // before the superclass sees it.
        if (maxWidth != resources.getDimensionPixelSize(R.dimen.zdsTextBadgeMaxWidth)) {
            throw DesignSystemException.createException()
        }
        super.setMaxWidth(maxWidth)
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Every call throws, whatever the four values are.
        throw DesignSystemException.createException()
    }

    override fun setGravity(gravity: Int) {
        // Only Gravity.CENTER passes. A combination such as CENTER_VERTICAL or START throws.
        if (gravity != Gravity.CENTER) {
            throw DesignSystemException.createException()
        }
        super.setGravity(gravity)
    }

    override fun setTextSize(textSize: Float) {
        // Only this one-argument overload is overridden here. setTextSize(unit, size) is not.
        throw DesignSystemException.createException()
    }
}
