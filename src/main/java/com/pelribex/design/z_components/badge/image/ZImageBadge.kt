/*
 * An image badge whose height is fixed by a BadgeSize. The size is read from the ImageBadge style
 * attributes at construction and can be changed later through setBadgeSize. onMeasure turns the
 * size into an exact pixel height and passes the width spec through unchanged.
 */
package com.pelribex.design.z_components.badge.image

import android.content.Context
import android.util.AttributeSet
import ui.badge.BadgeSize
import ui.badge.BadgeSizeable
import com.pelribex.design.R
import ui.shape.ShapeImageView

class ZImageBadge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zdsImageBadgeStyle
) : ShapeImageView(
    context,
    attrs
), BadgeSizeable {

    private var size = BadgeSize.MEDIUM

    init {
        val size = BadgeSize.MEDIUM

        this.size = size
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ImageBadge, defStyleAttr, 0
        ).apply {
            // The attribute is an ordinal into BadgeSize, and a missing attribute reads as 0, the
            // first constant.
            val value = getInt(R.styleable.ImageBadge_android_size, 0)
            // An out-of-range ordinal, such as -1, falls back to MEDIUM instead of throwing.
            this@ZImageBadge.size = if (value in BadgeSize.values().indices) {
                BadgeSize.values()[value]
            } else {
                size
            }
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec from the parent is replaced by the size's dimension with EXACTLY, so a
        // layout_height on this view has no effect.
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
        // requestLayout makes onMeasure run again so the new height is applied.
        requestLayout()
    }
}
