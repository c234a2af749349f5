/*
 * Wires a RollingViewPager to show rolling banner items, with a page indicator, per-page
 * auto-rolling intervals, click dispatch and visibility tracking. bindRollingBanner is the entry
 * point: it reuses or creates the pager adapter, fills it, sets the indicator total, replaces all
 * page change listeners with a fresh one, moves to the requested position and records the visible
 * item for tracking. The page change listener keeps the current and previous positions, and on
 * each selection it updates the indicator, the auto-rolling interval and the item binding
 * callback. Pager positions may run past the item count, so they are folded back with modulo item
 * count.
 */
package com.dordedor.zigzag.presentation.ui.common.image_banner.list

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.presentation.binding.ProductClickHandler
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BannerItem
import com.dordedor.zigzag.presentation.model.BannerUiModel
import com.dordedor.zigzag.presentation.ui.category_landing_page.view.CLPMultiBannerPagerAdapter
import com.dordedor.zigzag.presentation.ui.common.image_banner.FullWidthImageBannerPagerAdapter
import com.dordedor.zigzag.presentation.ui.component.BannerStyle as OnBindingItemClickListener
import com.dordedor.zigzag.presentation.ui.home.ux_list.UxListFeatureFlags
import com.dordedor.zigzag.ui.widgets.viewpager.RollingPagerAdapter
import com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager
import com.dordedor.zigzag.util.doOnNextLayout
import com.dordedor.zigzag.util.onScreenRatio
import app.indicator.PagerIndicator
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

private fun updateAutoRollingInterval(
    pager: RollingViewPager,
    adapter: RollingPagerAdapter<BannerItem>,
    position: Int,
    model: BannerUiModel?
) {
    // A per-item updateInterval wins when the feature flag allows it, then the model's interval,
    // then 0. Seconds become milliseconds, so 3 gives 3000.
    val overrideSeconds = getAutoRollingIntervalSeconds(uiModel = model, position = position, adapter = adapter)
    val intervalSeconds = overrideSeconds ?: model?.interval?.toLong() ?: 0L
    val millisecondsInterval = TimeUnit.MILLISECONDS.convert(intervalSeconds, TimeUnit.SECONDS)
    pager.autoRollingInterval = millisecondsInterval
}

/**
 * When a scroll starts from the current page with a positive offset, the next page is reported.
 * For example, current 4, position 4 and offset 0.3 give 5, while position 3 from current 4 gives
 * 3.
 */
private fun nextPosition(previousPosition: Int, position: Int, positionOffset: Float): Int =
    if (previousPosition == position && positionOffset > 0f) position + 1 else position

private fun onItemSelected(
    pager: RollingViewPager,
    adapter: RollingPagerAdapter<BannerItem>,
    position: Int,
    itemClickListener: OnBindingItemClickListener?,
    usePosition: Boolean
) {
    val item = adapter.getItem(position)
    // Video items are not passed to the listener on selection.
    if (item.bannerItem.hasVideo) return
    // With usePosition, the position sent is the visibility flag (1 or 0) from isItemVisible, not
    // the page index.
    val visiblePosition = if (usePosition) isItemVisible(pager) else null
    itemClickListener?.onBind(item.withPosition(visiblePosition))
}

private fun wrapItemClickListener(
    pager: RollingViewPager,
    itemClickListener: OnBindingItemClickListener?
): OnBindingItemClickListener? = itemClickListener?.let {
    // Spec items get their position replaced by the visibility flag measured at the moment of the
    // callback, and other items pass through unchanged. A null listener yields null.
    OnBindingItemClickListener { item ->
        when (item) {
            is BannerItem.BannerItemSpec -> it.onBind(item.copy(position = isItemVisible(pager)))
            else -> it.onBind(item)
        }
    }
}

private fun dispatchClick(
    productClickHandler: ProductClickHandler?,
    view: View,
    item: Any?
) {
    // A BannerItem sends its clickItem, while event and state items are passed as they are. Any
    // other item is ignored.
    when (item) {
        is BannerItem -> productClickHandler?.onClick(view, item.clickItem)
        is BannerItem.BannerItemEvent -> productClickHandler?.onClick(view, item)
        is BannerItem.BannerItemState -> productClickHandler?.onClick(view, item)
    }
}

private fun createClickEventListener(productClickHandler: ProductClickHandler?): DefaultItemBinding =
    object : DefaultItemBinding() {
        override fun onItemClicked(view: View, item: Any) {
            dispatchClick(
                productClickHandler = productClickHandler,
                view = view,
                item = item
            )
        }
    }

