/*
 * Reads a theme name from JSON parameters, maps it to a ZigzagTheme, applies it to the activity
 * and then invalidates its options menu.
 */
package com.dordedor.zigzag.presentation.ui.simple_browser

import com.dordedor.zigzag.domain.model.SetThemeParameter
import com.dordedor.zigzag.domain.model.ZigzagTheme
import com.google.gson.Gson

/** setTheme - 네이티브 테마 설정하기 */
class SetThemeBlock(private val themeParams: String, private val activity: SimpleBrowserActivity) {

    fun invoke() {
        @Suppress("SwallowedException")
        try {
            val themeString: String?
            val themeParamsMap = Gson().fromJson(themeParams, SetThemeParameter::class.java)
            themeString = themeParamsMap.theme

            // A missing theme, or a name matching no enum constant so that valueOf throws
            // IllegalArgumentException, falls back to NORMAL.
            val theme =
                try {
                    themeString?.let { ZigzagTheme.valueOf(it) } ?: ZigzagTheme.NORMAL
                } catch (ex: IllegalArgumentException) {
                    ZigzagTheme.NORMAL
                }

            activity.applyTheme(theme)
            activity.invalidateOptionsMenu()
        } catch (ex: Throwable) {
        }
    }
}
