/*
 * Invalidates the activity's options menu on each theme emission, collecting only while the
 * activity is at least STARTED.
 */
package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreHomeCategoryDetailViewModel.collect(
    activity: StoreHomeCategoryDetailActivity,
) {
    themeFlow.flowWithLifecycle(activity.lifecycle).collectLatest {
        activity.invalidateOptionsMenu()
    }
}
