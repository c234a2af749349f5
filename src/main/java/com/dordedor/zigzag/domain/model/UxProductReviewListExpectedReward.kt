/*
 * Bundles an optional text, button and UxUbl value; any of them may be null, so each needs a
 * check.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxProductReviewListExpectedReward(
    val text: UxCommonText?,
    val button: UxCommonButton?,
    val ubl: UxUbl?,
)
