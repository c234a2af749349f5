/*
 * Wraps the bookmark auto-refresh timeout from AppPreference as a Long, so reading or assigning
 * value reads or writes the preference directly.
 */
package com.dordedor.zigzag.presentation.ui.my_page

import com.dordedor.zigzag.data.preference.AppPreference

internal class BookmarkAutoRefreshTimeoutProperty(private val preference: AppPreference) {

    var value: Long
        get() = preference.bookmarkAutoRefreshTimeout
        set(value) {
            preference.bookmarkAutoRefreshTimeout = value
        }
}
