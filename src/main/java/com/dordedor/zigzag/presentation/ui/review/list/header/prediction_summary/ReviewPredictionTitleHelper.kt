/*
 * Builds a title for a TextView from a list of text elements and picks line breaks by measuring
 * the text against the view's content width. The first three elements go through appendTitle,
 * which hands off to appendTitleLines only when a third element exists. That path measures with
 * StaticLayout through fitsOneLine and separatorFor. Each element after the third goes on its own
 * line, and a beta badge drawable can be added at the end. The width is read from the view each
 * time a title is built.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.StaticLayout
import android.widget.TextView
import androidx.core.text.buildSpannedString
import com.dordedor.zigzag.extension.appendDrawable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.paris.extensions.toCharSequence

object ReviewPredictionTitleHelper {
    fun buildTitle(textView: TextView, titleElementList: List<TextElement>, beta: Boolean = false): CharSequence {
        val context = textView.context
        val builder = SpannableStringBuilder()
        val textList: List<CharSequence> = titleElementList.map { it.toCharSequence(context) }
        // Missing elements become empty text, so lists with fewer than three elements still work,
        // and empty parts then add no line break.
        val titleTitle = (textList.getOrNull(0) ?: "")
        val title1 = (textList.getOrNull(1) ?: "")
        val title2 = (textList.getOrNull(2) ?: "")
        appendTitle(builder, textView, titleTitle, title1, title2)
        if (textList.size > 3) {
            for (it in textList.subList(3, textList.size)) {
                builder.append("\n")
                builder.append(it)
            }
        }
        if (beta) {
            builder.append(" ")
            builder.appendDrawable(context, R.drawable.review_prediction_beta_badge)
        }
        return SpannedString(builder)
    }

    private fun fitsOneLine(
        textView: TextView,
        maxWidth: Int,
        text: CharSequence
    ): Boolean {
        // Lays out the text with the view's own paint at maxWidth, so exactly one resulting line
        // means it fits without wrapping.
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, textView.paint, maxWidth)
            .setIncludePad(false)
            .build()
        return layout.lineCount == 1
    }

    /**
     * Puts a newline before title2 when title1 fits on one line; otherwise a space, so title2
     * continues title1's wrapped last line.
     */
    private fun separatorFor(
        textView: TextView,
        maxWidth: Int,
        title1: CharSequence
    ): String = if (fitsOneLine(textView, maxWidth, title1)) "\n" else " "

    private fun appendTitleLines(
        builder: SpannableStringBuilder,
        textView: TextView,
        title: CharSequence,
        title1: CharSequence,
        title2: CharSequence
    ) {
        // Content width without horizontal padding; for example, a 360px view with 16px padding on
        // each side gives 328px.
        val maxWidth = textView.width - textView.paddingStart - textView.paddingEnd
        val combinedTitle = buildSpannedString {
            append(title)
            append(" ")
            append(title1)
        }
        val combinedTitleSpanned = SpannedString(combinedTitle)

        // combined title (title + title1)
        if (fitsOneLine(textView, maxWidth, combinedTitleSpanned)) {
            builder.append(combinedTitleSpanned)
            if (title2.isNotEmpty()) {
                builder.append("\n")
                builder.append(title2)
            }
        } else {
            // The title and title1 don't fit together on one line, so title1 moves to its own
            // line.
            builder.append(title)
            if (title1.isNotEmpty()) {
                builder.append("\n")
                builder.append(title1)
            }
            if (title2.isNotEmpty()) {
                builder.append(separatorFor(textView, maxWidth, title1))
                builder.append(title2)
            }
        }
    }

    private fun appendTitle(
        builder: SpannableStringBuilder,
        textView: TextView,
        title: CharSequence,
        title1: CharSequence,
        title2: CharSequence
    ) {
        // With no third element nothing is measured: the title and title1 simply go on separate
        // lines.
        if (title2.isEmpty()) {
            builder.append(title)
            if (title1.isNotEmpty()) {
                builder.append("\n")
                builder.append(title1)
            }
        } else {
            appendTitleLines(builder, textView, title, title1, title2)
        }
    }
}
