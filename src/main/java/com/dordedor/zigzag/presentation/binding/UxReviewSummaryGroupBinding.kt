/*
 * Binding adapter that fills a GridLayout with one row per tag summary: an optional badge in
 * column 0 and a single-line caption in column 1. Views and their GridLayout.LayoutParams are
 * built in code. Every row after the first gets the same top margin so rows are evenly spaced.
 */
package com.dordedor.zigzag.presentation.binding

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.UxReviewTagSummary
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.pelribex.design.z_components.badge.text.ZTextBadgeSmall

@BindingAdapter("tagSummary")
fun GridLayout.setTagSummary(items: List<UxReviewTagSummary>) {
    // The row index equals the list position, so a row without a tag leaves column 0 empty instead
    // of shifting later rows.
    items.forEachIndexed { index, summary ->
        val shouldAddTopMargin = index > 0

        // A null tag skips only the badge; the caption is still added to the row.
        summary.tag?.let { tagData ->
            ZTextBadgeSmall(context).apply {
                setBadgeElement(tagData)
            }.let { badge ->
                GridLayout.LayoutParams(GridLayout.spec(index), GridLayout.spec(0)).apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setGravity(Gravity.CENTER_VERTICAL)
                    if (shouldAddTopMargin) {
                        topMargin = context.resolveDimensionPixelSize(R.dimen.spacing_6)
                    }
                }.also {
                    addView(badge, it)
                }
            }
        }

        TextView(context).apply {
            setTextAppearance(R.style.Caption_12_Regular)
            setTextColor(ContextCompat.getColor(context, R.color.gray_600))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            text = summary.summary.text
        }.let { textView ->
            GridLayout.LayoutParams(GridLayout.spec(index), GridLayout.spec(1, 1f)).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.CENTER_VERTICAL)
                // The gap after column 0 is applied even when the row has no badge.
                marginStart = context.resolveDimensionPixelSize(R.dimen.spacing_8)
                if (shouldAddTopMargin) {
                    topMargin = context.resolveDimensionPixelSize(R.dimen.spacing_6)
                }
            }.also {
                addView(textView, it)
            }
        }
    }
}
