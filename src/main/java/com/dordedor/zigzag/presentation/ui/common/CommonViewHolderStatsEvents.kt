/*
 * Turns a tracked view into analytics events. logViewTrackable first inspects the view holder's
 * class and its data binding to read a log object and an extra map from the bound model. It then
 * inspects the holder's id() value and logs any recognised UI model. Both passes run for the same
 * holder, so one view can emit several events, unless a first-pass branch ends the method through
 * ?: return. Every event ends in logWithNavigation, which skips null log objects, fills a default
 * view type for catalog logs and attaches the navigation from the injected NavigationLoggable.
 */
package com.dordedor.zigzag.presentation.ui.common

import androidx.compose.runtime.internal.StabilityInferred
import ddp.catalogcarousel.CatalogCarouselItemUIModel
import com.dordedor.zigzag.databinding.AdBannerCardBinding
import com.dordedor.zigzag.databinding.AdBannerCardStateBinding
import com.dordedor.zigzag.databinding.BenefitsCardBinding
import com.dordedor.zigzag.databinding.CatalogCarouselTypeItemBinding
import com.dordedor.zigzag.databinding.ChildSelectedImageBannerBinding
import com.dordedor.zigzag.databinding.DdpCategoryGroupItemBinding
import com.dordedor.zigzag.databinding.DdpChildImageBannerBinding
import com.dordedor.zigzag.databinding.DdpChildSelectedCardGridBinding
import com.dordedor.zigzag.databinding.DdpChildWideProductCardBinding
import com.dordedor.zigzag.databinding.DdpComponentBrandTimeDealBinding
import com.dordedor.zigzag.databinding.DdpComponentCalendarCatalogListItemBinding
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselIconItemBinding
import com.dordedor.zigzag.databinding.DdpComponentImageTextCarouselItemBinding
import com.dordedor.zigzag.databinding.DdpComponentLiveTeasingItemBinding
import com.dordedor.zigzag.databinding.DdpComponentQuickmenuLargeItemBinding
import com.dordedor.zigzag.databinding.DdpComponentQuickmenuSmallDefaultItemBinding
import com.dordedor.zigzag.databinding.DdpComponentRollingImageBannerItemOldBinding
import com.dordedor.zigzag.databinding.DdpComponentSearchBinding
import com.dordedor.zigzag.databinding.DdpComponentSelectedBrandItemBinding
import com.dordedor.zigzag.databinding.DdpComponentSelectedProductCardItemBinding
import com.dordedor.zigzag.databinding.DdpSelectedCalendarUpcomingVerticalItemBinding
import com.dordedor.zigzag.databinding.DepartmentEntryMenuItemBinding
import com.dordedor.zigzag.databinding.GoodsCardBinding
import com.dordedor.zigzag.databinding.GoodsCardsMoreBinding
import com.dordedor.zigzag.databinding.GridQuickMenuItemBinding
import com.dordedor.zigzag.databinding.LiveAlarmBannerBinding
import com.dordedor.zigzag.databinding.LiveBenefitItemBinding2
import com.dordedor.zigzag.databinding.LiveCalendarItemBinding
import com.dordedor.zigzag.databinding.ProductGridItemBinding
import com.dordedor.zigzag.databinding.PromotionFloatingBannerBinding2
import com.dordedor.zigzag.databinding.RankingProductListGridGroupBinding
import com.dordedor.zigzag.databinding.RollingImageBannerItemBinding
import com.dordedor.zigzag.databinding.SelectedImageBannerVerticalComponentBinding
import com.dordedor.zigzag.databinding.SelectedRollingImageBannerItemBinding
import com.dordedor.zigzag.databinding.SelectedWideProductCardBinding
import com.dordedor.zigzag.databinding.ShortFormCarouselImageItemBinding
import com.dordedor.zigzag.databinding.QuaneTecBinding
import com.dordedor.zigzag.databinding.ViewUxItemTimeDealCardBinding
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.model.toLogPair
import com.dordedor.zigzag.presentation.model.QuickMenuItemUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.UxViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseComponent
import com.dordedor.zigzag.presentation.ui.ddp.DDPComponentViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.DDPDataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.child.DDPProductGridViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.CarouselIconItem
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewHolder as DDPCarouselItemViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPCarouselMoreUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.best_items.DDPMultilineCarouselCategoryUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_b.CatalogCarouselBViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_daily_deal.CatalogCarouselDailyDealUiModel
import com.dordedor.zigzag.presentation.ui.ddp.component.catalog_carousel_icon.DDPCatalogCarouselIconCategoryUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.department_entry_menu.DepartmentEntryMenuViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.home_quickmenu.HomeQuickMenuUiModel
import com.dordedor.zigzag.presentation.ui.ddp.component.image_banner.DDPImageBannerViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.main_home_store_group.DDPRecommendStoreUIModel
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_large.QuickMenuLargeViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.quickmenu_small.QuickMenuSmallViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner.RollingImageBannerViewHolder
import com.dordedor.zigzag.presentation.ui.ddp.component.text_band_banner.DDPTextBandBannerViewHolder
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectMapper
import tracking2.StatsEvents
import tracking2.ViewTrackable
import app.ui.ItemsViewId
import app.ui.LogModel
import java.util.HashMap

