/*
 * Pairs the title text and the button shown with a photo review list.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPhotoReviewInfo(
    val title: UxCommonText,
    val button: UxCommonButton,
)
