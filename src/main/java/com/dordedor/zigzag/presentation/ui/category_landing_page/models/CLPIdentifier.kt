/*
 * Parcelable record of page, component and preselected category ids that createIntent stores as
 * the init-data intent extra.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CLPIdentifier(
    val pageId: String,
    val ddpComponentId: String?,
    val selectedCategoryId: String?,
    val selectedSubCategoryId: String?
) : Parcelable
