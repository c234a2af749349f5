package com.dordedor.zigzag.presentation.ui.component.search

/**
 * The search texts of the loaded list, keyed by item position.
 */
interface SearchTextMapHolder {

    fun getTextMap(): Map<Int, String>

    fun clearTextMap()
}
