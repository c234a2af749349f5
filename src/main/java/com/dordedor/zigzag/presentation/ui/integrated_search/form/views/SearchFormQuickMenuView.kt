/*
 * Shows a horizontal RecyclerView of quick-menu items and logs an analytics event when an ad item
 * is bound while the hosting SearchFormFragment is not hidden. setItemClickListener stores the
 * ActionMediator and then wires the RecyclerView to a lazily built adapter that captures that
 * listener when it is first created. setQuickMenuModel submits the model's item list to the same
 * adapter and ignores null models.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.views

import actions.ActionMediator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogObject
import app.analytics.LogParam
import app.ui.decoration.HorizontalSpacingItemDecoration
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.SearchFormQuickMenuItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.QuickMenuModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.integrated_search.form.SearchFormFragment
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.createParamMap

/**
 * 검색 폼 퀵 메뉴
 */
class SearchFormQuickMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rvQuickMenu) }
    /**
     * The adapter takes the value of itemClickListener at the moment it is first accessed. If
     * setQuickMenuModel runs before setItemClickListener, the adapter is built with a null
     * listener, and later listener changes do not reach it.
     */
    private val quickMenuAdapter by lazy { QuickMenuAdapter(itemClickListener) }
    private var itemClickListener: ActionMediator? = null

    private fun setupRecyclerView() {
        with(recyclerView) {
            // With no item animator, resubmitted lists update without change animations.
            itemAnimator = null
            addItemDecoration(
                HorizontalSpacingItemDecoration(
                    edgeSpacing = 0,
                    itemSpacing = context.resources.getDimensionPixelSize(R.dimen.spacing_4)
                )
            )
            // Reading quickMenuAdapter here is normally what creates it, after the listener has
            // been stored by the caller.
            adapter = quickMenuAdapter
        }
    }

    fun setItemClickListener(itemClickListener: ActionMediator?) {
        this.itemClickListener = itemClickListener
        // Every call runs setupRecyclerView again, which adds one more spacing decoration to the
        // RecyclerView.
        setupRecyclerView()
    }

    fun setQuickMenuModel(quickMenuModel: QuickMenuModel?) {
        // A null model leaves the list that is currently shown unchanged.
        if (quickMenuModel != null) {
            quickMenuAdapter.submitList(quickMenuModel.menuItemList)
        }
    }

    private inner class QuickMenuAdapter(
        listener: ActionMediator?
    ) : ComponentAdapter<QuickMenuModel.QuickMenuItemModel, BindingItemViewHolder<QuickMenuModel.QuickMenuItemModel>>(listener) {

        override fun onBindViewHolder(holder: DataBindingViewHolder<QuickMenuModel.QuickMenuItemModel>, position: Int) {
            super.onBindViewHolder(holder, position)
            // 화면에 보이는 상태에서 광고 항목이 바인딩되면 로그를 남긴다
            val fragment = runCatching { findFragment<SearchFormFragment>() }.getOrNull() ?: return
            // Items bound while the fragment is hidden are not logged.
            if (fragment.isHidden) return
            // Only holders whose binding is the quick-menu item layout are checked for ads.
            if (holder.binding is SearchFormQuickMenuItemBinding) {
                val item = itemAt(position)
                if (item.data.isAd) {
                    // Logging needs both ubl and its ublObject. The adapter position is passed as
                    // the section index, and a null event from createEventWithSectionIndex means
                    // nothing is logged.
                    item.ubl?.ublObject?.run {
                        LogObject.createEventWithSectionIndex(this, position)?.let { logObject ->
                            AnalyticsLogger.logNavigationObjectWithData(
                                navigation = fragment.navigation,
                                logObject = logObject,
                                data = createParamMap().apply {
                                    // The server log parameter is added only when the item carries
                                    // one.
                                    item.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
