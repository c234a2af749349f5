/*
 * Hosts a QuickMenuView carousel and connects it to rendered-item tracking, first-time animation
 * checks and view-holder tracking. onEvent provides the rendered callback and the tracking store,
 * and setGroupId provides the group id. setQuickMenuModel binds items with a scroll listener that
 * reports rendered items using those two values. The listener reads them only when a scroll
 * happens, so later calls to onEvent or setGroupId still apply to later scrolls.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.RecyclerViewScrollListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuView
import com.dordedor.zigzag.presentation.ui.common.component.AnimationPlayComponent
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import rendered.trackable.trackRenderedItems
import tracking2.Refreshable
import app.ui.CarouselItemView

class DDPHomeQuickMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), AtfEventListener, AnimationPlayComponent,
    CarouselItemView, Refreshable {

    private var impressionData: TrackingStore? = null
    private var groupId: String? = null
    private val recyclerView: QuickMenuView by lazy {
        findViewById<QuickMenuView>(R.id.rvQuickMenu)
    }

    /**
     * Either argument may be null; a null tracking store is passed as-is to trackRenderedItems on
     * the next scroll.
     */
    override fun onEvent(resultCallback: ResultCallback?, trackingStore: TrackingStore?) {
        recyclerView.renderedListener = resultCallback
        impressionData = trackingStore
    }

    override fun refresh() {
        recyclerView.refresh()
    }

    override fun setFirstTimeToPlayAnimOnScreen(isFirst: () -> Boolean) {
        recyclerView.setFirstTimeToPlayAnimOnScreen(isFirst)
    }

    /**
     * Read at scroll time rather than bind time, so it can be set before or after
     * setQuickMenuModel.
     */
    fun setGroupId(id: String?) {
        this.groupId = id
    }

    fun setListener(listener: QuickMenuView.ItemClickListener) {
        recyclerView.listener = listener
    }

    fun setQuickMenuModel(model: HomeQuickMenuUiModel?) {
        // A null model returns at once and leaves previously bound items as they are.
        model ?: return
        // Each bind creates a new scroll listener object.
        recyclerView.bindItems(model, object : RecyclerViewScrollListener {
            override fun onRecyclerViewScrolled(view: RecyclerView) {
                view.trackRenderedItems(
                    impressionData,
                    groupId
                )
            }
        })
    }

    /**
     * A null block is forwarded unchanged to the carousel's setViewTracker.
     */
    override fun setViewHolderTracker(block: ((RecyclerView) -> ViewHolderTracker)?) {
        recyclerView.setViewTracker(block)
    }
}
