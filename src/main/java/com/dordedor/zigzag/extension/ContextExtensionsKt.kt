package com.dordedor.zigzag.extension

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * True when the theme sets the boolean attribute [attr] to true (e.g. isDarkMode); false when the
 * theme lacks it.
 */
fun Context.hasThemeAttribute(@AttrRes attr: Int): Boolean {
    val value = TypedValue()
    return theme.resolveAttribute(attr, value, true) && value.data != 0
}
