/*
 * Turns impressions of tracked views in the search results into analytics log events.
 * getSearchResults wraps three suppliers in a handler whose onViewTrackable runs three checks in
 * turn: one on the type of the trackable's id, one on the binding of a UxViewHolder, and one on
 * the binding of a BindingItemViewHolder. Because these checks are separate, a single view can
 * produce more than one event. Every event is sent through AnalyticsLogger with the current
 * navigation and an extra-data map, usually the one returned by getSharedExtraData and filled in
 * place with apply.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import app.analytics.ComponentType
import app.analytics.LogParam
import app.analytics.LogObject as LogTarget
import com.dordedor.zigzag.databinding.AdBannerCardStateBinding
import com.dordedor.zigzag.databinding.FullWidthEntryBannerBinding
import com.dordedor.zigzag.databinding.SearchResultToggleFilterBinding
import com.dordedor.zigzag.databinding.ShortFormCarouselImageItemBinding
import com.dordedor.zigzag.databinding.ViewUxItemCategoryTabBinding
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.QuickMenuItemUiModel
import com.dordedor.zigzag.presentation.model.TextChipUiModel
import com.dordedor.zigzag.presentation.model.UxAdBannerCardUIModel
import com.dordedor.zigzag.presentation.ui.component.UxViewHolder
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.model.BrandChipDefaultUIModel
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import log.ext.applyUbl
import tracking2.StatsEvents
import tracking2.ViewTrackable
import java.util.HashMap

class SearchUxViewHolderStatesEventsFactoryImpl : SearchResultsProvider {
    override fun getSearchResults(
        getNavigation: () -> LogNavigation,
        getSharedExtraData: () -> HashMap<LogExtraKey, Any>,
        getLogExtraData: () -> HashMap<LogExtraKey, Any>?
    ): StatsEvents = ViewHolderStatesEventsHandlerImpl(getNavigation, getSharedExtraData, getLogExtraData)

    /**
     * The suppliers are invoked anew for every event, so navigation and extra data reflect the
     * state at logging time rather than at construction.
     */
    class ViewHolderStatesEventsHandlerImpl(
        private val getNavigation: () -> LogNavigation,
        private val getSharedExtraData: () -> HashMap<LogExtraKey, Any>,
        private val getLogExtraData: () -> HashMap<LogExtraKey, Any>?,
    ) : StatsEvents {

        // Logs a quick menu item as an image object keyed by its label text and component index,
        // with the item's ubl applied. A null item logs nothing, and the item's own extra data
        // overrides shared entries that have the same key.
        private fun logQuickMenuClick(item: QuickMenuItemUiModel?) {
            item ?: return
            val logObject = LogTarget.Image2(item.text.text.value).buildEvent(
                ComponentType.QUICK_MENU_CIRCLE,
                item.logIndex.componentIndex
            ).applyUbl(item.ubl)
            AnalyticsLogger.logNavigationObjectWithData(
                getNavigation(),
                logObject,
                getSharedExtraData().apply {
                    putAll(item.logExtraData)
                }
            )
        }

        // Logs nothing unless ubl, its ublObject and the object built from it are all present. The
        // map built here is passed to logEvent, which merges it into a further result of
        // getSharedExtraData, so the supplier is called twice for one event.
        private fun logUblEvent(ubl: UxUbl?, objectIdx: Int? = null, logIndex: LogIndex? = null) {
            ubl?.ublObject?.let { uxUblObject ->
                LogTarget.fromUxObject(uxUblObject, objectIdx)?.let { logObject ->
                    logEvent(
                        logObject,
                        getSharedExtraData().apply {
                            logIndex?.let { putAll(it.toDataLog()) }
                            ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                        }
                    )
                }
            }
        }

        override fun onViewTrackable(viewTrackable: ViewTrackable) {
            // Only the first matching branch runs, so an id that is both ShopIdentifiable and one
            // of the later types is logged as a shop.
            when (val id = viewTrackable.id()) {
                is ShopIdentifiable -> {
                    AnalyticsLogger.logNavigationObjectWithData(
                        getNavigation(),
                        LogTarget.Shop2(id.shopId).buildEvent(ComponentType.SHOP),
                        getSharedExtraData()
                    )
                }

                is BrandChipDefaultUIModel -> {
                    // The ubl object is preferred, indexed by its own idx or, when that is null,
                    // by the component index (idx null and componentIndex 3 gives 3). With no ubl
                    // object, or when none can be built from it, a button object typed as a best
                    // brand item is logged instead.
                    AnalyticsLogger.logNavigationObjectWithData(
                        getNavigation(),
                        id.ubl?.ublObject?.let { LogTarget.fromUxObject(it, id.ubl.ublObject?.idx ?: id.logIndex.componentIndex) } ?: LogTarget.Button2(id).buildEvent(
                            ComponentType.BEST_BRAND_ITEM,
                            id.logIndex.componentIndex
                        ),
                        getSharedExtraData().apply {
                            putAll(id.logIndex.toDataLog())
                            put(LogParam.ITEM_IDX, id.itemPosition)
                            // Left out when null, like the branches that skip a null serverLog;
                            // the map takes no null values.
                            id.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                        }
                    )
                }

                is TextChipUiModel -> {
                    // Built the same way as the brand chip branch, including the best brand item
                    // component type in the fallback.
                    AnalyticsLogger.logNavigationObjectWithData(
                        getNavigation(),
                        id.ubl?.ublObject?.let { LogTarget.fromUxObject(it, id.ubl.ublObject?.idx ?: id.logIndex.componentIndex) } ?: LogTarget.Button2(id).buildEvent(
                            ComponentType.BEST_BRAND_ITEM,
                            id.logIndex.componentIndex
                        ),
                        getSharedExtraData().apply {
                            putAll(id.logIndex.toDataLog())
                            put(LogParam.ITEM_IDX, id.itemPosition)
                            id.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                        }
                    )
                }

                is UxUbl -> {
                    // A ubl without a ublObject is not logged, and unlike the binding branches, no
                    // log index entries are added.
                    id.ublObject?.let {
                        AnalyticsLogger.logNavigationObjectWithData(
                            getNavigation(),
                            LogTarget.fromUxObject(it),
                            getSharedExtraData().apply {
                                id.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                            }
                        )
                    }
                }

                is QuickMenuItemUiModel -> logQuickMenuClick(id)
            }
            // Runs independently of the id check above; trackables that are not a UxViewHolder
            // yield a null binding and match no branch.
            when (val binding = (viewTrackable as? UxViewHolder)?.binding) {
                is AdBannerCardStateBinding -> {
                    // This return leaves onViewTrackable entirely, so the final carousel check is
                    // skipped too, as with the other early returns below.
                    val component = binding.getBannerData() ?: return
                    // The banner state must be a UxAdBannerCardUIModel, otherwise the cast throws.
                    val state = component.state.value as UxAdBannerCardUIModel

                    logUblEvent(
                        ubl = state.ubl,
                        objectIdx = state.adBannerIndex,
                        logIndex = state.logIndex
                    )
                }

                is ViewUxItemCategoryTabBinding -> {
                    // Each missing step, from category data through ubl object to the built log
                    // object, ends the call without logging.
                    val data = binding.category ?: return
                    val ubl = data.ubl?.ublObject ?: return
                    val log = LogTarget.fromUxObject(ubl) ?: return
                    logEvent(
                        log,
                        getSharedExtraData().apply {
                            putAll(data.logIndex.toDataLog())
                            data.ubl?.serverLog?.let {
                                put(LogParam.SERVER_LOG, it)
                            }
                        }
                    )
                }

                is FullWidthEntryBannerBinding -> {
                    val data = binding.entry ?: return
                    val ubl = data.ubl
                    val navigation = getNavigation()
                    // Unlike the other branches, this one uses getLogExtraData, or a new parameter
                    // map when that is null, and logs directly. As a result, shared extra data and
                    // log index entries are not included.
                    val log = ubl?.ublObject?.let { LogTarget.fromUxObject(it) } ?: return
                    AnalyticsLogger.logNavigationObjectWithData(
                        navigation,
                        log,
                        (getLogExtraData() ?: createParamMap()).apply {
                            ubl.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                        }
                    )
                }

                is SearchResultToggleFilterBinding -> {
                    val data = binding.item ?: return
                    val ubl = data.ubl?.ublObject ?: return
                    val log = LogTarget.fromUxObject(ubl) ?: return
                    logEvent(
                        log,
                        getSharedExtraData().apply {
                            putAll(data.logIndex.toDataLog())
                            data.ubl?.serverLog?.let {
                                put(LogParam.SERVER_LOG, it)
                            }
                        }
                    )
                }
            }

            // Only short form carousel image bindings are handled here; a null carouselModel
            // passes a null object, which logEvent ignores.
            if (viewTrackable is BindingItemViewHolder<*>) {
                (viewTrackable as? BindingItemViewHolder<*>)?.binding?.let {
                    when (it) {
                        is ShortFormCarouselImageItemBinding -> logEvent(
                            it.carouselModel?.logObject,
                            it.carouselModel?.logExtraData
                        )
                    }
                }
            }
        }

        // Merges extraData into the shared extra data, with its entries replacing shared ones that
        // have equal keys. A null object logs nothing, and a null extraData sends the shared data
        // alone.
        override fun logEvent(logObject: LogObject?, extraData: HashMap<LogExtraKey, Any>?) {
            logObject ?: return
            AnalyticsLogger.logNavigationObjectWithData(
                getNavigation(),
                logObject,
                getSharedExtraData().apply {
                    extraData?.let {
                        putAll(it)
                    }
                }
            )
        }
    }
}
