/*
 * Moves a subclass's empty and loader views in step with the activity's app bar as it collapses.
 * The subclass supplies both views. One listener is added to the app bar when the view is created
 * and removed when the view is destroyed.
 */
package com.dordedor.zigzag.presentation.ui.review.my_review

import android.os.Bundle
import android.view.View
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.presentation.util.StateHolder
import com.dordedor.zigzag.ui.overlay.loader_view.BaseLoaderView
import com.google.android.material.appbar.AppBarLayout
import com.pelribex.design.z_components.emptyview.ZEmptyView

abstract class AppBarOffsetFragment : ZigZagSupportFragment(), StateHolder {

    // Shifts the empty and loader views up by half of the app bar's remaining scroll range.
    private val offsetListener by lazy {
        AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, offset: Int ->
            val translation = ((appBarLayout.totalScrollRange + offset) / 2).toFloat()
            getEmptyView().run {
                translationY = -translation
            }
            getLoaderView().run {
                translationY = -translation
            }
        }
    }

    abstract fun getEmptyView(): ZEmptyView
    abstract fun getLoaderView(): BaseLoaderView

    override fun onDestroyView() {
        super.onDestroyView()

        // The same lazily created listener instance is removed here, so the app bar stops moving
        // views that no longer exist.
        activity?.findViewById<AppBarLayout>(R.id.appBarLayout)?.let {
            it.removeOnOffsetChangedListener(offsetListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.findViewById<AppBarLayout>(R.id.appBarLayout)?.let {
            it.addOnOffsetChangedListener(offsetListener)
        }
    }
}