/**
 * Holds only the NavigationLoggable. Its getNavigation() is called again for each event sent, so
 * every event carries the navigation that is current when it is logged, not when this object was
 * built.
 */
@StabilityInferred(parameters = 0)
class CommonViewHolderStatsEvents(private val loggable: NavigationLoggable) : StatsEvents {

	/**
	 * Works in two passes over the same holder: one on the holder and binding classes, then one on
	 * id(). Only the ?: return branches in the first pass can stop the second pass from running.
	 */
	override fun logViewTrackable(viewTrackable: ViewTrackable) {

		// Kotlin's when takes the first matching branch, so a holder that matches several of the
		// listed classes is handled only by the earliest one. Reordering branches changes which
		// fields get logged for such holders.
		when (viewTrackable) {

			// region ddd 뷰홀더들
			is DDPDataBindingViewHolder -> when (viewTrackable.binding) {
				is QuaneTecBinding -> {
					// Bindings not listed in this inner when log nothing in this pass but still
					// reach the id() pass below. Calling logWithNavigation or logEvent has the
					// same effect here, because logEvent only delegates.
					logWithNavigation(
						logObject = viewTrackable.binding.viewModel?.logObject,
						map = viewTrackable.binding.viewModel?.logExtraData
					)
				}
				is DdpComponentSearchBinding -> {
					logWithNavigation(
						viewTrackable.binding.searchState?.logObject
					)
				}

				is DdpChildWideProductCardBinding -> {
					logComponentUbl(
						viewTrackable.binding.banner,
						viewTrackable.binding.banner?.ubl,
						viewTrackable.binding.banner?.buildLogExtras()
					)
				}
				is SelectedWideProductCardBinding -> {
					logEvent(
						viewTrackable.binding.viewModel?.logObject,
						viewTrackable.binding.viewModel?.buildLogExtras()
					)
				}

				is DdpChildImageBannerBinding -> {
					logEvent(
						viewTrackable.binding.imageBanner?.logObject,
						viewTrackable.binding.imageBanner?.logExtras
					)
				}
				is ChildSelectedImageBannerBinding -> {
					logEvent(
						viewTrackable.binding.bannerItem?.logObject,
						viewTrackable.binding.bannerItem?.logExtras
					)
				}

				is DdpComponentBrandTimeDealBinding -> {
					// Reads the state flow's value once, at call time. A banner that arrives in
					// the flow later is not logged by this call.
					logEvent(
						logObject = viewTrackable.binding.timeDealItem?.stateFlow?.value?.banner?.logObject,
						map = viewTrackable.binding.timeDealItem?.stateFlow?.value?.banner?.logExtraData
					)
				}

				is DdpSelectedCalendarUpcomingVerticalItemBinding -> {
					logEvent(
						viewTrackable.binding.item?.item?.logObject,
						viewTrackable.binding.item?.item?.logExtraData
					)
				}

				is DdpComponentSelectedProductCardItemBinding -> {
					logEvent(
						logObject = viewTrackable.binding.product?.params?.logObject,
						map = viewTrackable.binding.product?.params?.log
					)
				}

				is PromotionFloatingBannerBinding2 -> {
					// A log object exists only when the banner's UBL has a ubl object. Otherwise
					// logEvent receives null and nothing is sent, even though the server-log map
					// was built.
					logEvent(
						logObject = viewTrackable.binding.bannerItem?.bannerData?.value?.ubl?.ublObject?.let {
							UblLogObjectMapper.toLogObject(it)
						},
						map = createParamMap(
							LogParam.SERVER_LOG to viewTrackable.binding.bannerItem?.bannerData?.value?.ubl?.serverLog,
						)
					)
				}

				is LiveCalendarItemBinding -> {
					logEvent(
						viewTrackable.binding.liveCalendarItem?.logParams,
						viewTrackable.binding.liveCalendarItem?.logExtraData
					)
				}
				is SelectedImageBannerVerticalComponentBinding -> {
					// Uses the LiveData's current value. If that value is null, no event is sent
					// for this view.
					viewTrackable.binding.item?.imageLiveData?.value?.let {
						logEvent(
							it.logObject,
							it.logExtraData
						)
					}
				}

			}
			// endregion

			// region ddp 컴포넌트 모델에서 로그처리하는 어댑터들
			is DDPProductGridViewHolder -> {
				(viewTrackable.binding as? ProductGridItemBinding)?.let {
					// The outer let yields null when the binding is another type or
					// productRecommendGroup is null. The ?: return then ends the method, so the
					// id() pass is skipped for that holder.
					it.productRecommendGroup?.let {
						logWithNavigation(
							it.logObject,
							it.log
						)
					}
				} ?: return
			}
			is RollingImageBannerViewHolder -> {
				// Tries the three banner bindings in order and uses the first non-null bannerItem.
				// When none is found, the method returns before the id() pass.
				viewTrackable.binding.let {
					(it as? RollingImageBannerItemBinding)?.bannerItem
						?: ((it as? DdpComponentRollingImageBannerItemOldBinding)?.bannerItem
							?: ((it as? SelectedRollingImageBannerItemBinding)?.bannerItem))
				}?.also { viewModel ->
					logWithNavigation(viewModel.parameter.logObject, viewModel.parameter.log)
				} ?: return
			}
			is CatalogCarouselBViewHolder -> {
				(viewTrackable.binding as? CatalogCarouselTypeItemBinding)?.carouselItem?.let {
					logWithNavigation(
						it.logObject,
						it.log
					)
				} ?: return
			}

			is DDPCarouselItemViewHolder<*> -> {
				// also returns the model itself, so the return happens only when the binding is
				// none of the three types or its model is null. A model of any other class logs
				// nothing here, but the id() pass still runs.
				viewTrackable.binding.let {
					when (it) {
						is DdpComponentCatalogCarouselIconItemBinding -> it.carouselItem
						is GoodsCardBinding -> it.component
						is GoodsCardsMoreBinding -> it.viewModel
						else -> null
					}
				}?.also { viewModel ->
					if (viewModel is CarouselIconItem) {
						logWithNavigation(
							viewModel.logObject,
							viewModel.logExtraData
						)
					} else if (viewModel is DDPCarouselMoreUIModel) {
						logWithNavigation(
							viewModel.logObject
						)
					}
				} ?: return
			}

			is QuickMenuSmallViewHolder -> {
				(viewTrackable.binding as? DdpComponentQuickmenuSmallDefaultItemBinding)?.quickMenuItem?.let {
					logWithNavigation(
						logObject = it.parameter.logObject,
						map = it.parameter.log
					)
				} ?: return
			}
			is QuickMenuLargeViewHolder -> {
				(viewTrackable.binding as? DdpComponentQuickmenuLargeItemBinding)?.quickMenuItem?.let {
					logWithNavigation(
						logObject = it.logObject,
						map = it.log
					)
				} ?: return
			}

			is DDPImageBannerViewHolder -> {

				(viewTrackable as? DDPImageBannerViewHolder)?.let {
					// data.log is copied first and the banner's log is written afterwards under
					// SERVER_LOG, so the banner value replaces any SERVER_LOG entry from data.log.
					// Example: data.log holds SERVER_LOG=a and banner.log is b, so b is sent.
					val map = createParamMap()
					it.data.log?.let {
						map.putAll(it)
					}
					it.data.banner.log?.let { map[LogParam.SERVER_LOG] = it }
					logWithNavigation(logObject = it.data.logObject, map = map)
				}
			}
			is DDPTextBandBannerViewHolder -> {
				// This branch has no early return, so the id() pass always follows it.
				logWithNavigation(logObject = viewTrackable.logObject, map = viewTrackable.logExtraData)
			}

			is DepartmentEntryMenuViewHolder -> {
				(viewTrackable.binding as? DepartmentEntryMenuItemBinding)?.departmentEntryMenuModel?.let {
					logWithNavigation(logObject = it.logObject, map = it.log)
				} ?: return
			}

			// endregion

			// region component 뷰홀더
			is DDPComponentViewHolder -> {
				// This inner when has no ?: return, so after any of these bindings, or an unlisted
				// one, the id() pass still runs.
				viewTrackable.binding.let {
					when (it) {
						is DdpComponentSelectedProductCardItemBinding -> {
							logEvent(
								logObject = it.product?.params?.logObject,
								map = it.product?.params?.log
							)
						}
						is LiveAlarmBannerBinding -> {
							logEvent(
								logObject = it.viewModel?.getLogInfo(),
								map = it.viewModel?.extraData,
							)
						}
						is LiveBenefitItemBinding2 -> {
							// Sends one event per element of the flow's current list. An empty
							// list, or a null item or flow value, sends nothing.
							it.item?.itemsFlow?.value?.forEach {
								logEvent(
									logObject = it.logObject,
									map = it.logData
								)
							}
						}
						else -> Unit
					}
				}
			}
			is BindingItemViewHolder<*> -> {

				// Unlisted bindings fall to else and log nothing here. The id() pass still runs
				// for them.
				viewTrackable.binding.let {
					when (it) {
						is DdpComponentImageTextCarouselItemBinding -> {
							logEvent(
								logObject = it.item?.logObject,
								map = it.item?.logExtraData
							)
						}
						is DdpChildSelectedCardGridBinding -> {
							// Sends one event per grid entry, in list order. A null view model or
							// list sends none.
							it.selectedCardGridViewModel?.itemList?.forEach {
								logEvent(
									logObject = it.params.logObject,
									map = it.params.log
								)
							}
						}
						is ShortFormCarouselImageItemBinding -> {
							logEvent(
								logObject = it.carouselModel?.logObject,
								map = it.carouselModel?.logExtraData
							)
						}
						is DdpComponentCalendarCatalogListItemBinding -> {
							logEvent(
								logObject = it.calendarItem?.logObject,
								map = it.calendarItem?.logExtraData
							)
						}
						is GridQuickMenuItemBinding -> {
							logEvent(
								logObject = it.itemModel?.logObject,
								map = it.itemModel?.logExtraData
							)
						}
						is DdpCategoryGroupItemBinding -> {
							logEvent(
								logObject = it.categoryGroup?.logType,
								map = it.categoryGroup?.logExtraData
							)
						}
						is DdpComponentSelectedBrandItemBinding -> {
							logEvent(
								logObject = it.viewModel?.logObject,
								map = it.viewModel?.logExtraData
							)
						}
						is DdpComponentLiveTeasingItemBinding -> {
							logEvent(
								logObject = it.viewModel?.logger,
								map = it.viewModel?.logExtraData
							)
						}
						else -> Unit
					}
				}
			}
			// endregion

			// region UX viewholders
			is UxViewHolder -> {
				// Each listed branch yields the result of let, which is null when its model is
				// null. A missing model therefore ends the method before the id() pass, while the
				// else branch yields Unit and lets the method continue.
				viewTrackable.binding.let {
					when (it) {
						is AdBannerCardBinding -> {
							it.model?.let {

								// Ad banners pass adBannerIndex as the integer given to
								// toLogObject. The other UX cards below pass
								// logIndex.componentIndex instead.
								logUbl(it.ubl, it.adBannerIndex, it.logIndex)
							}
						}
						is AdBannerCardStateBinding ->  {
							it.bannerData?.let {
								// Reads state.value once, when this view is logged. Later state
								// changes are not seen by this call.
								val uiModel = it.state.value
								logUbl(it.ubl, uiModel.adBannerIndex, uiModel.logIndex)
							}
						}
						is BenefitsCardBinding -> {
							it.model?.let {
								logUbl(it.ubl, it.logIndex.componentIndex, it.logIndex)
							}
						}
						is ViewUxItemTimeDealCardBinding -> {
							it.timeDealCardModel?.let {
								logUbl(it.ubl, it.logIndex.componentIndex, it.logIndex)
							}
						}
						is RankingProductListGridGroupBinding -> {
							it.productList?.let {
								logUbl(it.ubl, it.logIndex.componentIndex, it.logIndex)
							}
						}
						else -> Unit
					}
				} ?: return
			}
			// endregion
		}

		// Second pass: the holder's id() value is checked whether or not the first pass logged
		// anything. A holder handled above whose id() is also one of these models therefore emits
		// events from both passes.
		when (val item = viewTrackable.id()) {

			// region logmodel 로깅
			is LogModel -> item.toLogPair().let {
				// toLogPair may yield null. Both arguments are then null and logWithNavigation
				// sends nothing.
				logEvent(
					it?.first,
					map = it?.second
				)
			}
			is CatalogCarouselDailyDealUiModel -> {
				logEvent(
					logObject = item.logObject,
					map = item.log
				)
			}
			is DDPCatalogCarouselIconCategoryUIModel -> {
				logEvent(
					logObject = item.logObject,
					map = item.log
				)
			}
			is ItemsViewId -> {
				(item.style as? CatalogCarouselItemUIModel.BannerUIModel)?.let {
					logEvent(
						logObject = it.logObject,
						map = it.logData
					)
				}

				// Only HorizontalProductCardUIModel entries in componentItems are logged, one event each.
				// They follow the banner event, which is sent only when style is a BannerUIModel.
				item.componentItems.forEach {
					(it as? CatalogCarouselItemUIModel.HorizontalProductCardUIModel)?.let {
						logEvent(
							logObject = it.logObject,
							map = it.logData
						)
					}
				}
			}
			is DDPCategoryCarouselUIModel -> {
				logEvent(
					logObject = item.logObject,
					map = item.logExtraData
				)
			}
			is DDPMultilineCarouselCategoryUIModel -> {
				logEvent(
					logObject = item.logObject,
					map = item.logExtraData
				)
			}
			is DDPRecommendStoreUIModel -> {
				logEvent(
					logObject = item.logObject,
					map = item.logExtraData
				)
				// The store's own event is sent first, then one event per product. A null or empty
				// productList sends only the store event.
				item.productList?.forEach {
					logEvent(logObject = it.logObject, map = it.logExtraData)
				}
			}
			is HomeQuickMenuUiModel.QuickMenuItemModel -> {
				logEvent(
					logObject = item.logObject,
					map = item.logExtraData
				)
			}
			is QuickMenuItemUiModel -> {
				logEvent(
					logObject = item.logObject,
					map = item.logExtraData
				)
			}
			// endregion
		}
	}

