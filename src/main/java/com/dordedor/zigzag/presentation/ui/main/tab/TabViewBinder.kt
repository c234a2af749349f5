package com.dordedor.zigzag.presentation.ui.main.tab

import android.content.Context
import com.pelribex.design.z_components.bottom_navigation.ZBottomNavigationItem

/**
 * Shows a tab on a bottom navigation item: its name, icon and talkback text (static tabs from
 * resources, the dynamic tab from the server's values), and whether it looks selected.
 */
object TabViewBinder {

    fun bind(context: Context, tab: Tab, item: ZBottomNavigationItem, isSelected: Boolean) {
        when (val info = tab.info) {
            is TabInfo.Static -> {
                item.setText(info.nameResId)
                item.setIcon(info.iconResId)
                item.contentDescription = context.getString(info.talkback)
            }
            is TabInfo.Dynamic -> {
                item.setText(info.name)
                item.setIcon(info.iconUrl)
                item.contentDescription = info.talkback
            }
        }
        item.isSelected = isSelected
    }
}
