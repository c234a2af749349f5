/*
 * Maps each list filter type to its title string resource, no-result error type and page name
 * through exhaustive when blocks.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ErrorType
import app.analytics.PageName as AppNavigationName

/**
 * Adding a constant needs a new branch in every when below.
 */
enum class DDPListFilterType {
    STYLING;

    val titleResId: Int
        get() = when (this) {
            STYLING -> R.string.styling
        }

    val noResultErrorType: ErrorType
        get() = when (this) {
            STYLING -> ErrorType.STYLING_NO_RESULT
        }

    val sceneName: AppNavigationName
        get() = when (this) {
            STYLING -> AppNavigationName.STYLING
        }

}
