/*
 * Data-binding adapter that fits a recommendation header title, made of prefix, name and suffix
 * elements, to the screen width. It measures the full text and the name-plus-suffix text with the
 * view's paint against the screen width minus twice the horizontal margin, then picks a
 * TitleLineMode. It builds the text for that mode and turns spaces into non-breaking ones, so the
 * only wrap is the newline it inserted. maxLines and ellipsize are set afterwards to match the
 * chosen mode.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.recommendation

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.databinding.BindingAdapter
import cloud.ixmerio.sdk.common.extension.screenWidth
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.extensions.toCharSequence
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.pelribex.design.extensions.getDimenPixelSize as getDimensionPixelSize2

@BindingAdapter("reviewRecommendTitle")
fun bindTitle(
    view: TextView,
    item: ReviewListItem.OptionRecommendationItem?,
) {
    // A null item returns early and leaves the previous text and line settings on the view.
    if (item == null) {
        return
    }
    val titlePrefix = item.prefix
    val titleName = item.name
    val titleSuffix = item.suffix
    val context = view.context
    val screenWidth = context.screenWidth()
    val titleWidthPadding = context.getDimensionPixelSize2(R.dimen.review_recommendation_horizontal_margin)
    val measureText = view.paint.measureText(item.fullText)
    // For example, a 1080px screen with a 48px margin leaves 984px for the title.
    val textWidth = (screenWidth - titleWidthPadding * 2).toFloat()

    // SINGLE_LINE when everything fits. TWO_LINE when the prefix moves to the first line and name
    // plus suffix fit on the second. Otherwise ELLIPSIZE shortens the name.
    val titleMode = when {
        measureText <= textWidth -> {
            ReviewRecommendationView.TitleLineMode.SINGLE_LINE
        }

        view.paint.measureText(item.nameWithSuffixText) <= textWidth -> ReviewRecommendationView.TitleLineMode.TWO_LINE
        else -> ReviewRecommendationView.TitleLineMode.ELLIPSIZE
    }

    val text = when (titleMode) {
        ReviewRecommendationView.TitleLineMode.SINGLE_LINE -> {
            buildSpannedString {
                append(titlePrefix.toCharSequence(view.context))
                append(" ")
                append(titleName.toCharSequence(view.context))
                append(" ")
                append(titleSuffix.toCharSequence(view.context))
            }
        }

        ReviewRecommendationView.TitleLineMode.TWO_LINE -> {
            buildSpannedString {
                append(titlePrefix.toCharSequence(view.context))
                append("\n")
                append(titleName.toCharSequence(view.context))
                append(" ")
                append(titleSuffix.toCharSequence(view.context))
            }
        }

        ReviewRecommendationView.TitleLineMode.ELLIPSIZE -> {
            // Width left for the name after reserving a space and the whole suffix, so the suffix
            // always stays visible.
            val newTextWidth = textWidth - view.paint.measureText(" ${titleSuffix.toCharSequence(view.context)}")
            val newTitleName = when {
                // If the suffix alone uses all the width, the name shrinks to a single ellipsis
                // character.
                newTextWidth > 0.0f -> {
                    TextUtils.ellipsize(
                        titleName.toCharSequence(view.context),
                        view.paint,
                        newTextWidth,
                        TextUtils.TruncateAt.END
                    ).toString()
                }

                else -> "…"
            }
            buildSpannedString {
                append(titlePrefix.toCharSequence(view.context))
                append("\n")
                append(titleName.copy(StringFoundation(newTitleName)).toCharSequence(view.context))
                append(" ")
                append(titleSuffix.toCharSequence(view.context))
            }
        }
    }
    view.text = text.toNonBreakingSpaces()
    view.maxLines = when (titleMode) {
        ReviewRecommendationView.TitleLineMode.SINGLE_LINE -> 1
        else -> 2
    }
    // Shortening was done by hand above, so the view's own ellipsizing is switched off and cannot
    // clip the suffix.
    view.ellipsize = null
}

// Makes every space non-breaking so the text only wraps at explicit line breaks.
private fun CharSequence.toNonBreakingSpaces(): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    // Each replace swaps one character for one character, so the length and indices stay valid
    // during the loop.
    for (i in builder.indices) {
        when (builder[i]) {
            ' ' -> builder.replace(i, i + 1, "\u00A0")
            '\u00A0' -> Unit // already non-breaking
        }
    }
    return builder
}
