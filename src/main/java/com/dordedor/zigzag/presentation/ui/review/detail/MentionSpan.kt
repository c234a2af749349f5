/*
 * A clickable span that opens the community guide titled with its own text and is drawn in the
 * semibold font.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R

class MentionSpan(view: TextView, private val activity: ReviewDetailActivity, private val text: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // With no guide URL from the view model, a click does nothing.
        ReviewDetailActivity.getViewModelFor(activity).communityGuideUrl?.let {
            ReviewDetailActivity.onLinkClick(activity, it, text)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the base link styling and swaps only the typeface, leaving the default when the
        // font failed to load.
        super.updateDrawState(ds)
        typeface?.let { ds.typeface = it }
    }
    private val typeface: Typeface? by lazy { runCatching { ResourcesCompat.getFont(view.context, R.font.pretendard_semibold) }.getOrNull() }
}
