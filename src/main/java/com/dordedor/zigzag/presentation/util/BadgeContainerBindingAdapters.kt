/*
 * Binds the badgeList attribute to the container's badges, so a null bound list becomes an empty
 * one.
 */
package com.dordedor.zigzag.presentation.util

import androidx.databinding.BindingAdapter
import badge2.AutoCompleteBadge
import com.pelribex.design.legacy.ui.badge.ZBadgeContainerView

@BindingAdapter("badgeList")
fun ZBadgeContainerView.setBadgeList(list: List<AutoCompleteBadge>?) {
    setBadges(list.orEmpty())
}
