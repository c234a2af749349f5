/*
 * A LinearLayout that inflates a chip product group view and a button, binds them from uiModel and
 * passes chip, product, header and button interactions to actionMediator. configure installs the
 * group view's listeners and trackers, and chip-visibility logging to statsEvent happens only
 * through it. actionMediator and uiModel are read when each event fires, so setting them after
 * configure still takes effect. refresh is passed through to the group view.
 */
package com.dordedor.zigzag.presentation.ui.component.chip_button_carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.BrandChipProductGroupView
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.databinding.UxChipButtonCarouselViewBinding
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as ProductCarouselItemModel
import com.dordedor.zigzag.presentation.model.UxChipButtonCarouselUIModel as UxChipButtonCarouselModel
import com.dordedor.zigzag.product_tracking.ImpressionTracker

import actions.ActionMediator

import app.analytics.LogObject
import app.analytics.LogParam

import tracking2.Refreshable
import tracking2.StatsEvents

import app.ui.BrandChip
import app.ui.CnvMoreButtonItem
import app.ui.ProductCarouselItem

class UxChipButtonCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), Refreshable {
    /**
     * Inflating with attachToParent set to true adds the layout's views as children of this
     * LinearLayout.
     */
    private val binding: UxChipButtonCarouselViewBinding =
        UxChipButtonCarouselViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Every handler calls this with a safe call, so events are dropped while it is null.
     */
    var actionMediator: ActionMediator? = null

    var uiModel: UxChipButtonCarouselModel? = null
        set(model) {
            binding.apply {
                // The field is stored before the null check, so assigning null clears the model
                // the button listener reads. The views keep whatever was bound last.
                field = model
                model ?: return

                chipProductGroupView.setModel(model)

                val uxButton = model.selectedButton
                // The button is hidden when there is no selected button, and its text binding
                // still runs with the null value.
                button.isVisible = uxButton != null
                BindingAdapterFunctions.bindUxButtonText(button, uxButton, null)
            }
        }

    init {
        binding.apply {
            button.setOnClickListener { view ->
                val action = uiModel?.selectedButtonTap ?: return@setOnClickListener
                actionMediator?.handleAction(view, action)
            }
            chipProductGroupView.setHasFixedSize(false)
        }
    }

    /**
     * Each argument may be null and is passed on to the group view as given. statsEvent is
     * captured by the chip listener, and when it is null, chip visibility is not logged.
     */
    fun configure(
        statsEvent: StatsEvents?,
        carouselLogger: ResultCallback?,
        recyclerTrackerFactory: ((RecyclerView) -> ImpressionTracker)?,
        trackingStore: TrackingStore?
    ) {
        binding.chipProductGroupView.configure(
            listener = object : BrandChipProductGroupView.ChipListener {
                override fun onChipClick(view: View, chip: BrandChip) {
                    actionMediator?.handleAction(view, chip)
                }

                override fun onChipVisible(chip: BrandChip) {
                    // Only default chips carry the log data used below, so other chips are not
                    // logged.
                    val chipModel = chip as? BrandChipDefaultUIModel ?: return
                    if (statsEvent != null) {
                        // The log object's index falls back to the component index when the UBL object has none
                        val ublObject = chipModel.ubl?.ublObject
                        // With no UBL object the log object is null, but the event is still sent
                        // with the payload.
                        val logval = if (ublObject != null)
                            LogObject.fromUxObject(
                                ublObject,
                                chipModel.ubl?.ublObject?.idx ?: chipModel.logIndex.componentIndex
                            ) else null
                        // The payload starts from the chip's log index data, and the SERVER_LOG
                        // entry is added only when a server log is present.
                        val logPayload = chipModel.logIndex.toDataLog().apply {
                            chipModel.ubl?.serverLog?.let {
                                this[LogParam.SERVER_LOG] = it
                            }
                        }
                        statsEvent.logEvent(logval, logPayload)
                    }
                }
            },
            productListener = object : ProductCarouselView.ItemListener {
                override fun onItemClick(view: View, item: ProductCarouselItem) {
                    actionMediator?.handleAction(view, item)
                }

                override fun onItemImpression(view: View, item: ProductCarouselItem) {
                    // The carousel adapter reports the like button here: a goods card sends its bookmark tap.
                    val impression = (item as? ProductCarouselItemModel.CarouselGoodsCardUIModel)
                        ?.toBookmarkTap()
                        ?: return

                    actionMediator?.handleAction(view, impression)
                }

                override fun onItemLongClick(view: View, item: ProductCarouselItem): Boolean {
                    // Reports false when no mediator is set.
                    return actionMediator?.handleLongClick(view, item) ?: false
                }

                override fun onHeaderClick(view: View, item: CnvMoreButtonItem) {
                    // Only more-button items carry a tap action, so other header items are
                    // ignored.
                    val action = (item as? ProductCarouselItemModel.CarouselMoreUIModel)
                        ?.tap
                        ?: return

                    actionMediator?.handleAction(view, action)
                }
            },
            renderedResultCallback = carouselLogger,
            productTrackerProvider = recyclerTrackerFactory,
            tracker = trackingStore,
        )
    }

    /**
     * Delegates to the group view, which is how this view satisfies Refreshable.
     */
    override fun refresh() {
        binding.chipProductGroupView.refresh()
    }
}
