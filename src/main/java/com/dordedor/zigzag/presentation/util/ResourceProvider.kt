/*
 * Wraps a Context's Resources to look up strings, dimensions, colours, drawables and display
 * metrics by resource id, implementing StringProvider and ResourceExtensionsKt; getFont and
 * getTextAppearanceSpan use the application context from ZigZag instead of the given one.
 */
package com.dordedor.zigzag.presentation.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.TextAppearanceSpan
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.ZigZag
import provider.ResourceExtensionsKt
import provider.StringProvider

class ResourceProvider(
    context: Context,
) : StringProvider, ResourceExtensionsKt {
    private val resources = context.resources

    /**
     * With no arguments the plain lookup is used, so the string is returned without format
     * processing.
     */
    override fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = when {
        formatArgs.isNotEmpty() -> resources.getString(resId, *formatArgs)
        else -> resources.getString(resId)
    }

    override fun getDimensionPixelSize(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)
    fun getDimension(@DimenRes resId: Int): Float = resources.getDimension(resId)
    fun getBoolean(@BoolRes resId: Int): Boolean = resources.getBoolean(resId)
    /**
     * A null theme resolves the resource without theme attributes.
     */
    fun getColor(@ColorRes resId: Int, theme: Resources.Theme? = null): Int = resources.getColor(resId, theme)
    /**
     * Hex of the ARGB int without # or padding, e.g. 0xFF112233 gives ff112233, but a colour with
     * alpha below 0x10 yields fewer than eight digits.
     */
    fun getHexColor(@ColorRes resId: Int, theme: Resources.Theme? = null): String = Integer.toHexString(resources.getColor(resId, theme))
    fun getColorStateList(@ColorRes resId: Int, theme: Resources.Theme? = null): ColorStateList = resources.getColorStateList(resId, theme)
    fun getDensity(): Float = resources.displayMetrics.density
    fun getDrawable(@DrawableRes resId: Int, theme: Resources.Theme? = null): Drawable = resources.getDrawable(resId, theme)
    /**
     * Any failure loading the font, such as a missing resource, yields null instead of throwing.
     */
    fun getFont(@FontRes resId: Int): Typeface? = runCatching { ResourcesCompat.getFont(ZigZag.Companion.appContext, resId) }.getOrNull()
    fun getScreenWidth(): Int = resources.displayMetrics.widthPixels
    fun getTextAppearanceSpan(@StyleRes resId: Int): TextAppearanceSpan = TextAppearanceSpan(ZigZag.Companion.appContext, resId)
}
