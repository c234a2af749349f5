package com.dordedor.zigzag.presentation.binding

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.dordedor.zigzag.extension.parseColorOrNull

/**
 * Puts the drawable on the left and keeps the other compound drawables.
 */
fun TextView.setLeftDrawable(@DrawableRes drawableRes: Int) {
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, drawableRes), drawables[1], drawables[2], drawables[3])
}

/**
 * Puts the drawable on the right and keeps the other compound drawables.
 */
fun TextView.setRightDrawable(@DrawableRes drawableRes: Int) {
    val drawables = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], ContextCompat.getDrawable(context, drawableRes), drawables[3])
}

/**
 * Tints every compound drawable with the colour string; a string that does not parse leaves them
 * unchanged.
 */
fun TextView.setDrawableTintColor(color: String) {
    val tint = color.parseColorOrNull() ?: return
    compoundDrawables.filterNotNull().forEach { it.mutate().setTint(tint) }
}

/**
 * Sets the compound drawable tint list through TextViewCompat; a string that does not parse
 * clears the tint.
 */
fun TextView.setDrawableTintColorCompat(color: String) {
    TextViewCompat.setCompoundDrawableTintList(this, color.parseColorOrNull()?.let { ColorStateList.valueOf(it) })
}
