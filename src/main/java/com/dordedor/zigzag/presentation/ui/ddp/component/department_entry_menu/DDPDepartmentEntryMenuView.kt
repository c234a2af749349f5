/*
 * Hosts a nested RecyclerView of menu items inside a page list, and sets up its adapter, spacing
 * and view tracker once stats events arrive. onFinishInflate must run before setStatsEvents or
 * setRecycledViewPool, because both use the lateinit rvMenu. Items come in through setItemsList.
 * Once the adapter commits them, the tracker restarts and rendered-item tracking runs with the
 * group id and the tracking store last passed to onEvent. While the view is attached, scrolls of
 * the parent list turn the tracker on or off depending on whether this view is visible, and scroll
 * position is saved and restored through the layout manager.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.findParentRecyclerView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.component.EventListenerComponent
import com.dordedor.zigzag.presentation.ui.common.decoration.LeftSpacingExceptFirstItemDecoration
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.viewtracking.ViewHolderTracker
import rendered.trackable.trackRenderedItems
import tracking2.StatsEvents

/**
 * 부서 진입 메뉴 컴포넌트
 */
class DDPDepartmentEntryMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CarouselContract, AtfEventListener, EventListenerComponent {

    private lateinit var rvMenu: RecyclerView
    private var viewTracker: ViewHolderTracker? = null
    private var resultCallback: ResultCallback? = null
    private var trackingStore: TrackingStore? = null // 렌더링 트래킹에서 사용

    /**
     * Built lazily on first use; it keeps a reference to this view so it can read resultCallback
     * each time a row binds.
     */
    private val departmentEntryMenuAdapter by lazy {
        DepartmentEntryMenuAdapter(this)
    }

    class DepartmentEntryMenuAdapter(
        private val view: DDPDepartmentEntryMenuView
    ) : ComponentAdapter<DDPDepartmentEntryMenuUIModel, DepartmentEntryMenuViewHolder>(
        null, DepartmentEntryMenuViewHolder::class.java
    ) {

        override fun onBindViewHolder(holder: DataBindingViewHolder<DDPDepartmentEntryMenuUIModel>, position: Int) {
            // The callback is read at bind time, so a callback passed to onEvent later reaches
            // only rows bound after that; when it is null, the holder keeps whatever it was bound
            // with before.
            val atfCallback = view.resultCallback
            if (atfCallback != null) {
                // binding variable id of the event listener
                holder.binding.setVariable(67, atfCallback)
            }
            super.onBindViewHolder(holder, position)
        }
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        rvMenu.setRecycledViewPool(pool)
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        rvMenu.adapter = departmentEntryMenuAdapter
        rvMenu.itemAnimator = null
        rvMenu.addItemDecoration(LeftSpacingExceptFirstItemDecoration(rvMenu.resources.getDimension(R.dimen.spacing_8).toInt()))
        // Each call creates a new tracker for rvMenu, replacing any previous one.
        viewTracker = ViewHolderTracker(rvMenu, statsEvents)
    }

    /** The page's list hands its stats events here (as EventListenerComponent); the menu list is set up then. */
    override fun setEventListener(listener: StatsEvents) = setStatsEvents(listener)

    override fun onFinishInflate() {
        super.onFinishInflate()
        rvMenu = findViewById(R.id.rvMenu)
    }

    // change event listener
    override fun onEvent(resultCallback: ResultCallback?, trackingStore: TrackingStore?) {
        this.resultCallback = resultCallback
        this.trackingStore = trackingStore
    }

    private var groupId: String? = null

    fun setGroupId(itemGroupId: String?) {
        groupId = itemGroupId
    }

    fun setItemsList(value: List<DDPDepartmentEntryMenuUIModel>?) {
        // The completion lambda runs after the adapter commits the list and receives that same
        // list.
        departmentEntryMenuAdapter.submitList(value) { onItemsChanged(value) }
    }

    private fun onItemsChanged(value: List<DDPDepartmentEntryMenuUIModel>?) {
        // Runs even for a null list; only rendered-item tracking below is skipped.
        viewTracker?.restartTracking()

        value?.let {
            rvMenu.trackRenderedItems(
                trackingStore,
                groupId,
            )
        }
    }

    /** 포지션 초기화 */
    private fun scrollToTop() {
        rvMenu.scrollToPosition(0)
    }

    override fun saveState(): Parcelable? {
        // Returns null when rvMenu has no layout manager.
        return rvMenu.layoutManager?.onSaveInstanceState()
    }

    override fun restoreState(state: Parcelable?) {
        // A null state means nothing was saved. The scroll to the first item is posted so it runs
        // after the current layout pass instead of during it.
        if(state == null) {
            post {
                scrollToTop()
            }
        } else {
            rvMenu.layoutManager?.onRestoreInstanceState(state)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding the listener on attach and removing it on detach keeps it registered only once;
        // nothing happens when there is no parent RecyclerView.
        findParentRecyclerView()?.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Tracking stops while the view is off the window and resumes only on a later parent
        // scroll.
        viewTracker?.setEnabled(false)
        findParentRecyclerView()?.removeOnScrollListener(scrollListener)
    }

    // 부모 스크롤 이벤트 전달 받기 처리
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            viewTracker?.apply {
                // getGlobalVisibleRect is false when no part of this view is on screen. For
                // example, once the parent scrolls the menu fully out of view, the tracker is
                // disabled.
                setEnabled(this@DDPDepartmentEntryMenuView.getGlobalVisibleRect(Rect()))
                recheckPending()
            }
        }
    }

}