private fun createAdapter(
    pager: RollingViewPager,
    clickEventListener: DefaultItemBinding,
    itemClickListener: OnBindingItemClickListener?,
    resultCallback: ResultCallback?,
    categoryLandingPage: Boolean
): RollingPagerAdapter<BannerItem> {
    // Card banners use the category landing page adapter, and all others use the full width one.
    return if (categoryLandingPage) {
        CLPMultiBannerPagerAdapter(
            clickEventListener,
            itemClickListener,
            resultCallback
        )
    } else {
        FullWidthImageBannerPagerAdapter(
            clickEventListener,
            itemClickListener,
            resultCallback
        )
    }
}

private fun createPageChangeListener(
    pager: RollingViewPager,
    adapter: RollingPagerAdapter<BannerItem>,
    uiModel: BannerUiModel?,
    itemClickListener: OnBindingItemClickListener?,
    pagerIndicator: WeakReference<PagerIndicator>,
    usePosition: Boolean
): ViewPager.OnPageChangeListener {
    return object : ViewPager.OnPageChangeListener {
        /**
         * These are raw pager indices, which may exceed the item count.
         */
        var currentPosition = 0
        var previousPosition = 0

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val nextPosition = nextPosition(
                previousPosition = currentPosition,
                position = position,
                positionOffset = positionOffset
            )
            adapter.onPositionSelected(nextPosition)
        }

        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When scrolling settles, the adapter is told the range from the previous page to
                // the current one.
                adapter.onRangeChanged(previousPosition, currentPosition)
            }
        }

        override fun onPageSelected(position: Int) {
            // previousPosition is updated before currentPosition so that the idle callback sees
            // both the page that was left and the page that was reached.
            previousPosition = currentPosition
            currentPosition = position
            // Folds the pager index into a 1-based indicator position. With 5 items, index 12
            // gives 12 % 5 + 1 = 3.
            val actualPosition = position % adapter.getItemCount() + 1
            pagerIndicator.get()?.setCurrentPosition(actualPosition)
            updateAutoRollingInterval(pager, adapter, position, uiModel)
            onItemSelected(pager, adapter, position, itemClickListener, usePosition)
            adapter.onPageChanged(position)
        }
    }
}

/**
 * Returns 1 when at least 80% of the pager is on screen, otherwise 0.
 */
private fun isItemVisible(pager: RollingViewPager): Int = if (pager.onScreenRatio.isAtLeast(0.8f)) 1 else 0

private fun getAutoRollingIntervalSeconds(
    uiModel: BannerUiModel?,
    position: Int,
    adapter: RollingPagerAdapter<BannerItem>
): Long? {
    // The pager index is folded into the list. With 4 items, position 9 reads item 1.
    val item = uiModel?.bannerItemList?.get(position % adapter.getItemCount())
    val interval = item?.bannerItem?.updateInterval?.toLong()
    // With the flag off, returning null makes the caller fall back to the model-wide interval.
    return if (UxListFeatureFlags.isBannerUpdateIntervalEnabled()) interval else null
}

private fun <T : RollingPagerAdapter<BannerItem>> instantiateAdapterFromViewPager(
    pager: RollingViewPager,
    clickEventListener: DefaultItemBinding,
    itemClickListener: OnBindingItemClickListener?,
    resultCallback: ResultCallback?,
    categoryLandingPage: Boolean
): RollingPagerAdapter<BannerItem> {
    // An adapter already on the pager is reused, so the click listeners built for this call only
    // take effect when a new adapter is created and attached.
    return (pager.adapter as? T) ?: createAdapter(
        pager = pager,
        clickEventListener = clickEventListener,
        itemClickListener = itemClickListener,
        resultCallback = resultCallback,
        categoryLandingPage = categoryLandingPage
    ).also {
        pager.adapter = it
    }
}

private fun updateAdapter(adapter: RollingPagerAdapter<BannerItem>, uiModel: BannerUiModel?) {
    // A null model clears the adapter's items.
    adapter.replaceItems(uiModel?.bannerItemList.orEmpty())
}

