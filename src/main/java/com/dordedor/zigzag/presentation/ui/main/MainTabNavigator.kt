/*
 * Describes a navigation target on the main screen as a parcelable value, so it can be stored in a
 * Bundle or Intent. Each subtype fixes the Tab it opens through the constructor argument, and
 * optional fields narrow the destination within that tab. Callers can switch on the sealed type
 * exhaustively.
 */
package com.dordedor.zigzag.presentation.ui.main

import android.os.Parcelable
import com.dordedor.zigzag.presentation.model.SavedFolderType
import com.dordedor.zigzag.presentation.ui.home.HomeTabNavigator
import com.dordedor.zigzag.presentation.ui.main.tab.Tab
import com.dordedor.zigzag.presentation.ui.shops.ShopsTabNavigator
import kotlinx.parcelize.Parcelize

sealed class MainTabNavigator(
    val tab: Tab,
) : Parcelable {

    @Parcelize
    data class Home(
        val homeTabNavigator: HomeTabNavigator? = null
    ): MainTabNavigator(Tab.HOME)

    @Parcelize
    data class Shops(
        val shopsTabNavigator: ShopsTabNavigator? = null
    ): MainTabNavigator(Tab.SHOPS)

    @Parcelize
    data class Category(
        val pageType: String? = null
    ) : MainTabNavigator(Tab.CATEGORY)

    /**
     * These objects carry no arguments, so each one is a single instance that stands for every
     * navigation to its tab.
     */
    @Parcelize
    object Dynamic : MainTabNavigator(Tab.DYNAMIC)

    @Parcelize
    object MyPage : MainTabNavigator(Tab.MY_PAGE)

    /**
     * Opens Tab.MY_GOODS, not a tab named after the class. With no arguments, isEditMode is false
     * and folderType is null.
     */
    @Parcelize
    data class SavedProduct(
        val isEditMode: Boolean? = false,
        val folderType: SavedFolderType? = null,
    ): MainTabNavigator(Tab.MY_GOODS)
}
