package com.dordedor.zigzag.presentation.ui.review.list

import android.view.View
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.ReviewHeaderItem
import com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionSummaryItem

/**
 * The host activity of [ReviewListFragment]: the list hands it the taps that leave the list (links,
 * other review screens) or show over it.
 */
interface ZigZagSupportFragmentHost {

    /** Opens the button's landing url and sends its ubl. */
    fun onButtonElementTapped(element: ButtonElement)

    /** Shows the summary's info tooltip on [view]. */
    fun onSummaryInfoTapped(view: View)

    /** Opens the page the tapped header leads to. */
    fun onReviewHeaderTapped(item: ReviewHeaderItem)

    /** Logs a tap on the rating summary for the host's product. */
    fun onSummaryTapped()

    /** Opens the reviews of the tapped prediction topic. */
    fun onPredictionSummaryTapped(item: ReviewPredictionSummaryItem)

    /** Opens the photo reviews at the review's attachment [position]. */
    fun onPhotoTapped(reviewId: String, position: Int, ubl: UxUbl?)

    /** Brings the shown review page back to its top (the photo "see all" taps lead there). */
    fun onScrollTopRequested()
}
