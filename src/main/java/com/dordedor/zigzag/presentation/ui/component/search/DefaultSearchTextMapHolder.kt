package com.dordedor.zigzag.presentation.ui.component.search

/**
 * Keeps the texts in memory until [clearTextMap].
 */
class DefaultSearchTextMapHolder : SearchTextMapHolder {

    private val textMap = mutableMapOf<Int, String>()

    override fun getTextMap(): Map<Int, String> = textMap

    override fun clearTextMap() {
        textMap.clear()
    }
}
