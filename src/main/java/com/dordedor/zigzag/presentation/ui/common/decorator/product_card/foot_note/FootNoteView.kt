/*
 * Shows a caption-styled footnote whose text is wrapped by hand to the view's current width. The
 * constructor fixes the style, color, top padding and line-break settings. setGnText picks HTML or
 * plain text from a UxCommonText, applies an optional color to plain text, and posts the wrapping.
 * setWrappedText then measures the padded width and has wrapLines write explicit newlines into a
 * SpannableStringBuilder before it becomes the text.
 */
package com.dordedor.zigzag.presentation.ui.common.decorator.product_card.foot_note

import android.content.Context
import android.graphics.Color
import android.graphics.text.LineBreakConfig
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import annotations.ViewConstructor
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.extensions.toHtmlSpanned
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.util.throwIfFailure
import com.pelribex.design.extensions.dpToPx

class FootNoteView @ViewConstructor @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    init {
        applyDefaultStyle()
        applyLineBreakStyle()
    }

    private fun applyDefaultStyle() {
        setTextAppearance(R.style.Caption_11_Multiline_Regular)
        setTextColor(ContextCompat.getColor(context, R.color.color_semantic_text_tertiary))
        // Only the top padding is replaced, with 4dp; the other three sides keep the values the
        // view already had.
        setPadding(paddingLeft, 4.dpToPx(), paddingRight, paddingBottom)
    }

    private fun applyLineBreakStyle() {
        // Below API 29 the platform defaults stay; API 33 and up also get phrase-based word
        // breaking, and both branches use the simple break strategy.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setLineBreakWordStyle(LineBreakConfig.LINE_BREAK_WORD_STYLE_PHRASE)
            setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
        } else {
            setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
        }
    }

    fun setGnText(uxCommonText: UxCommonText?) {
        val normalColor: String?
        if (uxCommonText == null) {
            return
        }
        val html = uxCommonText.html
        val normal = html?.normal
        // HTML text wins and returns early, so any color in uxCommonText is ignored in that case.
        if (normal != null) {
            setTextDeferred(normal, true)
            return
        }
        val color = uxCommonText.color
        if (color != null) {
            normalColor = color.normal
        } else {
            normalColor = null
        }
        if (normalColor != null) {
            // The color is applied at once, while the text itself is set later by the posted
            // runnable.
            runCatching { setTextColor(Color.parseColor(normalColor)) }.throwIfFailure()
        }
        setTextDeferred(uxCommonText.text, false)
    }

    // Runs after layout so the view width is known when wrapping.
    private fun setTextDeferred(text: String, isHtml: Boolean = false) {
        // Each call posts its own runnable, and they run in posting order, so the latest setGnText
        // call sets the final text.
        post { setWrappedText(text, isHtml) }
    }

    private fun setWrappedText(text: String, isHtml: Boolean) {
        val charSequence: CharSequence
        val availableWidth = width - paddingLeft - paddingRight
        // Before the first layout the width is zero, so the text is set as is, without manual line
        // breaks.
        if (availableWidth <= 0) {
            val unwrapped: CharSequence = if (isHtml) text.toHtmlSpanned(context) else text
            setText(unwrapped)
            return
        }
        if (isHtml) {
            charSequence = text.toHtmlSpanned(context)
        } else {
            charSequence = text
        }
        val spannableStringBuilder = SpannableStringBuilder(charSequence)
        wrapLines(spannableStringBuilder, availableWidth, paint)
        setText(spannableStringBuilder)
    }

    // Breaks lines at the last space that fits, or mid-word when no space fits.
    private fun wrapLines(spannableStringBuilder: SpannableStringBuilder, maxWidth: Int, textPaint: TextPaint) {
        val maxWidthFloat = maxWidth.toFloat()
        var start = 0
        while (start < spannableStringBuilder.length) {
            // breakText counts how many characters from start fit in maxWidth, so breakIndex is
            // the first character that would overflow this line.
            val breakIndex = start + textPaint.breakText(spannableStringBuilder, start, spannableStringBuilder.length, true, maxWidthFloat, null)
            if (breakIndex >= spannableStringBuilder.length) {
                return
            }
            var spaceIndex = -1
            if (start <= breakIndex) {
                var index = breakIndex
                while (true) {
                    if (spannableStringBuilder[index] == ' ') {
                        spaceIndex = index
                        break
                    } else if (index == start) {
                        break
                    } else {
                        index--
                    }
                }
            }
            // Example at 10 characters per line with "hello world again": breakIndex is 10 (the
            // d), the scan finds the space at 5 and turns it into a newline, and start becomes 6;
            // the next breakIndex is 16, the space at 11 is replaced, and start becomes 12;
            // "again" then fits and the loop returns.
            if (spaceIndex != -1) {
                val next = spaceIndex + 1
                spannableStringBuilder.replace(spaceIndex, next, "\n")
                start = next
            } else {
                // With no space between start and breakIndex, a newline is inserted before the
                // overflowing character, splitting the word, and the next line starts after it.
                spannableStringBuilder.insert(breakIndex, "\n")
                start = breakIndex + 1
            }
        }
    }

    fun setMaxLine(num: Int?) {
        // Null or zero removes both the limit and the ellipsis; any other value limits the lines
        // and ends the last visible one with an ellipsis.
        if (num != null && num != 0) {
            setMaxLines(num)
            setEllipsize(TextUtils.TruncateAt.END)
        } else {
            setMaxLines(Int.MAX_VALUE)
            setEllipsize(null)
        }
    }
}
