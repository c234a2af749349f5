/*
 * Turns one sale page response into a flat list of sale list items, adding one entry for each
 * section that is present and skipping each null one, so a null page gives an empty list. The
 * order of the checks in map is the display order: raffle carousel, notification, tab, time deal,
 * notice, segment, quick menu, chip filter, then list header. Header and card taps are not handled
 * here. Their lambdas forward url-landing and product-browse actions to the host in parameters
 * when they run later.
 */
package com.dordedor.zigzag.presentation.model.mapper

import app.analytics.LogObject
import app.analytics.LogParam
import android.content.Context
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.model.SalePageComponent
import com.dordedor.zigzag.presentation.model.SaleListItem
import com.dordedor.zigzag.presentation.ui.common.component.ComponentAction
import com.dordedor.zigzag.presentation.ui.common.component.ComponentHost
import com.dordedor.zigzag.presentation.ui.sale.SaleProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel
import com.pelribex.logger.ks_log.createParamMap

/**
 * Items and tap lambdas built here hold on to context and parameters, so both stay reachable for
 * as long as the returned items do.
 */
class SalePageComponentMapper(private val context: Context, val parameters: Parameters) :
    ValueMapper<SalePageComponent, List<SaleListItem>> {

    /**
     * Wraps the host that receives the actions fired by raffle header and product card taps.
     */
    data class Parameters(
        val action: ComponentHost
    )

    /**
     * Every present section adds exactly one item, except the raffle carousel, which adds two (its
     * header and then the carousel).
     */
    override fun map(component: SalePageComponent?): List<SaleListItem> {
        return buildList<SaleListItem> {
            component?.raffleCarousel?.let { addRaffleCarousel(this,it) }
            // A null adNotiStatus falls back to DISAGREE. A non-null string that names no
            // NotiStatus constant makes valueOf throw IllegalArgumentException, which aborts the
            // whole map call.
            component?.saleNotification?.let {
                add(
                    SaleListItem.NotificationItem(
                        title = it.title,
                        adNotiTitle = it.buttonTitle,
                        adNotiStatus = NotiStatus.valueOf(it.adNotiStatus ?: NotiStatus.DISAGREE.toString())
                    )
                )
            }
            // Each tab entry is wrapped one-to-one in a ProductShopItem, and the group id is taken
            // from the same tab.
            component?.tab?.itemList?.let { itemList ->
                add(
                    SaleListItem.SaleTabListModel(itemList = itemList.map { tabItem ->
                        SaleListItem.ProductShopItem(tabItem)
                    }, groupId = component?.tab?.id)
                )
            }
            component?.timeDeal?.let {
                add(
                    SaleListItem.SaleTimeDealModel(
                        title = it.title,
                        dateDeadline = it.dateDeadline,
                        endTitle = it.endTitle,
                        snackbarInfo = it.snackbarInfo
                    )
                )
            }
            component?.notice?.let {
                // The notice item is bound to the context inside apply, before it is added to the
                // list.
                add(SaleListItem.NoticeItem(it.image, it.backgroundColor).apply {
                    bindContext(context)
                })
            }
            // Segment, quick menu and chip filter items are all built with false as their last
            // argument.
            component?.segment?.let {
                add(
                    SaleListItem.SaleSegmentTabItem(
                        it.id,
                        it.type,
                        it.itemList,
                        false
                    )
                )
            }
            // Menu entries are wrapped one-to-one, keeping their order.
            component?.quickMenu?.let { menu ->
                add(
                    SaleListItem.QuickMenuItem(
                        menu.id,
                        menu.type,
                        menu.itemList.map { item ->
                            SaleListItem.QuickMenuFilterItem(item)
                        },
                        false
                    )
                )
            }
            component?.chipFilter?.let { menu ->
                add(
                    SaleListItem.ChipFilterListItem(
                        menu.id,
                        menu.type,
                        menu.itemList.map { item ->
                            SaleListItem.ChipFilterItem(item)
                        },
                        false
                    )
                )
            }
            // The list header is always appended last, after every other section.
            component?.listHeader?.let { add(SaleListItem.SaleHeaderModel(it)) }
        }
    }

    /**
     * Appends to the builder list that map passes in. It adds a header item first, then one
     * carousel item that holds a card for each product.
     */
    private fun addRaffleCarousel(list: MutableList<SaleListItem>, carousel: SaleComponent.SaleRaffleCarousel) {
        carousel.header.also { header ->
            list.add(SaleListItem.HeaderItem(header) {
                // Runs only when the header is tapped. If the header has no button or no ubl, the
                // landing url or log object is passed as null.
                parameters.action.attach(
                    ComponentAction.BrowseAction.UrlLanding(
                        landingUrl = header.button?.landingUrl,
                        logObject = header.button?.ubl?.ublObject?.let {
                            LogObject.fromUxObject(it)
                        }
                    )
                )
            })
        }
        list.add(
            SaleListItem.ProductCarouselItem(
                id = carousel.id,
                // A single product is shown as a horizontal card, several as vertical cards
                itemList = when (carousel.productItemList.size) {
                    // Card shape depends on the list size. One product gives a single horizontal
                    // card at index 0. Three products give three vertical cards with indices 0, 1
                    // and 2. An empty list also takes the else branch and yields an empty
                    // itemList.
                    1 -> carousel.productItemList.mapIndexed { index, semantic ->
                        semantic.product.let { product ->
                            val ublObject = product.ubl?.ublObject?.let {
                                // The index is passed so that each log object records the card's
                                // position in the carousel.
                                LogObject.fromUxObject(it, index)
                            }
                            // The same map is handed to the tap action and to the item's log. This
                            // means the click and the item report the same server log and index.
                            val paramMap = createParamMap(
                                LogParam.SERVER_LOG to product.ubl?.serverLog,
                                LogParam.ITEM_IDX to index,
                            )
                            SaleRaffleProductCardUIModel.SaleRaffleProductCardHorizontalUIModel(
                                viewModel = SaleProductCardSavedStateHolder(product),
                                timeDeal = semantic.timeDeal,
                                progressType = semantic.progressType,
                                cardTapped = {
                                    parameters.action.attach(
                                        ComponentAction.BrowseAction.GoodsBrowser(
                                            product, ublObject, paramMap
                                        )
                                    )
                                },
                                logObject = ublObject,
                                log = paramMap,
                                itemIndex = index,
                            )
                        }
                    }

                    else -> carousel.productItemList.mapIndexed { index, semantic ->
                        semantic.product.let { product ->
                            val ublObject = product.ubl?.ublObject?.let {
                                LogObject.fromUxObject(it, index)
                            }
                            val paramMap = createParamMap(
                                LogParam.SERVER_LOG to product.ubl?.serverLog,
                                LogParam.ITEM_IDX to index,
                            )
                            // Built from the same fields as the horizontal branch. Only the card
                            // type differs.
                            SaleRaffleProductCardUIModel.SaleRaffleProductCardVerticalUIModel(
                                viewModel = SaleProductCardSavedStateHolder(product),
                                timeDeal = semantic.timeDeal,
                                progressType = semantic.progressType,
                                cardTapped = {
                                    parameters.action.attach(
                                        ComponentAction.BrowseAction.GoodsBrowser(
                                            product, ublObject, paramMap
                                        )
                                    )
                                },
                                logObject = ublObject,
                                log = paramMap,
                                itemIndex = index,
                            )
                        }
                    }

                }
            )
        )
    }
}
