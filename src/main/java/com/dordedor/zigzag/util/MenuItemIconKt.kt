/*
 * Extension helpers that recolor, badge and replace a menu item's icon. The badge and color
 * helpers act only when the icon is a CountBadgeDrawable and otherwise do nothing. The tint
 * helpers and setIconDrawableRes work with any icon, and the chainable ones return the same item.
 */
package com.dordedor.zigzag.util

import android.view.MenuItem
import androidx.annotation.ColorInt
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.dordedor.zigzag.presentation.util.getThemeColor
import com.dordedor.zigzag.ui.widgets.CountBadgeDrawable

fun MenuItem.applyIconTint(@ColorInt color: Int): MenuItem {
    (icon as? CountBadgeDrawable)?.let {
        it.setBackgroundColor(color)
        it.setDotColor(color)
    }
    return this
}

fun MenuItem.showIconBadge(count: Int) {
    (icon as? CountBadgeDrawable)?.let {
        it.showCount = true
        it.count = count
    }
}

fun MenuItem.setIconColor(@ColorInt color: Int): MenuItem {
    (icon as? CountBadgeDrawable)?.let {
        it.setTextColor(color)
    }
    return this
}

fun MenuItem.setIconDrawableRes(drawableRes: () -> Int): MenuItem {
    val res = drawableRes()
    setIcon(res)
    return this
}

fun MenuItem.setIconTint(@ColorInt color: Int): MenuItem {
    // A CountBadgeDrawable is tinted in place, while other icons are mutated first so the tint
    // stays off other users of the shared drawable state.
    if (icon is CountBadgeDrawable)
        icon?.setTint(color)
    else
        icon?.mutate()?.setTint(color)
    return this
}

fun MenuItem.setIconTintFrom(colorInt: () -> Int): MenuItem {
    if (icon is CountBadgeDrawable)
        // The color lambda runs only when an icon is present.
        icon?.setTint(colorInt())
    else
        icon?.mutate()?.setTint(colorInt())
    return this
}


fun MenuItem.applyIconTheme(theme: ZigzagTheme) {
    (icon as? CountBadgeDrawable)?.let {
        // Background and dot both take the same theme color resource.
        it.setBackgroundColorRes(theme.getThemeColor())
        it.setDotColorRes(theme.getThemeColor())
    }
}
