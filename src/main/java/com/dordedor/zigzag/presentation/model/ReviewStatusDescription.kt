/*
 * Holds the display attributes of a review status label and supplies a data binding adapter that
 * lays out a TextView according to the review's overall status.
 */
package com.dordedor.zigzag.presentation.model

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

data class ReviewStatusDescription(
    val isVisible: Boolean = true,
    val text: String,
    val textColor: Int,
    val background: Drawable,
    val backgroundColor: Int,
    val icon: Int? = null,
    val textMaxLines: Int = 1,
) {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["description_alignment"])
        fun TextView.applyDescriptionAlignment(status: ReviewOverallStatus) {
            // The four rejected or restricted statuses drop the end constraint and start-align the
            // text. Every other status pins the end to the parent and centers the text.
            when (status) {
                ReviewOverallStatus.REJECTED_BY_ADMIN,
                ReviewOverallStatus.REJECTED_BY_VIDEO_ERROR,
                ReviewOverallStatus.DISPLAY_RESTRICTED,
                ReviewOverallStatus.ATTACHMENT_DELETED -> {
                    // The view must sit in a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // -1 equals ConstraintLayout.LayoutParams.UNSET.
                        endToEnd = -1
                    }
                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                }
                else -> {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // 0 equals ConstraintLayout.LayoutParams.PARENT_ID.
                        endToEnd = 0
                    }
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
            }
        }
    }
}
