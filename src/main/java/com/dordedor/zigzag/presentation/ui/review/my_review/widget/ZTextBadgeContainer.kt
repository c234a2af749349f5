/*
 * Shows a list of BadgeElement values as a row of text badges inside a LinearLayout, with one
 * badge view per element and square spacers between them. Badge size and spacing are read from XML
 * attributes once, at construction, so every badge built later uses them. setBadges rebuilds all
 * children only when the new list is not equal to the last one applied.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Space
import androidx.compose.runtime.internal.StabilityInferred
import annotations.ViewConstructor
import ui.badge.BadgeSize
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.ResourceIds
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.presentation.binding.setBadgeElement
import com.pelribex.design.z_components.badge.text.ZTextBadgeExtraSmall
import com.pelribex.design.z_components.badge.text.ZTextBadgeLarge
import com.pelribex.design.z_components.badge.text.ZTextBadgeMedium
import com.pelribex.design.z_components.badge.text.ZTextBadgeSmall

@StabilityInferred(parameters = 0)
class ZTextBadgeContainer @JvmOverloads @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the last list applied. It is null until the first setBadges call, so that first call
     * always builds.
     */
    private var badges: List<BadgeElement>? = null
    /**
     * Both defaults are overwritten by readAttributes from init.
     */
    private var badgeSize: BadgeSize = BadgeSize.MEDIUM
    private var spacing: Int = 0

    init {
        readAttributes(attrs)
    }

    fun setBadges(list: List<BadgeElement>) {
        // The lists are compared with equals, so an equal list in a new instance skips the
        // rebuild.
        if (badges == list) {
            return
        }
        badges = list
        // Old badges and spacers are removed before re-adding. An empty list leaves the container
        // empty.
        removeAllViews()
        list.forEach { addBadge(it) }
    }

    private fun addBadge(element: BadgeElement) {
        // The concrete badge class follows the size taken from attributes, and setBadgeSize below
        // is passed the same value.
        val badge = when (badgeSize) {
            BadgeSize.LARGE -> ZTextBadgeLarge(this.context)
            BadgeSize.MEDIUM -> ZTextBadgeMedium(this.context)
            BadgeSize.SMALL -> ZTextBadgeSmall(this.context)
            BadgeSize.XSMALL -> ZTextBadgeExtraSmall(this.context)
        }
        badge.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        badge.setBadgeSize(this.badgeSize)
        badge.setBadgeElement(element)
        // Separate consecutive badges with a square spacer
        if (childCount > 0) {
            // childCount counts earlier badges and spacers, so the first badge gets no spacer.
            // Three badges give five children: badge, space, badge, space, badge.
            Space(context).apply {
                layoutParams = LayoutParams(spacing, spacing)
            }.let(::addView)
        }
        addView(badge)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Index 0 is read as a BadgeSize ordinal, and an out-of-range value such as 7 falls back
        // to MEDIUM. Index 1 is the spacing, which defaults to R.dimen.spacing_2.
        context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ZTextBadgeContainer).let { typedArray ->
            badgeSize = typedArray.getInt(0, BadgeSize.MEDIUM.ordinal)
                .let { index -> BadgeSize.values().getOrNull(index) ?: BadgeSize.MEDIUM }
            spacing = typedArray.getDimensionPixelSize(
                1,
                context.resources.getDimensionPixelSize(R.dimen.spacing_2)
            )
            // The values are already copied into fields, so the typed array can be released here.
            typedArray.recycle()
        }
        // Badges are packed toward the end edge and centered vertically.
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
    }
}
