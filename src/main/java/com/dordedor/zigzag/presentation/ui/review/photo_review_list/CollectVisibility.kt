package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import androidx.core.view.isVisible

/** Shows the guide container only while the flag is false. */
internal fun PhotoReviewListActivity.collectVisibility(visible: Boolean) {
    // Inverted so a true flag, as from guideHidden, hides the guide.
    bindingOf.rootLayout.isVisible = !visible
}
