/*
 * Describes a shops tab to open as a Parcelable value. Each subclass fixes its ShopsFragment.Tab
 * and carries that tab's own options.
 */
package com.dordedor.zigzag.presentation.ui.shops

import android.os.Parcelable
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopsRankingTabNavigator
import kotlinx.parcelize.Parcelize

sealed class ShopsTabNavigator(val tab: ShopsFragment.Tab) : Parcelable {
    @Parcelize
    data class Bookmark(val isEditMode: Boolean = false, val launchCollection: Boolean = false) :
        ShopsTabNavigator(ShopsFragment.Tab.BOOKMARK)

    @Parcelize
    data class Ranking(val shopsRankingTabNavigator: ShopsRankingTabNavigator? = null) :
        ShopsTabNavigator(ShopsFragment.Tab.RANKING)
}
