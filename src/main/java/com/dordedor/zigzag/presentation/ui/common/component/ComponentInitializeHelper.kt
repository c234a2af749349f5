/*
 * Connects freshly bound list item views to shared dependencies: an impression tracker factory,
 * stats events, one recycled view pool, web bridge listeners, a tracking store, a lifecycle
 * observer and a click mediator. bind first applies capability interfaces found on the root view,
 * then does setup for specific binding classes. Carousel clicks and impressions go through
 * CarouselClickListener to the ActionMediator, and DrProductCarouselListener forwards part of its
 * callbacks to that same instance. saveState and restoreState keep goods group scroll positions in
 * a map keyed by component index, and each restore takes its entry out of the map.
 */
package com.dordedor.zigzag.presentation.ui.common.component

import actions.ActionMediator
import android.os.Parcelable
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics.LogObject
import app.analytics.LogParam
import ui.ImageBannerItem
import ui.ImageBannerGroupItem
import app.ui.CnvMoreButtonItem
import app.ui.ContentUIModel
import app.ui.ProductCarouselItem
import app.ui.style.BannerVisibility
import com.dordedor.zigzag.atf.AtfEventListener
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.presentation.view.band_banner.BandBannerView
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.DRProductCarouselGroupView
import com.dordedor.zigzag.component.presentation.view.product_carousel_group.LegacyProductCarouselGroupView
import com.dordedor.zigzag.databinding.DrProductCarouselGroupBinding
import com.dordedor.zigzag.databinding.ReviewListItemHeaderBinding
import com.dordedor.zigzag.databinding.RollingBannerGroupBinding
import com.dordedor.zigzag.databinding.UxItemGoodsGroupBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentGoodsGroupBinding
import com.dordedor.zigzag.databinding.ViewPdpComponentHorizontalCardGroupBinding
import com.dordedor.zigzag.databinding.WebContentBinding
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.ui.common.web.JsBridge
import com.dordedor.zigzag.presentation.ui.pdp.JsInterfaceWrapper
import com.dordedor.zigzag.presentation.ui.pdp.component.banners.PDPImageBannerGroupUIModel
import com.dordedor.zigzag.presentation.util.ViewLifecycleObserver
import com.dordedor.zigzag.product_tracking.ImpressionTracker
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.createParamMap
import tracking2.StatsEvents

/**
 * Nullable collaborators are optional: when one is null, the calls that use it are skipped through
 * safe calls, so views still bind without it.
 */