	/**
	 * Part of StatsEvents and passes its arguments on unchanged. External callers and the UBL
	 * helpers therefore get the same null check, catalog default and navigation as the direct
	 * calls above.
	 */
	override fun logEvent(logObject: LogObject?, map: HashMap<LogExtraKey, Any>?) =
		logWithNavigation(logObject, map)

	/**
	 * map defaults to null, so callers with only a log object can omit it. A catalog default is
	 * then never added, because there is no map to add it to.
	 */
	private fun logWithNavigation(logObject: LogObject?, map: HashMap<LogExtraKey, Any>? = null) {
		// A null log object means there is nothing to send. Every logging path in this class
		// relies on this one check instead of testing for null itself.
		logObject ?: return
		// catalog 로그에 VIEW_TYPE 이 없으면 IMAGE 를 기본값으로 넣음
		if (logObject.typeName == "catalog" && map != null && !map.containsKey(ExtraKey.VIEW_TYPE))
			map[ExtraKey.VIEW_TYPE] = "IMAGE"
		// Navigation is read from the loggable at this moment and sent together with the log
		// object and the possibly amended map.
		AnalyticsLogger.logNavigationObjectWithData(loggable.getNavigation(), logObject, map)
	}

	/**
	 * UX 뷰홀더용: UBL 로 로그 오브젝트를 만들고 인덱스와 서버 로그를 붙여 로깅
	 */
	private fun logUbl(ubl: UxUbl?, integer: Int? = null, index: LogIndex? = null) {
		// Returns without logging if ubl is null. A null ublObject also ends the work, because the
		// let chain then yields no log object.
		ubl ?: return
		ubl.ublObject?.let { UblLogObjectMapper.toLogObject(it, integer) }?.let { logObject ->
			logEvent(
				logObject = logObject,
				map = createParamMap().apply {
					// Index data goes in first and the server log after it, so ubl.serverLog
					// overrides any SERVER_LOG entry in the index data. A null index adds only the
					// server log, if there is one.
					index?.let { putAll(it.toDataLog()) }
					ubl.serverLog?.let {
						this.put(LogParam.SERVER_LOG, it)
					}
				}
			)
		}
	}

