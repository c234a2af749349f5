/*
 * Parcelable search filter settings; collapsing and showing selected filters both default to
 * enabled.
 */
package com.dordedor.zigzag.presentation.ui.search_filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchFilterConfig(
    val isCollapsible: Boolean = true,
    val isShowSelectedFilters: Boolean = true
) : Parcelable