private fun updateActualPosition(
    pager: RollingViewPager,
    position: Int?,
    pagerIndicator: WeakReference<PagerIndicator>,
    adapter: RollingPagerAdapter<BannerItem>,
    itemClickListener: OnBindingItemClickListener?,
    usePosition: Boolean
) {
    // Returns early when there are no items, which also keeps the modulo below from dividing by
    // zero.
    if (adapter.getItemCount() == 0) return
    // The indicator is only updated when a position is given.
    position?.let { pagerIndicator.get()?.setCurrentPosition(position % adapter.getItemCount() + 1) }
    if (adapter.hasMultipleItems()) {
        // With several items, the requested position is offset from the adapter's middle position
        // without animation. For example, position 7 with 5 items gives 2 plus the middle
        // position. Item binding is left to the onPageSelected of the listener added earlier,
        // which runs when the page changes.
        pager.setCurrentItem((position ?: 0) % adapter.getItemCount() + adapter.getMiddlePosition(), false)
        return
    }

    // With a single item, a null position keeps the current page, and the item is bound here
    // directly.
    pager.setCurrentItem(position ?: pager.getCurrentItem())
    val item = adapter.getItem(pager.getCurrentItem())
    val visiblePosition = if (usePosition) isItemVisible(pager) else null
    itemClickListener?.onBind(item.withPosition(visiblePosition))
}

private fun wrapPageChangeListener(
    pager: RollingViewPager,
    pageChangeListener: ViewPager.OnPageChangeListener
) {
    // Removing every listener first keeps repeated binds from stacking callbacks.
    pager.clearOnPageChangeListeners()
    pager.addOnPageChangeListener(pageChangeListener)
}

private fun updateBadge(pagerIndicator: PagerIndicator, adapter: RollingPagerAdapter<BannerItem>) {
    pagerIndicator.setTotalCount(adapter.getItemCount())
}

private fun trackVisibility(
    pager: RollingViewPager,
    uiModel: BannerUiModel?,
    adapter: RollingPagerAdapter<BannerItem>,
    trackingStore: TrackingStore?
) {
    // Without a model there is no group id, so nothing is recorded.
    if (uiModel == null) return
    // After the next layout, the current item's tracking id is stored under the group. If that
    // layout fails, an empty list is stored for the group instead.
    pager.doOnNextLayout(
        onSuccess = {
            val trackingIds = listOf(adapter.getItem(pager.getCurrentItem()).trackingId)
            trackingStore?.addAll2(
                uiModel.groupId,
                trackingIds
            )
        },
        onFailure = {
            trackingStore?.addAll2(
                uiModel.groupId,
                emptyList()
            )
        })
}

/**
 * Detaches the adapter and passes the previous current item to action only when that item was not
 * 0.
 */
fun RollingViewPager.resetAdapter(action: (position: Int) -> Unit) {
    val currentItem: Int = currentItem
    adapter = null
    if (currentItem != 0) {
        action.invoke(currentItem)
    }
}

fun RollingViewPager.bindRollingBanner(
    paginationBadge: PagerIndicator,
    uiModel: BannerUiModel?,
    position: Int?,
    productClickHandler: ProductClickHandler?,
    itemClickListener: OnBindingItemClickListener?,
    isCardBanner: Boolean = false,
    resultCallback: ResultCallback?,
    trackingStore: TrackingStore? = null,
    usePosition: Boolean = false
) {
    // With playable video, three pages are kept alive on each side of the current one.
    if (uiModel?.isVideoPlayable() == true) {
        offscreenPageLimit = 3
    }

    // The wrapped listener, which stamps the visibility flag on spec items, goes only to the
    // adapter. The page change listener and the initial positioning get the unwrapped one.
    val safeItemClickListener = if (usePosition) {
        wrapItemClickListener(this, itemClickListener)
    } else {
        itemClickListener
    }

    val adapter = instantiateAdapterFromViewPager<RollingPagerAdapter<BannerItem>>(
        pager = this,
        clickEventListener = createClickEventListener(productClickHandler),
        itemClickListener = safeItemClickListener,
        resultCallback = resultCallback,
        categoryLandingPage = isCardBanner
    )
    // The indicator is held weakly, so calls made through get() are skipped once it has been
    // collected.
    val ref = WeakReference<PagerIndicator>(paginationBadge)

    // Items must be in the adapter before the total count, the listener and the position are set,
    // since all of those read the item count.
    updateAdapter(adapter, uiModel)
    updateBadge(paginationBadge, adapter)

    val pageChangeListener = createPageChangeListener(
        pager = this,
        adapter = adapter,
        uiModel = uiModel,
        itemClickListener = itemClickListener,
        pagerIndicator = ref,
        usePosition = usePosition
    )
    // The listener is attached before positioning so that the page selection caused by
    // setCurrentItem reaches it.
    wrapPageChangeListener(pager = this, pageChangeListener = pageChangeListener)

    updateActualPosition(
        pager = this,
        position = position,
        pagerIndicator = ref,
        adapter = adapter,
        itemClickListener = itemClickListener,
        usePosition = usePosition
    )

    trackVisibility(
        pager = this,
        uiModel = uiModel,
        adapter = adapter,
        trackingStore = trackingStore
    )
}