class ComponentInitializeHelper(
    private val createGoodsTracker: (recyclerView: RecyclerView) -> ImpressionTracker,
    private val viewHolderStatsEvents: StatsEvents,
    private val carouselPool: RecyclerView.RecycledViewPool,
    private val logNavigation: LogNavigation,
    private val webListener: JsBridge.JsListener?,
    private val pdpListener: JsInterfaceWrapper?,
    private val renderedListener: ResultCallback?,
    private val trackingIdDelegate: TrackingStore?,
    private val viewLifecycleObserver: ViewLifecycleObserver,
    private val clickHandler: ActionMediator?,
) {
    // Carousel scroll states, keyed by component index
    private var savedStates: MutableMap<Int, Parcelable?> = mutableMapOf()

    /**
     * One shared instance serves every goods group binding. It reads clickHandler at event time,
     * not at creation time.
     */
    private val carouselClickListener = CarouselClickListener(this)

    /**
     * Maps each legacy carousel callback onto the ActionMediator. With a null clickHandler, every
     * click is dropped and long clicks report false.
     */
    class CarouselClickListener internal constructor(
        private val helper: ComponentInitializeHelper
    ) : LegacyProductCarouselGroupView.Listener {
        override fun onProductClick(view: View, item: ContentUIModel.ContentItem.Action) {
            helper.clickHandler?.handleClick(view, item)
        }

        override fun onItemImpression(view: View, item: ProductCarouselItem) {
            // Only goods card models produce an impression action. The bookmark tap is sent
            // through handleClick, and a null result from toBookmarkTap sends nothing.
            if (item is CarouselUIModel.CarouselGoodsCardUIModel) {
                val bookmarkTap = item.toBookmarkTap() ?: return
                helper.clickHandler?.handleClick(view, bookmarkTap)
            }
        }

        override fun onItemClick(view: View, item: ProductCarouselItem) {
            helper.clickHandler?.handleClick(view, item)
        }

        override fun onItemLongClick(view: View, item: ProductCarouselItem): Boolean {
            // Falls back to false so an unhandled long press is not consumed and the view's
            // default handling still runs.
            return helper.clickHandler?.handleLongClick(view, item) ?: false
        }

        override fun onActionButtonClick(view: View, item: ButtonElement) {
            helper.clickHandler?.handleClick(view, item)
        }

        override fun onHeaderButtonClick(view: View, item: ButtonElement) {
            helper.clickHandler?.handleClick(view, item)
        }

        override fun onHeaderClick(view: View, item: CnvMoreButtonItem) {
            // Only more-button models carry a tap; other CnvMoreButtonItem kinds, or a null tap,
            // are ignored.
            if (item is CarouselUIModel.CarouselMoreUIModel) {
                item.tap?.let {
                    helper.clickHandler?.handleClick(view, it)
                }
            }
        }
    }

    /**
     * Created per bind and holds its binding, so header, button and more clicks read the carousel
     * state current at click time. A model rebound into the same binding therefore yields its own
     * targets.
     */
    class DrProductCarouselListener(
        private val binding: ViewDataBinding,
        private val helper: ComponentInitializeHelper
    ) : DRProductCarouselGroupView.Listener {
        override fun onItemClick(view: View, item: ProductCarouselItem) {
            helper.carouselClickListener.onItemClick(view, item)
        }

        override fun onHeaderImageClick(view: View, button: ButtonElement) {
            // The cast relies on this listener being built only in the
            // DrProductCarouselGroupBinding branch of bind. A missing carousel, state value or
            // target drops the click.
            val state = (binding as DrProductCarouselGroupBinding).carousel?.state ?: return
            val item = state.value?.imageTarget ?: return
            helper.clickHandler?.handleClick(view, item)
        }

        override fun onItemImpression(view: View, item: ProductCarouselItem) {
            helper.carouselClickListener.onItemImpression(view, item)
        }

        override fun onButtonClick(view: View, button: ButtonElement) {
            val state = (binding as DrProductCarouselGroupBinding).carousel?.state ?: return
            val item = state.value?.actionTarget ?: return
            helper.clickHandler?.handleClick(view, item)
        }

        override fun onMoreClick(view: View, button: ButtonElement) {
            val state = (binding as DrProductCarouselGroupBinding).carousel?.state ?: return
            val item = state.value?.moreTarget ?: return
            helper.clickHandler?.handleClick(view, item)
        }

        /**
         * Long presses on this carousel are never consumed and never reach the ActionMediator.
         */
        override fun onItemLongClick(view: View, item: ProductCarouselItem): Boolean = false

        override fun onHeaderClick(view: View, item: CnvMoreButtonItem) {
            helper.carouselClickListener.onHeaderClick(view, item)
        }
    }

    /**
     * The interface checks are independent, so a root implementing several of them receives each
     * setup. The binding-specific branch runs afterwards and may set the same dependency again on
     * an inner view.
     */
    fun bind(binding: ViewDataBinding) {
        (binding.root as? Component)?.let { component ->
            (component as? CarouselTrackingSource)?.setProductTracker(createGoodsTracker)
            (component as? EventListenerComponent)?.setEventListener(viewHolderStatsEvents)
            (component as? CarouselLifecycle)?.initialize()
            (component as? RecyclerStateComponent)?.setRecyclerState(carouselPool)
            (component as? WebComponent)?.bindWebView(logNavigation, webListener, pdpListener)

            // BannerVisibility views are registered here, and nothing in this class removes them.
            if (component is BannerVisibility) {
                viewLifecycleObserver.addView((component))
            }
        }

        // Kept outside the Component block, so a root that is an AtfEventListener but not a
        // Component still receives the rendered callback and tracking store.
        if (binding.root is AtfEventListener) {
            (binding.root as AtfEventListener).onEvent(renderedListener, trackingIdDelegate)
        }

        // Copied to a local because inside apply the name listener refers to the view's own
        // property. The assignment below then stores this shared listener on the view.
        val listener = carouselClickListener
        when (binding) {
            is UxItemGoodsGroupBinding -> {
                binding.goodsGroupView.apply {
                    setRecycledViewPool(carouselPool)
                    setProductTracker(createGoodsTracker)
                    this.listener = listener
                    setRenderedListener(renderedListener)
                }
            }
            is ViewPdpComponentGoodsGroupBinding -> {
                binding.goodsGroupView.goodsGroupView.apply {
                    setRecycledViewPool(carouselPool)
                    setRenderedListener(renderedListener)
                    // The qualified this is needed because the view's own trackingIdDelegate
                    // property shadows the helper's field inside apply.
                    trackingIdDelegate = this@ComponentInitializeHelper.trackingIdDelegate
                    setProductTracker(createGoodsTracker)
                    this.listener = listener
                }
            }
            is ViewPdpComponentHorizontalCardGroupBinding -> {
                binding.cardList.setRecycledViewPool(carouselPool)
                // This group receives render events, tracking and stats only. No product tracker
                // or click listener is set for it.
                binding.cardGroupView.onEvent(interactionListener = renderedListener, trackingRef = trackingIdDelegate)
                binding.cardGroupView.setEventListener(viewHolderStatsEvents)
            }
            is DrProductCarouselGroupBinding -> {
                binding.carouselGroup.apply {
                    setRecycledViewPool(carouselPool)
                    setRenderedListener(renderedListener)
                    setProductTracker(createGoodsTracker)
                    trackingIdDelegate = this@ComponentInitializeHelper.trackingIdDelegate
                    // A fresh listener is made on every bind, capturing this binding so its clicks
                    // read this carousel's state.
                    this.listener = DrProductCarouselListener(binding, this@ComponentInitializeHelper)
                }
            }
            is ReviewListItemHeaderBinding -> {
                binding.predictionSummary.setStatsEvents(viewHolderStatsEvents)
                binding.productTagSummary.setStatsEvents(viewHolderStatsEvents)
                binding.recommendation.tagSummaryView.setStatsEvents(viewHolderStatsEvents)
            }
            is WebContentBinding -> {
                binding.webView.apply {
                    // Asks parents not to intercept scrolls in either direction, so the web
                    // content keeps both vertical and horizontal drags.
                    setDisallowVerticalScrollIntercept(true)
                    setDisallowHorizontalScrollIntercept(true)
                }
            }
            is RollingBannerGroupBinding -> {
                binding.bandBanner.logListener = object : BandBannerView.LogListener {
                    override fun onBannerBound(item: ImageBannerGroupItem) {
                        // Non-PDP banner groups are ignored. For a group of three banners, only
                        // the first banner's tracking id is recorded under the group id; with no
                        // banners, an empty list is still recorded for that group.
                        if (item !is PDPImageBannerGroupUIModel) return
                        val imageBannerItem = item.imageBannerList.firstOrNull()
                        if (imageBannerItem != null) {
                            trackingIdDelegate?.addAll2(item.trackingGroupId, listOf(imageBannerItem.trackingId))
                        } else {
                            trackingIdDelegate?.addAll2(item.trackingGroupId, emptyList())
                        }
                    }

                    // Logs each page selection with the page position as componentIndex. logObject
                    // is null without a ubl object, and extraMap is null without a server log.
                    override fun onPageSelected(position: Int, banner: ImageBannerItem) {
                        if (banner is PDPImageBannerGroupUIModel.PDPImageBannerUIModel) {
                            viewHolderStatsEvents.logEvent(
                                logObject = banner.imageBanner.ubl?.ublObject?.let {
                                    LogObject.createEvent(uxObject = it, componentIndex = position)
                                },
                                extraMap = banner.imageBanner.ubl?.serverLog?.let { crJson ->
                                    createParamMap(
                                        LogParam.SERVER_LOG to crJson,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the two goods group bindings take part, and other bindings are left alone. When the
     * model or its index is missing, null is passed, so the carousel receives no saved position.
     */
    fun restoreState(binding: ViewDataBinding) {
        when (binding) {
            is UxItemGoodsGroupBinding -> {
                val statesKey = binding.goodsGroupModel?.logIndex?.componentIndex
                binding.goodsGroupView.restoreRecyclerState(statesKey?.let { savedStates[it] })
                // Removing the entry makes a state restore once. If index 4 was saved, the first
                // restore for index 4 gets it and a later one gets null until saveState runs
                // again.
                statesKey?.let { savedStates.remove(statesKey) }
            }
            is ViewPdpComponentGoodsGroupBinding -> {
                val statesKey = binding.goodsGroupView.goodsGroupModel?.logIndex?.componentIndex
                binding.goodsGroupView.goodsGroupView.restoreRecyclerState(statesKey?.let { savedStates[it] })
                statesKey?.let { savedStates.remove(statesKey) }
            }
        }
    }

    /**
     * Overwrites any earlier entry for the same component index. Bindings without a model or log
     * index save nothing, and other binding types, including DrProductCarouselGroupBinding, are
     * not saved.
     */
    fun saveState(binding: ViewDataBinding) {
        when (binding) {
            is UxItemGoodsGroupBinding -> {
                binding.goodsGroupModel?.logIndex?.componentIndex?.let {
                    savedStates[it] = binding.goodsGroupView.saveRecyclerState()
                }
            }

            is ViewPdpComponentGoodsGroupBinding -> {
                // Reads the model from the outer view but the scroll state from the inner goods
                // group view, matching the lookup in restoreState.
                binding.goodsGroupView.goodsGroupModel?.logIndex?.componentIndex?.let {
                    savedStates[it] = binding.goodsGroupView.goodsGroupView.saveRecyclerState()
                }
            }
        }
    }
}
