/*
 * Hosts a QuickMenuView list and forwards its events. configure stores the tap mediator and
 * tracking store and hands the tracker and render callback to the list. setQuickMenuModel binds
 * items with a scroll listener that reports rendered items. That listener reads quickMenuListener
 * and groupId at each scroll, so later configure or setGroupId calls affect later reports. refresh
 * and the first-play animation check pass straight through to the list.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import app.ui.QuickMenuItem
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuView
import com.dordedor.zigzag.presentation.model.ItemListModel
import com.dordedor.zigzag.presentation.model.QuickMenuItemUiModel
import com.dordedor.zigzag.presentation.ui.common.component.AnimationPlayComponent
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable

class UxQuickMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AnimationPlayComponent, Refreshable {
    private var tapListener: ActionMediator? = null

    private val recyclerView: QuickMenuView by lazy { findViewById<QuickMenuView>(R.id.rvQuickMenu) }
    /**
     * The scroll listener reads this each time it fires, rather than copying it when items are
     * bound.
     */
    private var quickMenuListener: TrackingStore? = null
    private var groupId: String? = null
    fun configure(
        tapListener: ActionMediator?,
        tracker: ((RecyclerView) -> ViewHolderTracker)?,
        renderedListener: ResultCallback?,
        quickMenuListener: TrackingStore? = null
    ) {
        this@UxQuickMenuView.tapListener = tapListener
        recyclerView.renderedListener = renderedListener
        this.quickMenuListener = quickMenuListener

        recyclerView.setViewTracker(tracker)
        // Each configure call builds a new item listener around the given mediator, replacing the
        // previous one.
        recyclerView.listener = QuickMenuItemListener(tapListener)
    }

    override fun refresh() {
        recyclerView.refresh()
    }

    override fun setFirstTimeToPlayAnimOnScreen(isFirst: () -> Boolean) {
        recyclerView.setFirstTimeToPlayAnimOnScreen(isFirst)
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    /**
     * A null model leaves the list's current items unchanged.
     */
    fun setQuickMenuModel(quickMenuModel: ItemListModel?) {
        quickMenuModel?.let {
            recyclerView.bindItems(it, object : RecyclerViewScrollListener {
                override fun onRecyclerViewScrolled(view: RecyclerView) {
                    view.trackRenderedItems(
                        quickMenuListener,
                        groupId,
                    )
                }
            })
        }
    }

    class QuickMenuItemListener(
        private val listener: ActionMediator?,
    ) : QuickMenuView.ItemClickListener {
        /**
         * Items that are not QuickMenuItemUiModel are ignored, and with a null mediator a tap is
         * dropped. Otherwise the item's own tap action is dispatched with the clicked view.
         */
        override fun onItemClick(view: View, item: QuickMenuItem) {
            (item as? QuickMenuItemUiModel)?.let {
                listener?.dispatch(view, it.tap)
            }
        }
    }
}
