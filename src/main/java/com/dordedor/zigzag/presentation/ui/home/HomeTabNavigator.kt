package com.dordedor.zigzag.presentation.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; every field defaults to null, so callers pass any
 * subset.
 */
@Parcelize
data class HomeTabNavigator(
    val tabType: String? = null,
    val departmentId: String? = null,
    val categoryId: Int? = null,
    val sortingId: Int? = null,
    val ageFilterId: Int? = null,
    val webPageQueryData: String? = null,
    val tabId: String? = null,
    val pageId: String? = null,
    val templateType: String? = null,
    val deepLinkUri: String? = null,
) : Parcelable
