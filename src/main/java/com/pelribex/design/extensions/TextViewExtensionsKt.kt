/*
 * Extension helpers for TextView that read compound drawables by position, apply a TextSize in dp,
 * and set a typeface built from a font family and weight.
 */
package com.pelribex.design.extensions

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import font.FontFamily
import com.dordedor.zigzag.paris.element.FontWeight
import font.TextSize
import font.TypefaceKey

/**
 * Returns null instead of throwing when index is past the array. compoundDrawables is ordered
 * left, top, right, bottom, so 0 is left and 2 is right.
 */
fun TextView.compoundDrawableAt(index: Int): Drawable? =
    if (compoundDrawables.size > index) compoundDrawables[index] else null

/** The button's icon: its first compound drawable (start, top, end, bottom), or null. */
fun TextView.iconDrawable(): Drawable? = compoundDrawablesRelative.firstOrNull { it != null }

val TextView.startDrawable: Drawable?
    get() = compoundDrawableAt(0)
val TextView.endDrawable: Drawable?
    get() = compoundDrawableAt(2)

fun TextView.setTextSizeStyle(textSize: TextSize) {
    // Uses dp units, so the size ignores the user's font scale.
    setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.size.toFloat())
}

fun TextView.setFont(
    fontFamily: FontFamily = FontFamily.DEFAULT,
    fontWeight: FontWeight = FontWeight.REGULAR
) {
    val typefaceKey = TypefaceKey(fontFamily, fontWeight)
    typeface = typefaceKey.loadTypeface(context)
}
