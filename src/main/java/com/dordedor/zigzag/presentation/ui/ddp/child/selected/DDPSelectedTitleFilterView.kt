/*
 * Horizontal filter chip strip used as a carousel view. After inflation it finds its RecyclerView
 * and sets a horizontal LinearLayoutManager, the adapter and edge spacing, then shows lists passed
 * to setFilterItemList. Taps reach the adapter's ActionMediator, which forwards filter items to
 * the callback from setOnClickFilter. Scroll position is saved and restored through the layout
 * manager, while the tracking, pool and stats hooks do nothing here.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.selected

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.GridEdgeItemDecoration
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.common.component.CarouselLifecycle
import com.dordedor.zigzag.presentation.ui.common.component.CarouselTrackingSource
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import tracking2.StatsEvents
import selrovan.DDPCheckboxFilterChildUIModel as CheckboxFilterChildUIModel

class DDPSelectedTitleFilterView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
  CarouselContract, AtfEventListener {

  /** Forwards clicks on filter items to the listener set by [setOnClickFilter]. */
  private class ActionMediator(private val ownerView: DDPSelectedTitleFilterView) : DefaultItemBinding() {
    /**
     * Items of any other type are ignored, and nothing happens while no callback is set.
     */
    override fun onItemClicked(itemView: View, item: Any) {
      when (item) {
        is CheckboxFilterChildUIModel -> ownerView.onClickFilter?.invoke(item)
      }
    }
  }

  private val actionMediator by lazy { ActionMediator(this) }
  private var onClickFilter : ((CheckboxFilterChildUIModel) -> Unit)? = null
  /**
   * Lazy, so the adapter and its mediator are created on first use, in setupRecyclerView.
   */
  private val filterListAdapter by lazy {
    ComponentAdapter<CheckboxFilterChildUIModel, BindingItemViewHolder<CheckboxFilterChildUIModel>>(actionMediator)
  }
  override fun onEvent(result: ResultCallback?, store: TrackingStore?) = Unit

  /**
   * Returns null if no layout manager is set. It requires onFinishInflate to have run, since
   * rvFilterList is lateinit.
   */
  override fun saveState(): Parcelable? = rvFilterList.layoutManager?.onSaveInstanceState()

  override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) = Unit
  override fun setStatsEvents(statsEvents: StatsEvents) = Unit
  override fun restoreState(state: Parcelable?) {
    rvFilterList.layoutManager?.onRestoreInstanceState(state)
  }

  /**
   * Delegates to the CarouselContract default, and the qualified super selects that interface's
   * implementation.
   */
  override fun setProductTracker(block: (RecyclerView) -> ImpressionTracker) {
    super<CarouselContract>.setProductTracker(block)
  }

  override fun onDetach() {
    super<CarouselContract>.onDetach()
  }
  /**
   * Assigned in onFinishInflate, and any access before then throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var rvFilterList: RecyclerView
  override fun onFinishInflate() {
    super.onFinishInflate()
    rvFilterList = findViewById(R.id.rvFilterList)
    setupRecyclerView()
  }

  /**
   * Replaces the shown chips by passing the list to the adapter.
   */
  fun setFilterItemList(itemList: List<CheckboxFilterChildUIModel>){
    filterListAdapter.submitList(itemList)
  }

  /**
   * Passing null, or calling with no argument, clears the callback, so later taps are dropped.
   */
  fun setOnClickFilter(block: ((CheckboxFilterChildUIModel) -> Unit)? = null) {
    this.onClickFilter = block
  }

  private fun setupRecyclerView() {
    rvFilterList.layoutManager = LinearLayoutManager(rvFilterList.context, RecyclerView.HORIZONTAL, false)
    rvFilterList.adapter = filterListAdapter
    // With no item animator, resubmitted lists update without change animations.
    rvFilterList.itemAnimator = null
    // Spacing comes from the spacing_16 and spacing_12 dimension resources, resolved to pixels
    // with the list's context.
    rvFilterList.addItemDecoration(
      GridEdgeItemDecoration(
        context = rvFilterList.context,
        outerSpacing = rvFilterList.context.resolveDimensionPixelSize(R.dimen.spacing_16),
        bottomSpacing = rvFilterList.context.resolveDimensionPixelSize(R.dimen.spacing_12),
      )
    )
  }
}
