/*
 * Wraps a brand chip and product carousel group as a page component. It forwards chip and product
 * taps to an ActionMediator and logs chip impressions through StatsEvents. Hosts hand in
 * collaborators through the setters and onEvent, and initialize then wires them into the inner
 * view. The render callback, tracker factory and tracking store are read once, when initialize
 * runs, so onEvent and setProductTracker must come before it. actionMediator and statsEvents are
 * read at each event and may be set at any time. State saving, restoring, refresh and the recycled
 * view pool go straight to the inner view.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.brand_chip_product_group

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import app.analytics.ComponentType
import app.analytics.LogObject.Companion as LogObjectBuilder
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.BrandChipProductGroupView
import com.dordedor.zigzag.component.presentation.view.product_carousel.ProductCarouselView
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.ui.common.component.CarouselContract
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import tracking2.Refreshable
import tracking2.StatsEvents
import app.ui.BrandChip
import app.ui.ProductCarouselItem
import app.ui.CnvMoreButtonItem

class DDPBrandChipProductGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    CarouselContract,
    AtfEventListener,
    Refreshable {

    /**
     * Looked up on first use, so it must not be touched before the layout holding
     * R.id.vBrandChipGroup has been inflated into this view.
     */
    private val vBrandChipGroup: BrandChipProductGroupView by lazy {
        findViewById<BrandChipProductGroupView>(R.id.vBrandChipGroup)
    }

    private var actionMediator: ActionMediator? = null

    private var statsEvents: StatsEvents? = null

    /**
     * Builds an impression tracker for a given RecyclerView. It is handed to the inner view as
     * productTrackerProvider only inside initialize, so a factory set afterwards never reaches it.
     */
    private var goodsTrackerFactory: ((RecyclerView) -> ImpressionTracker)? = null

    /**
     * This callback and carouselState below are stored by onEvent and read only in initialize.
     */
    private var viewListener: ResultCallback? = null

    private var carouselState: TrackingStore? = null

    override fun onEvent(
        listener: ResultCallback?,
        carouselState: TrackingStore?
    ) {
        this.carouselState = carouselState
        this.viewListener = listener
    }

    override fun initialize() {
        vBrandChipGroup.configure(
            listener = object : BrandChipProductGroupView.ChipListener {
                override fun onChipClick(view: View, item: BrandChip) {
                    actionMediator?.onClick(view, item)
                }

                override fun onChipVisible(item: BrandChip) {
                    // Chips of any other type are not logged. When the UBL object has no idx, the
                    // chip's componentIndex is used as the log index instead.
                    val uiModel = item as? BrandChipDefaultUIModel ?: return
                    // Prefer the server-provided UBL object; fall back to a locally built brand item log.
                    statsEvents?.logEvent(
                        logObject = uiModel.ubl?.ublObject?.let { ubl ->
                            LogObjectBuilder.fromUxObject(ubl, ubl.idx ?: uiModel.logIndex.componentIndex)
                        } ?: LogObjectBuilder.Button2(uiModel).buildEvent(
                            ComponentType.BEST_BRAND_ITEM,
                            uiModel.logIndex.componentIndex
                        ),
                        extraMap = uiModel.logIndex.toDataLog().apply {
                            // The extra map starts from the log index data and gains the server
                            // log only when the UBL carries one. For example, a chip with no ubl
                            // logs just its index data.
                            uiModel.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                        }
                    )
                }
            },
            productListener = object : ProductCarouselView.ItemListener {
                override fun onItemClick(view: View, item: ProductCarouselItem) {
                    actionMediator?.onClick(view, item)
                }

                // The carousel reports a card's like button here. Only CarouselIconItem cards act on
                // it: their save tap gets the current card and sends the bookmark request itself.
                override fun onItemImpression(view: View, item: ProductCarouselItem) {
                    (item as? CarouselIconItem)?.let { it.onSaveClick?.invoke(it.savedState.product) }
                }

                override fun onItemLongClick(view: View, item: ProductCarouselItem): Boolean {
                    // Without a mediator the long press is reported as not handled, so it is not
                    // consumed.
                    return actionMediator?.onLongClick(view, item) ?: false
                }

                // Only CarouselMoreUIModel headers with a non-null tap act, and the tap object,
                // not the header item, goes to the mediator.
                override fun onHeaderClick(view: View, item: CnvMoreButtonItem) {
                    (item as? CarouselUIModel.CarouselMoreUIModel)?.tap?.let { tap ->
                        actionMediator?.onClick(view, tap)
                    }
                }
            },
            renderedResultCallback = viewListener,
            productTrackerProvider = goodsTrackerFactory,
            tracker = carouselState
        )
    }

    override fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool?) {
        vBrandChipGroup.setRecycledViewPool(pool)
    }

    override fun setProductTracker(createGoodsTracker: (RecyclerView) -> ImpressionTracker) {
        this.goodsTrackerFactory = createGoodsTracker
    }

    override fun setStatsEvents(statsEvents: StatsEvents) {
        this.statsEvents = statsEvents
    }

    fun setActionMediator(actionMediator: ActionMediator) {
        this.actionMediator = actionMediator
    }

    override fun restoreState(state: Parcelable?) {
        vBrandChipGroup.restoreState(state)
    }

    override fun saveState(): Parcelable? {
        return vBrandChipGroup.saveState()
    }

    /**
     * Goes straight to the inner view, separately from the productListener installed by
     * initialize.
     */
    fun setOnItemClickListener(listener: ProductCarouselView.ItemListener) {
        vBrandChipGroup.setItemClickListener(listener)
    }

    override fun refresh() {
        vBrandChipGroup.refresh()
    }
}
