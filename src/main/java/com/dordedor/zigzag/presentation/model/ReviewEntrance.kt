/*
 * Builds the review page URL with a from query parameter set to the lowercased entry name, for
 * example from=my_review.
 */
package com.dordedor.zigzag.presentation.model

import android.net.Uri
import com.dordedor.zigzag.AppConfig

enum class ReviewEntrance {
    MY_REVIEW, REVIEWER_PROFILE
    ;

    fun toUrl(): String {
        return Uri.parse(AppConfig.reviewPageUrl())
            .buildUpon()
            .appendQueryParameter("from".lowercase(), this.name.lowercase())
            .build().toString()
    }
}
