package com.dordedor.zigzag.presentation.ui.component

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows a list's loading state: a loader, a dim overlay over the list when dimming is enabled, and
 * no scrolling while loading.
 */
interface DimmedLoadingBehavior {

    fun setDimmingEnabled(enabled: Boolean)

    fun setLoading(isLoading: Boolean)

    fun bind(recyclerView: RecyclerView, dimmedView: View, loaderView: View)
}
