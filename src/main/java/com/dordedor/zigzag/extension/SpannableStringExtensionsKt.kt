/*
 * Extensions that append text, drawables and fixed-width gaps to a SpannableStringBuilder, and one
 * that colors the first case-insensitive match in a SpannableString. appendDrawable and
 * appendDrawableRes each append a single space and pass it to appendWithSpans. appendWithSpans
 * records the builder length before appending, so its spans cover only that new space. Every
 * function returns its receiver, so calls can be chained.
 */
package com.dordedor.zigzag.extension

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.inSpans
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.MarginImageSpan
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.util.DpUtils
import com.dordedor.zigzag.util.FixedWidthSpan

/**
 * Appends the delimiter drawable at its intrinsic size, with a default margin of 2 dp converted to
 * pixels.
 */
fun SpannableStringBuilder.appendAttributeDelimiter(context: Context, margin: Int = DpUtils.dpToPx(2)): SpannableStringBuilder {
    return this.appendDrawable(context, R.drawable.review_attribute_delimiter, margin)
}

fun SpannableStringBuilder.appendDrawable(context: Context, @DrawableRes drawableRes: Int, margin: Int = 0, width: Int? = null, height: Int? = null): SpannableStringBuilder {
    // If the drawable resource resolves to null, nothing is appended and the builder is returned
    // unchanged.
    ResourcesCompat.getDrawable(context.resources, drawableRes, null)?.let {
        // Width and height fall back to the intrinsic size independently, so passing only a width
        // keeps the intrinsic height.
        it.setBounds(0, 0, width ?: it.intrinsicWidth, height ?: it.intrinsicHeight)
        return appendWithSpans(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, MarginImageSpan(it, margin))
    }
    return this
}

fun SpannableStringBuilder.appendDrawableRes(context: Context, @DimenRes widthRes: Int): SpannableStringBuilder {
    // Appends one space spanned by FixedWidthSpan, sized by the dimension resource resolved to
    // pixels; no drawable is involved.
    return appendWithSpans(" ", Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, FixedWidthSpan(resolveDimensionPixelSize(context, widthRes)))
}

fun SpannableStringBuilder.appendWithSpans(text: CharSequence, flag: Int = SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE, vararg spans: Any): SpannableStringBuilder {
    // The length before appending marks where the new text starts. For example, appending "cd" to
    // "ab" gives start 2, and every span covers 2..4.
    val start = this.length
    append(text)
    // When no spans are passed, the text is appended with no styling.
    spans.forEach { spanObj ->
        setSpan(spanObj, start, this.length, flag)
    }
    return this
}

inline fun SpannableStringBuilder.appendWithColor(context: Context, @ColorRes colorRes: Int, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    return inSpans(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), builderAction)
}

inline fun SpannableStringBuilder.appendWithFontStyle(context: Context, @FontRes fontRes: Int, builderAction: SpannableStringBuilder.() -> Unit): SpannableStringBuilder {
    // If loading the font throws or yields null, the builder is returned at once and builderAction
    // never runs, so none of its text is appended.
    val typeface = runCatching { ResourcesCompat.getFont(context, fontRes) }.getOrNull() ?: return this
    // Only the typeface's style flags go into the StyleSpan, not the font family itself.
    return inSpans(StyleSpan(typeface.style), builderAction)
}

fun SpannableString.highlightText(
    highlight: String, @ColorInt color: Int, typeface: Typeface? = null
): SpannableString {
    // Only the first match is styled, ignoring case: highlighting "Zig" in "a zigzag" spans 2..5.
    val start = indexOf(string = highlight, startIndex = 0, ignoreCase = true)
    // When there is no match, the string is returned with no spans added.
    if (start < 0) return this
    val end = start + highlight.length
    this.setSpan(
        ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    typeface?.let {
        this.setSpan(
            StyleSpan(it.style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}
