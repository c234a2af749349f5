/*
 * Shows a row of badges built from AutoCompleteBadge items, with fixed-size spacers between them.
 * setBadges puts every current badge view into a ViewPool under its BadgeType code, removes all
 * children, and then adds one badge per item. addBadge reuses a pooled view of the same type when
 * the pool returns a ZBadge. The pool is created lazily unless one is supplied through
 * setRecycledViewPool, so several containers can share one pool.
 */
package com.pelribex.design.legacy.ui.badge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import badge2.AutoCompleteBadge
import com.pelribex.design.DesignResources
import com.pelribex.design.utils.ViewPool
import annotations.ViewConstructor

/**
 * 뱃지 컨테이너
 */
class ZBadgeContainerView @JvmOverloads @ViewConstructor constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Badges currently shown, in insertion order, each with the type code it must go back into the
     * pool under; spacer views are not tracked, and are dropped rather than pooled.
     */
    private val slots = mutableListOf<BadgeSlot>()
    private var spacing = 0
    private var recycledViewPool: ViewPool? = null

    private fun addBadge(item: AutoCompleteBadge) {
        val badgeType = resolveType(item)
        val badge = obtainBadge(badgeType)

        badge.setBadgeData(item)

        // No spacer goes before the first child, so three items give five children: badge, space,
        // badge, space, badge.
        if (childCount > 0) {
            // 뱃지 간 간격 추가
            val v = Space(context).apply {
                // Width and height both equal spacing, so the gap works in either orientation.
                layoutParams = LayoutParams(spacing, spacing)
            }
            addView(v)
        }

        addView(badge)

        slots.add(
            BadgeSlot(
                view = badge,
                index = badgeType.code
            )
        )
    }

    private fun obtainBadge(badgeType: BadgeType): ZBadge {
        // Creates a new ZBadge when the pool gives back nothing that is a ZBadge for this type
        // code.
        return (getRecycledViewPool().getRecycledView(badgeType.code) as? ZBadge ?: ZBadge(context)).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * An ImageBadge with a null or empty imageUrl is IMAGE, and one with a URL is IMAGE_REMOTE;
     * every other item is TEXT.
     */
    private fun resolveType(item: AutoCompleteBadge): BadgeType {
        return when (item) {
            is AutoCompleteBadge.ImageBadge ->
                if (item.imageUrl.isNullOrEmpty()) {
                    BadgeType.IMAGE
                } else {
                    BadgeType.IMAGE_REMOTE
                }

            else -> BadgeType.TEXT
        }
    }

    /*** 뱃지 스타일 속성 적용 */
    private fun applyAttributes(attrs: AttributeSet?) {
        val arr = context.obtainStyledAttributes(
            attrs,
            DesignResources.ChipAttrs.ZBadgeContainerView
        )

        spacing = arr.getDimensionPixelSize(
            DesignResources.ChipAttrs.ZBadgeContainerView_spacing,
            context.resources.getDimensionPixelSize(DesignResources.Dimen.zds_badge_container_spacing)
        )
        arr.recycle()

        gravity = Gravity.CENTER
    }

    private fun getRecycledViewPool(): ViewPool {
        return this.recycledViewPool ?: ViewPool().also {
            this.recycledViewPool = it
        }
    }

    fun setBadges(items: List<AutoCompleteBadge>) {
        while (slots.size > 0) {
            val slot = slots.removeAt(slots.lastIndex)
            val recycledViewPool = getRecycledViewPool()

            recycledViewPool.putRecycledView(slot.index, slot.view)
        }
        removeAllViews()

        for (item in items) {
            addBadge(item)
        }
    }

    fun setRecycledViewPool(pool: ViewPool) {
        this.recycledViewPool = pool
    }

    /**
     * Placed after the field initializers, so the initializer of spacing does not reset it to 0
     * after applyAttributes sets it.
     */
    init {
        applyAttributes(attrs)
    }

    enum class BadgeType(val code: Int) {
        TEXT(0),
        IMAGE(1),
        IMAGE_REMOTE(2)
    }

    class BadgeSlot(
        val view: ZBadge,
        val index: Int
    )
}
