package com.dordedor.zigzag.presentation.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.dordedor.zigzag.domain.model.HomePageType
import com.dordedor.zigzag.domain.model.Page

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

/**
 * Looks for the tab the navigator points at: first by type and id, then by type alone,
 * and last by any tab whose type shares the home page group with the navigator's type.
 */
fun findTabIndex(tabList: List<Page.PageTab>, navigator: HomeTabNavigator): Int? {
    // indexOfFirst gives -1 on a miss, which takeIf turns into null so the next pass runs; null
    // means no pass matched, as with an empty list.
    return tabList.indexOfFirst { it.info.type == navigator.tabType && it.info.id == navigator.tabId }
        .takeIf { it >= 0 }
        ?: tabList.indexOfFirst { it.info.type == navigator.tabType }
            .takeIf { it >= 0 }
        ?: tabList.indexOfFirst { isAllowedTab(navigator.tabType, it.info.type) }
            .takeIf { it >= 0 }
}

private val allowedTypes = setOf(HomePageType.HOME.toType(), HomePageType.CNV.toType())

fun isAllowedTab(targetType: String?, tabType: String?): Boolean {
    // Both types must be in the set, so a HOME navigator may land on a CNV tab and the reverse.
    return targetType in allowedTypes && tabType in allowedTypes
}
