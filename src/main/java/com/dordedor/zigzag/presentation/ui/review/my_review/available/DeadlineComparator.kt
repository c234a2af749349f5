/*
 * Sorts reviewable order items in ascending order of their review deadline.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review.available

import com.dordedor.zigzag.domain.model.UxReviewableOrderItemList
import java.util.Comparator

// Orders reviewable items by their review deadline.
class DeadlineComparator<T> : Comparator<UxReviewableOrderItemList.UxReviewableOrderItem> {

    override fun compare(left: UxReviewableOrderItemList.UxReviewableOrderItem, right: UxReviewableOrderItemList.UxReviewableOrderItem): Int {
        // compareValues uses the deadlines' natural ordering, treats equal deadlines as ties, and
        // puts a null deadline before any non-null one.
        return compareValues(left.reviewCreateInfo.dateDeadline, right.reviewCreateInfo.dateDeadline)
    }

}
