/*
 * Hosts a horizontal grid of quick menu entries and keeps impression tracking in step with
 * scrolling of the enclosing list. initialize must run before setQuickMenuModel, because it stores
 * the click listener and handler that the lazily built adapter captures, and it creates the
 * tracker and wires the RecyclerView. Each model sets the span count and group id. After the
 * adapter takes the list, the tracker is notified, the entry animation runs and group stats
 * collection is finished.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.component.presentation.view.quick_menu.QuickMenuAnimationDelegate
import tracking2.StatsEvents
import com.dordedor.zigzag.R
import do_.GroupCollector
import app.ui.util.findParentRecyclerView as findRecyclerViewInParents
import ip.doneGroupCollectingWhenRendered
import com.dordedor.zigzag.atf.ResultCallback as ItemClickListener
import com.dordedor.zigzag.presentation.ui.common.component.AnimationPlayComponent as FirstTimeAnimationPlayable
import com.dordedor.zigzag.presentation.ui.common.decoration.QuickMenuItemDecoration
import com.dordedor.zigzag.presentation.model.QuickMenuModel
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuAdapter
import tn.ViewTracker
import wb.CardListener

class UxQuickMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FirstTimeAnimationPlayable {

    companion object {
        /**
         * Runs from the callback passed to submitList. It is a companion extension, so it reads
         * this view's private tracker, animation delegate, statsContext and groupId. The groupId
         * is whatever setQuickMenuModel stored just before submitting.
         */
        private fun UxQuickMenuView.onQuickMenuListSubmitted(quickMenuModel: QuickMenuModel) {
            tracker?.willChangeDataSet()
            quickMenuAnimationDelegate.animate(quickMenuModel.componentIndex, quickMenuModel.isAnimated)
            doneGroupCollectingWhenRendered(recyclerView, statsContext, groupId)
        }
    }

    private var tracker: ViewTracker? = null

    private var menuListener: ItemClickListener? = null
    private var menuHandler: CardListener? = null

    private var statsContext: GroupCollector? = null
    private var groupId: String? = null

    private val recyclerView: RecyclerView by lazy { findViewById(R.id.rvQuickMenu) }

    private val quickMenuLayoutManager: GridLayoutManager by lazy {
        // With HORIZONTAL orientation the span count is the number of rows. It starts at 2, and
        // setSpanCount replaces it with each model's value.
        GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false)
    }

    /**
     * The listeners are read only once, when the adapter is first accessed. If that access
     * happened before initialize, the adapter would keep null listeners for good.
     */
    private val quickMenuAdapter: QuickMenuAdapter by lazy {
        QuickMenuAdapter(menuListener, menuHandler)
    }

    /**
     * This listener is registered on a parent RecyclerView, not on rvQuickMenu. It passes the
     * Boolean result of getGlobalVisibleRect, which is whether any part of this view is on screen,
     * and then re-runs tracking.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            tracker?.updateViewTrackerStatus(globalVisibleRect = getGlobalVisibleRect(Rect()))
            tracker?.tracking()
        }
    }

    private val quickMenuAnimationDelegate: QuickMenuAnimationDelegate by lazy {
        QuickMenuAnimationDelegate(recyclerView)
    }

    private fun setUpRecyclerView() {
        recyclerView.apply {
            // Turns off the RecyclerView's default add, change and remove item animations.
            itemAnimator = null
            addItemDecoration(QuickMenuItemDecoration(context))
            layoutManager = quickMenuLayoutManager
            adapter = quickMenuAdapter
        }
    }

    private fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    private fun setSpanCount(spanCount: Int) {
        quickMenuLayoutManager.setSpanCount(spanCount)
    }

    fun initialize(
        menuListener: ItemClickListener?,
        statsEvents: StatsEvents?,
        menuHandler: CardListener?,
        statsContext: GroupCollector? = null
    ) {
        this.menuListener = menuListener
        // The tracker is created here, so scroll events and list submissions before initialize do
        // no tracking.
        tracker = ViewTracker(recyclerView, statsEvents)
        this.menuHandler = menuHandler
        this.statsContext = statsContext

        setUpRecyclerView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding and removing as a pair keeps the listener from outliving the window attachment.
        // When no parent RecyclerView exists, nothing is registered.
        findRecyclerViewInParents()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findRecyclerViewInParents()?.removeOnScrollListener(scrollListener)
    }

    override fun setFirstTimeToPlayAnimOnScreen(isFirst: () -> Boolean) {
        quickMenuAnimationDelegate.setFirstTimeToPlayAnimOnScreen(isFirst)
    }

    fun setQuickMenuModel(quickMenuModel: QuickMenuModel?) {
        // A null model is ignored, and the previously submitted list stays.
        quickMenuModel?.let {
            setSpanCount(quickMenuModel.spanCount)
            setGroupId(quickMenuModel.groupId)
            quickMenuAdapter.submitList(quickMenuModel.quickMenuList) { onQuickMenuListSubmitted(quickMenuModel) }
        }
    }
}
