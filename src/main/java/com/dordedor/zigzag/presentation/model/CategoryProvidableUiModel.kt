/*
 * Carries a category and where its header sits: centered, below the header, or below the segment.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.domain.model.UxCategory

interface CategoryProvidableUiModel {

    val data: UxCategory

    val headerPosition: HeaderPosition

    enum class HeaderPosition {
        Center,
        AttachedBelowHeader,
        AttachedBelowSegment;
    }

}
