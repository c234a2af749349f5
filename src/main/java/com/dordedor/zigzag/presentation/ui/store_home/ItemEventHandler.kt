/*
 * Routes each item click from the store home product list to the matching handler on
 * StoreHomeProductListFragment, chosen by the runtime type of the clicked item. Only onItemClicked
 * is overridden, so the other DefaultItemBinding callbacks keep their base behavior. Most branches
 * pass the item, or fields such as its state holder, goods position and log index, to one fragment
 * method. The two column-change branches act on the fragment's view model instead, and the column
 * tap also sends an analytics event. Items of any type not listed are ignored without error.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import android.view.View
import app.analytics.ButtonAction
import app.analytics.LogObject
import app.analytics.LogParam
import app.ui.ContentUIModel.ContentItem
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.model.BackgroundEntryBannerUIModel
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.CheckButtonAndSortingUiModel
import com.dordedor.zigzag.presentation.model.ChipAndSortingUIModel
import com.dordedor.zigzag.presentation.model.FilterChipUIModel
import com.dordedor.zigzag.presentation.model.FullLookBookUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUIModel
import com.dordedor.zigzag.presentation.model.GoodsCardUiModel
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.dordedor.zigzag.presentation.model.HeaderUiModel
import com.dordedor.zigzag.presentation.model.ImageBannerAndListUIModel
import com.dordedor.zigzag.presentation.model.ImageCardUIModel
import com.dordedor.zigzag.presentation.model.ListItemUIModel
import com.dordedor.zigzag.presentation.model.LookBookUIModel
import com.dordedor.zigzag.presentation.model.ProductCarouselGroupUiModel
import com.dordedor.zigzag.presentation.model.SortAndColumnUIModel
import com.dordedor.zigzag.presentation.model.StoreSearchTriggerUiModel
import com.dordedor.zigzag.presentation.model.TextAndSortingUiModel
import com.dordedor.zigzag.presentation.model.UxBestProductCarouselUIModel
import com.dordedor.zigzag.presentation.model.UxChipButtonCarouselUIModel
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.LiveBenefitGroup
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveContentBannerItemViewModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveEndedBannerItemViewModel
import com.dordedor.zigzag.presentation.model.live_benefit_group.UxLiveHeaderUIModel
import com.dordedor.zigzag.presentation.model.CountModel
import com.dordedor.zigzag.presentation.ui.common.check_button.FilterItemModel
import com.dordedor.zigzag.service.log.toLogExtraData
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.createParamMap

/**
 * Every branch calls back into this fragment, so its handlers, viewModel and navigation must be
 * reachable whenever a click arrives.
 */
class ItemEventHandler(private val fragment: StoreHomeProductListFragment) : DefaultItemBinding() {