	// 컴포넌트 인덱스와 서버 로그를 붙여 UBL 로깅
	private fun logComponentUbl(component: BaseDDPComponentItem?, ubl: UxUbl?, map: HashMap<LogExtraKey, Any>? = null) {
		// Both the component and its UBL are needed: the component gives the indexes and the UBL
		// gives the log object and server log.
		if (component == null || ubl == null) {
			return
		}

		// COMPONENT_IDX takes the component's spanCount, which is also passed to toLogObject
		// below. The same number therefore appears in both the log object and the map.
		val baseParmams = createParamMap(
			LogParam.COMPONENT_IDX to component.spanCount,
			LogParam.SERVER_LOG to ubl.serverLog
		)

		// ITEM_IDX is added only for DDPBaseComponent instances and takes their columnCount.
		if (component is DDPBaseComponent) {
			baseParmams[LogParam.ITEM_IDX] = component.columnCount
		}
		// The caller's map is merged last, so its keys override COMPONENT_IDX, SERVER_LOG or
		// ITEM_IDX. Example: base {COMPONENT_IDX=2} merged with {COMPONENT_IDX=5} sends 5.
		map?.let { baseParmams.putAll(it) }

		// A null ublObject gives a null log object, so logWithNavigation sends nothing even though
		// the parameters were built.
		logWithNavigation(ubl.ublObject?.let {
			UblLogObjectMapper.toLogObject(it, component.spanCount)
		}, baseParmams)
	}
}
