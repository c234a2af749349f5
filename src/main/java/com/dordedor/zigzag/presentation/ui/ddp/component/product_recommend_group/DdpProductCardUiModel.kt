/*
 * Turns DDP product cards into list items that can be diffed and cleared. The sealed base treats
 * two items as the same when their products share an id, and as unchanged when the saved flag and
 * column count match. clear() disposes the shared saved-state holder. The recommend-group variant
 * is built by fromCard, which derives a log object and a parameter map and wraps the raw tap
 * callbacks so both actions carry that log data. Both variants hand item spacing to a
 * GridSpacingDecoration chosen from the product's isContents flag.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.product_recommend_group

import android.graphics.Rect
import android.view.View

import app.analytics.LogParam
import app.analytics.LogObject as LogTarget

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.presentation.view.common.ComponentItem
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.Clearable
import com.dordedor.zigzag.presentation.model.DDPProductCardSavedStateHolder
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.RequestToggleGoodsBookmark
import com.dordedor.zigzag.presentation.ui.ddp.base.toComponentGroup
import com.dordedor.zigzag.presentation.ui.home.ddp.DDPItemSpace
import com.dordedor.zigzag.presentation.util.convertDdpCard
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.design.z_components.product.model.ProductCard2
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import home.decoration.DDPItemDecorator
import home.decoration.GridSpacingDecoration
import kotlinx.coroutines.flow.StateFlow

sealed class DdpProductCardUiModel : ItemDiffCallback.DiffItem, Clearable {
    abstract val data: DDPProductCardSavedStateHolder
    /**
     * Nullable, and part of content equality, so two items that differ only in column count are
     * treated as changed.
     */
    abstract val columnCount: Float?
    abstract val cardTapped: (DDPProductCard) -> Unit
    abstract val saveTapped: (DDPProductCard) -> Unit
    abstract val logObject: LogObject?
    abstract val log: HashMap<LogExtraKey, Any>

    /**
     * Identity goes through isSameId on the wrapped product, and only against another
     * DdpProductCardUiModel; any other DiffItem falls back to the interface default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is DdpProductCardUiModel -> data.product.product.isSameId(other.data.product.product)
            else -> super.areItemsTheSame(other)
        }
    }

    /**
     * Only the saved flag and column count are compared, so other changes inside data do not count
     * as a content change.
     */
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is DdpProductCardUiModel -> data.product.isSavedProduct == other.data.product.isSavedProduct
                    && columnCount == other.columnCount
            else -> super.areContentsTheSame(other)
        }
    }

    /**
     * Disposes the holder that also supplies productCard and productCardLike in the
     * recommend-group variant.
     */
    override fun clear() {
        data.dispose()
    }

    /**
     * DDP Recommend Group Product Card UI Model
     */
    data class DdpRecommendGroupProductCardUiModel(
        override val data: DDPProductCardSavedStateHolder,
        override val columnCount: Float? = null,
        override val cardTapped: (DDPProductCard) -> Unit,
        override val saveTapped: (DDPProductCard) -> Unit,
        override val logObject: LogObject? = null,
        override val log: HashMap<LogExtraKey, Any>,
        val logIndex: LogIndex,
        private val defaultItemDecorator: DDPItemDecorator = GridSpacingDecoration(
            data.product.isContents
        ),
    ) : DdpProductCardUiModel(), Trackable.TrackableItem, DDPItemDecorator by defaultItemDecorator, ComponentItem, ProductTrackingSource {

        /**
         * Computed once at construction from logIndex, so it cannot change later for this
         * instance.
         */
        override val trackingId: String = tagKeyOfLogIndex(logIndex)
        val componentIndex: Int get() = logIndex.componentIndex
        override fun productLogObject(): LogObject?
            = logObject
        override fun extraData(): HashMap<LogExtraKey, Any>
            = log
        val logIndexValue: LogIndex
            get() = logIndex
        override fun getCatalogProductIdModel(): LogTarget.Product
            = LogTarget.Product(data.product.product.catalogProductId)
        /**
         * A getter rather than a stored value, so reading it after construction always sees
         * contents, even though that field is declared further down.
         */
        override val isContents: Boolean
            get() = contents

        /**
         * Model별 initialization instance
         */
        private val contents = data.product.isContents
        /**
         * The theme is always NORMAL for every card built here; the card model and like-state flow
         * are taken from the holder when the item is constructed.
         */
        override val theme: ProductBase.ProductTheme = ProductBase.ProductTheme.NORMAL
        override val productCard: ProductCard2 = data.productCard
        override val productCardLike: StateFlow<ProductCardLike?> = data.productState

        /**
         * Unlike areItemsTheSame, this compares raw catalogProductId values and matches only the
         * same subclass; a store-recommendation item never counts as the same.
         */
        override fun isSameItem(other: ComponentItem): Boolean {
            return when (other) {
                is DdpRecommendGroupProductCardUiModel -> other.data.product.product.catalogProductId == data.product.product.catalogProductId
                else -> false
            } // MARK : 현재 데이터에서 컴포넌트 아이템이 같은 지 확인해요.

        }

        /**
         * Forwards to the same decorator the class delegates to, so the offsets match
         * GridSpacingDecoration for this product's isContents flag.
         */
        override fun getItemOffsets(view: View, outRect: Rect, space: DDPItemSpace) {
            defaultItemDecorator.getItemOffsets(view, outRect, space)
        }

        /**
         * Spells out every constructor field, including the decorator and the callback lambdas.
         */
        override fun toString(): String {
            return "DDPRecommendGroupProductCardUIModel(data=$data, columnCount=$columnCount, cardTapped=$cardTapped, saveTapped=$saveTapped, logObject=$logObject, log=$log, logIndex=$logIndex, defaultItemDecorator=$defaultItemDecorator)"
        }

        /**
         * DdpRecommendGroupProductCardUiModel의 생성자 편의기능
         */
        companion object {

            /**
             * Adapts a DDPProductCard callback into a DDPAction.CardTap that carries the card's
             * log object and map.
             */
            private fun onCardTapped(
                cardTapped: (DDPAction.CardTap) -> Unit,
                logObject: LogObject?,
                log: HashMap<LogExtraKey, Any>,
                card: DDPProductCard
            ) {
                cardTapped(DDPAction.CardTap(card, logObject, log))
            }

            /**
             * Same adaptation for saving, emitting a RequestToggleGoodsBookmark with identical log
             * data.
             */
            private fun onSaveTapped(
                saveTapped: (RequestToggleGoodsBookmark) -> Unit,
                logObject: LogObject?,
                log: HashMap<LogExtraKey, Any>,
                card: DDPProductCard
            ) {
                saveTapped(RequestToggleGoodsBookmark(card, logObject, log))
            }

            /**
             * Builds a recommend-group item from this card in three steps: the log object, the
             * parameter map, then the model whose callbacks close over both.
             */
            fun DDPProductCard.fromCard(
                componentIndex: Int, type: DDPComponentType, columnSize: Int, itemIndex: Int,
                cardTapped: (DDPAction.CardTap) -> Unit,
                saveTapped: (RequestToggleGoodsBookmark) -> Unit
            ): DdpRecommendGroupProductCardUiModel {

                /***********
                 * logObject
                 ***********/
                val ubl = this.ubl
                // When the card carries a ubl object, it is converted and its idx is replaced with
                // componentIndex. Otherwise a Product event is created for the catalog id under
                // the component group of type. For example, componentIndex 2 with no ubl gives a
                // Product event at index 2.
                val logObject = (ubl?.ublObject
                    ?.let { with(LogTarget) { it.fromUxObject() } }
                    ?.copy(idx = componentIndex)
                    ?: LogTarget.Product(product.catalogProductId)
                        .createEvent(type.toComponentGroup(), componentIndex))

                /***********
                 * logMap
                 ***********/
                val logMap: HashMap<LogExtraKey, Any> = createParamMap(
                    LogParam.CATALOG_PRODUCT_ID to product.catalogProductId,
                    LogParam.COMPONENT_IDX to componentIndex,
                    LogParam.ITEM_IDX to itemIndex,
                    LogParam.SERVER_LOG to ubl?.serverLog,
                )
                // Adds the page index to the same map, so tap, save and impression logging all see
                // it.
                pageLogExtra(index = itemIndex, columnSize = columnSize)?.let { logMap.putAll(it) }

                // The column count is fixed at 3 and ranking is hidden. Both callbacks capture the
                // same logObject and the same mutable logMap instance that is stored in log.
                return DdpRecommendGroupProductCardUiModel(
                    data = DDPProductCardSavedStateHolder(this, convertDdpCard(isShowRanking = false)),
                    columnCount = 3f,
                    cardTapped = { onCardTapped(cardTapped, logObject, logMap, it) },
                    saveTapped = { onSaveTapped(saveTapped, logObject, logMap, it) },
                    logObject = logObject,
                    log = logMap,
                    logIndex = LogIndex(componentIndex, itemIndex))
            }

            // Page index of the item, counted in pages of six cards and wrapped by columnSize
            private fun pageLogExtra(index: Int, columnSize: Int): HashMap<LogExtraKey, Any>? {
                // Integer division groups items into blocks of six, and the modulo wraps the block
                // number by columnSize. For example, index 13 with columnSize 2 gives 13/6 = 2,
                // then 2 % 2 = 0. A columnSize of 0 throws ArithmeticException.
                return createParamMap(LogParam.PAGE_IDX to ((index / 6) % columnSize))
            }
        }
    }

    /***************************************************************************************************************
     * STORE RECOMMENDATION PRODUCT CARD
     ***************************************************************************************************************/
    data class DdpStoreRecommendationProductCardUiModel(
        override val data: DDPProductCardSavedStateHolder,
        override val columnCount: Float? = null,
        override val cardTapped: (DDPProductCard) -> Unit,
        override val saveTapped: (DDPProductCard) -> Unit,
        override val logObject: LogObject? = null,
        override val log: HashMap<LogExtraKey, Any>,
        val logIndex: LogIndex,
        private val defaultItemDecorator: DDPItemDecorator = GridSpacingDecoration(data.product.isContents)
    ) : DdpProductCardUiModel(), Trackable.TrackableItem, DDPItemDecorator by defaultItemDecorator {

        /**
         * Derived from logIndex the same way as in the recommend-group variant, so items with
         * equal indexes share a tracking id.
         */
        override val trackingId: String = tagKeyOfLogIndex(logIndex)

        /**
         * Written out by hand with the same field list as the recommend-group variant, but under
         * this variant's own name.
         */
        override fun toString(): String {
            return "DDPStoreRecommendationProductCardUIModel(data=$data, columnCount=$columnCount, cardTapped=$cardTapped, saveTapped=$saveTapped, logObject=$logObject, log=$log, logIndex=$logIndex, defaultItemDecorator=$defaultItemDecorator)"
        }
    }
}