    /**
     * The clicked view is passed on only to handleGoodsClicked, for goods cards and live benefit
     * groups; every other branch uses just the item.
     */
    override fun onItemClicked(view: View, item: Any) {
        // Branches are tried top to bottom and only the first match runs, so the position of a
        // branch matters whenever one listed type is a subtype of another;
        // GoodsCardUiModel.BookmarkTap, for example, is tested before GoodsCardUiModel. The
        // several sorting tap types all reduce to handleFilterList with their items list.
        when (item) {
            is ListItemUIModel.StyleUIModel -> fragment.handleVideoClicked(model = item)
            is ListItemUIModel.CarouselMoreUIModel -> fragment.handleSelectionClicked(model = item)
            is FullLookBookUIModel -> fragment.handleActionClicked(model = item)
            is ImageCardUIModel -> fragment.handleBannerAction(model = item)
            is ImageCardUIModel.GoodsCardTap -> fragment.handleSavedClicked(tap = item)
            is BackgroundEntryBannerUIModel -> fragment.handleSectionClicked(model = item)
            is FilterItemModel.DefaultItemModel.Tap -> fragment.handleCheckClicked(click = item)
            is CheckButtonAndSortingUiModel.SortingTap ->
                fragment.handleFilterList(change = item.items)
            is GoodsCardUIModel ->
                fragment.handleGoodsClicked(view, item.domainStateHolder, item.goodsPosition, item.logIndex)
            is ImageCardUIModel.BookmarkTap ->
                fragment.handleGoodsCardLogged(item.data, item.goodsPosition)
            is GoodsCardUIModel.BookmarkTap ->
                fragment.handleGoodsCardLogged(item.data, item.goodsPosition, item.logIndex)
            is TextAndSortingUiModel.SortingTap ->
                fragment.handleFilterList(change = item.items)
            is SortAndColumnUIModel.SortingTap ->
                fragment.handleFilterList(change = item.items)
            is CarouselUIModel.CarouselGoodsCardUIModel ->
                fragment.handleGoodsLinkClicked(model = item)
            is CarouselUIModel.CarouselGoodsCardUIModel.BookmarkTap ->
                fragment.handleFilterChipClicked(tap = item)
            is CarouselUIModel.CarouselMoreUIModel.CarouselMoreTap ->
                fragment.handleLinkClicked(tap = item)
            is ProductCarouselGroupUiModel.ClickTarget.MoreTarget ->
                fragment.handleMoreClicked(target = item)
            is ProductCarouselGroupUiModel.ClickTarget.ActionTarget ->
                fragment.handleTabClicked(target = item)
            is HeaderModel.WithMoreButton.WithMoreButtonAction.LandingUrl ->
                fragment.handleElementClicked(element = item.element)
            is ChipAndSortingUIModel.TapSorting -> fragment.handleFilterList(change = item.items)
            // TapChangeColumn is matched by equality rather than by type, so only that exact value
            // toggles the column count; unlike the ColumnTap branch, no analytics event is sent
            // here.
            ChipAndSortingUIModel.TapChangeColumn -> fragment.viewModel.toggleGoodsImageColumnCount()
            is ButtonElement -> fragment.handleElementClicked(item)
            is ContentItem.Action -> {
                // Content actions are passed whole to handleEndClicked, and the clicked view is
                // not forwarded.
                fragment.handleEndClicked(action = item)
            }
            is GoodsCardUiModel.BookmarkTap -> fragment.handleGoodsCardLogged(
                item.data,
                item.goodsPosition
            )
            is GoodsCardUiModel -> fragment.handleRecommendClicked(goodsCardUiModel = item)
            is ImageBannerAndListUIModel.BannerLanding.LandingInfo -> fragment.handleButtonClicked(item)

            is LookBookUIModel.LookBookButton.LookBookButtonData -> {
                fragment.handleCouponClicked(item = item)
            }

            is StoreSearchTriggerUiModel -> {
                // Only the item's type matters here; handleSearchClicked receives no data from it.
                fragment.handleSearchClicked()
            }
            is FilterChipUIModel -> fragment.handleToggleClicked(item)
            is SortAndColumnUIModel.ColumnTap -> {
                // The count is toggled before logging, so CATALOG_VIEW_TYPE is read from
                // getColumnCount after the change and reports the new count. The log object and
                // its data fall back independently: if the item has a UBL object but no server
                // log, the event comes from the UBL while the data is still the column count map,
                // and if ubl is null both fall back.
                fragment.viewModel.toggleGoodsImageColumnCount()
                // Without a UBL on the item, log a default catalog view type event with the current column count
                AnalyticsLogger.logObjectEventWithData(
                    navigation = fragment.navigation,
                    logObject = (item.ubl?.ublObject?.let { with(LogObject) { it.fromUxObject() } }
                        ?: LogObject.Button(ButtonAction.CATALOG_VIEW_TYPE).buildEvent()),
                    data = item.ubl?.serverLog?.toLogExtraData()
                        ?: createParamMap(
                            LogParam.CATALOG_VIEW_TYPE to fragment.viewModel.getColumnCount().toString(),
                        )
                )
            }
            is UxLiveHeaderUIModel.AlarmButtonTap -> {
                // When alarmButtonStateHolder is null the tap is dropped without any call;
                // otherwise the state holder is passed as the element together with the item's log
                // index.
                item.alarmButtonStateHolder?.let {
                    fragment.handleLiveAlarmButton(element = it, logIndex = item.logIndex)
                }
            }
            is LiveBenefitGroup ->
                fragment.handleGoodsClicked(
                    view = view,
                    pageViewModel = item.domainStateHolder,
                    goodsPosition = item.goodsPosition,
                    logIndex = item.logIndex
                )
            is LiveBenefitGroup.BookmarkTap ->
                fragment.handleGoodsCardLogged(item.goodsCard, item.goodsPosition, item.logIndex)
            is UxLiveContentBannerItemViewModel ->
                fragment.handleShopLogged(item.landingUrl, item.ubl, item.logIndex)
            is UxLiveEndedBannerItemViewModel ->
                fragment.handleShopLogged(item.landingUrl, item.ubl, item.logIndex)
            is UxChipButtonCarouselUIModel.ActionButtonTap -> {
                // The tap model itself, not a field of it, is handed to handleShopLinkClicked.
                fragment.handleShopLinkClicked(item)
            }
            is BrandChipDefaultUIModel ->
                fragment.handleItemClicked(item)

            is UxBestProductCarouselUIModel.BestProductCarouselCategoryUIModel ->
                fragment.handleBannerClicked(item)

            is CountModel -> fragment.handleRefresh()
        }
    }
}
