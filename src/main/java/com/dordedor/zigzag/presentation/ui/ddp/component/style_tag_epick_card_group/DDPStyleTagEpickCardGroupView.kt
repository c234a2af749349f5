/*
 * A vertical block that shows card items in a three-column grid with a button below them. It logs
 * a view event for the button each time the button goes from under half visible to at least half
 * visible inside this view's parent. The check runs on attach and on every scroll of the parent
 * RecyclerView. Call initialize to set up the grid, then setStatsEvents to create the tracker.
 * onEvent supplies the card listener and log data, which are used at the next bind and the next
 * setCardList. saveState and restoreState carry the grid's layout-manager state.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.style_tag_epick_card_group

import android.content.Context
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import tracking2.StatsEvents

import com.dordedor.zigzag.R
import app.analytics.LogParam as LogKey
import app.analytics.LogObject as LogObjectFactory

import buttonmodel.ButtonViewModel

import com.dordedor.zigzag.atf.TrackingStore as GroupCollector

import app.ui.util.findParentRecyclerView
import app.ui.util.getVisibleRate

import rendered.trackable.trackRenderedItems

import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder as BindingViewHolder

import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract as CardGroupContract

import com.pelribex.logger.ks_log.logExtraDataOf

import decoration.CardSpacingDecoration

import com.dordedor.zigzag.viewtracking.ViewHolderTracker as ViewTracker

import com.dordedor.zigzag.presentation.ui.component.BindingListAdapter as BaseListAdapter
import com.dordedor.zigzag.atf.ResultCallback as CardListener
import com.dordedor.zigzag.presentation.ui.component.SimpleItemViewHolder as CardViewHolder

import carditem.CardItem

class DDPStyleTagEpickCardGroupView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CardGroupContract, AtfEventListener {

	companion object {
		/**
		 * The column count is shared by GridLayoutManager and the spacing decoration, so both lay
		 * out the same grid.
		 */
		private const val COLUMN_NUM = 3
	}

	/**
	 * Resolved on first use, so the child views must already exist by then.
	 */
	private val rvCardList: RecyclerView by lazy { findViewById(R.id.rvCardList) }
	private val button: Button by lazy { findViewById(R.id.layoutButton) }

	private var buttonViewModel: ButtonViewModel? = null

	/**
	 * True while the button was at least half visible at the last check, so a view is logged once
	 * per crossing rather than on every scroll.
	 */
	private var viewed: Boolean = false
	private var statsEvents: StatsEvents? = null
	private var viewTracker: ViewTracker? = null
	private var cardListener: CardListener? = null
	private var logData: GroupCollector? = null
	private var groupId: String? = null

	private val cardAdapter: BaseListAdapter<CardItem, CardViewHolder<CardItem>> by lazy {
		object : BaseListAdapter<CardItem, CardViewHolder<CardItem>>(null) {
			override fun onBindViewHolder(holder: BindingViewHolder<CardItem>, position: Int) {
				// data binding variable id 71 takes the card listener
				cardListener?.let { holder.binding.setVariable(71, it) }
				super.onBindViewHolder(holder, position)
			}
		}
	}

	private val scrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)
			// The tracker is enabled only while some part of this view is on screen.
			viewTracker?.setEnabled(getGlobalVisibleRect(Rect()))
			viewTracker?.recheckPending()
			updateVisibility()
		}
	}

	private fun reportViewed() {
		// No event is logged unless the view model, its current button value and that button's ubl
		// are all present.
		val buttonViewModel = buttonViewModel ?: return
		val button = buttonViewModel.button.value ?: return
		val ubl = button.ubl ?: return

		statsEvents?.logEvent(
			ubl.ublObject?.let { LogObjectFactory.toLogObject(it, buttonViewModel.componentIdx) },
			logExtraDataOf(
				LogKey.SERVER_LOG to ubl.serverLog,
				LogKey.COMPONENT_IDX to buttonViewModel.componentIdx
			)
		)
	}

	private fun updateVisibility() {
		// The rate is 0 when the button is not VISIBLE or when the parent is not a View.
		val visibilityRate = if (button.visibility == View.VISIBLE) {
			(parent as? View)?.let { parent ->
				getVisibleRate(button, parent)
			} ?: 0f
		} else {
			0f
		}

		val visible = visibilityRate >= 0.5f

		// Example: over scroll rates of 0.2, 0.7, 0.9, 0.3 and 0.8, a view is logged twice, at 0.7
		// and at 0.8.
		if (!viewed && visible) {
			reportViewed()
		}

		// This is assigned on every check, so dropping below half re-arms the next log.
		viewed = visible
	}

	override fun initialize() {
		rvCardList.apply {
			layoutManager = GridLayoutManager(context, COLUMN_NUM)
			itemAnimator = null
			adapter = cardAdapter
			addItemDecoration(CardSpacingDecoration(context, cardAdapter, COLUMN_NUM))
		}
	}
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Checking at once logs a button that is already visible at attach time, without waiting
		// for a scroll.
		findParentRecyclerView()?.addOnScrollListener(scrollListener)
		updateVisibility()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		viewTracker?.setEnabled(false)
		findParentRecyclerView()?.removeOnScrollListener(scrollListener)
		// Reset so the block can log again after it is reattached.
		viewed = false
	}

	fun setButtonViewModel(buttonViewModel: ButtonViewModel?) {
		this.buttonViewModel = buttonViewModel
	}

	fun setCardList(list: List<CardItem>?) {
		// Tracking is paused while the diff runs and resumes in the commit callback, once the new
		// items are in the adapter.
		viewTracker?.clearTracking()
		cardAdapter.submitList(list) {
			viewTracker?.restartTracking()
			list?.let {
				rvCardList.trackRenderedItems(logData, groupId)
			}
		}
	}

	fun setGroupId(groupId: String?) {
		this.groupId = groupId
	}

	fun setIsButtonVisible(visible: Boolean) {
		// Hiding the button re-arms the view log without checking visibility.
		if(visible) updateVisibility() else viewed = false
	}

	override fun setStatsEvents(statsEvents: StatsEvents) {
		this.statsEvents = statsEvents
		// This creates a new tracker on each call and reads rvCardList, so the children must
		// already be inflated.
		this.viewTracker = ViewTracker(rvCardList, statsEvents)
	}

	override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
		rvCardList.setRecycledViewPool(pool)
	}

	override fun onEvent(
		cardListener: CardListener?,
		logData: GroupCollector?
	) {
		// Only stored here; holders that are already bound keep their earlier listener until they
		// are bound again.
		this.cardListener = cardListener
		this.logData = logData
	}

	override fun saveState(): Parcelable? {
		return rvCardList.layoutManager?.onSaveInstanceState()
	}

	override fun restoreState(parcelable: Parcelable?) {
		if (parcelable == null) {
			// With no saved state, the grid returns to the top; the scroll is posted so it runs
			// after work already queued on the view.
			post { rvCardList.layoutManager?.scrollToPosition(0) }
		} else {
			rvCardList.layoutManager?.onRestoreInstanceState(parcelable)
		}
	}

}
