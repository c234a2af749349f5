/*
 * A tab layout of ZBottomNavigationItem views with a fixed height. Items are added as child views
 * and are read back or replaced through each tab's custom view. onMeasure pins the height to
 * zdsBottomNavigationHeight.
 */
package com.pelribex.design.z_components.bottom_navigation

import android.content.Context
import android.util.AttributeSet
import com.pelribex.design.R
import app.tabs.AutoTabLayout

class ZBottomNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.zdsBottomNavigationStyle
) : AutoTabLayout(
    context,
    attrs,
    defStyleAttr
) {

    fun addItem(tabItem: ZBottomNavigationItem) {
        addView(tabItem)
    }

    fun addItems(tabItems: List<ZBottomNavigationItem>) {
        tabItems.forEach { addView(it) }
    }

    fun getTabItem(index: Int): ZBottomNavigationItem? {
        // Returns null when no tab exists at the index, or when its custom view is not a
        // ZBottomNavigationItem.
        return getTabAt(index)?.customView.run { this as? ZBottomNavigationItem }
    }

    fun setTabItem(index: Int, tabItem: ZBottomNavigationItem): Tab? {
        return getTabAt(index)?.also { tab ->
            tab.customView = tabItem
            // The content description is copied once, at replacement time, so later changes on the
            // item do not reach the tab.
            tab.contentDescription = tabItem.contentDescription
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always the zdsBottomNavigationHeight dimension with EXACTLY, and the width
        // spec passes through.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resources.getDimensionPixelSize(R.dimen.zdsBottomNavigationHeight),
                MeasureSpec.EXACTLY
            )
        )
    }
}
