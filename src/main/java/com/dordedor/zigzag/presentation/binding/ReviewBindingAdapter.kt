package com.dordedor.zigzag.presentation.binding

import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView
import java.util.Locale

object ReviewBindingAdapter {

    /**
     * A review score with one decimal place, e.g. 4.75 gives "4.8".
     */
    @JvmStatic
    fun formatRating(score: Float): String = String.format(Locale.getDefault(), "%.1f", score)

    /** Shows [rating] stars on the rating view, animated as the view does by default. */
    @JvmStatic
    fun setRating(view: ReviewRatingView, rating: Float) = view.setRating(rating)
}
