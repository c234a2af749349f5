/*
 * Holds one carousel item, binds it into the layout, and exposes it to product tracking and card
 * decoration. bindItem stores the item, and the tracking members read from that stored item
 * afterwards. Section, path, UBL, index, catalog product id and extra log data come only from a
 * goods card model. For any other item, or before anything is bound, these give null, zero or an
 * empty map. Click, impression and log object calls pass through to ProductTrackable's own
 * implementations, and decoration calls go to a SimpleZProductCardDecoratable delegate.
 */
package app.goods.carousel

import app.analytics.ComponentType
import app.analytics.ObjectSection
import app.analytics.Section
import app.analytics.LogObject as TrackingObject
import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.GoodsCarouselGoodsCardBinding
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.dordedor.zigzag.presentation.model.GoodsGroupUiModel
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.product_tracking.ProductTrackingSource
import com.pelribex.design.z_components.product.base.ProductBase
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import decorator.productcard.DecorationHandler
import decorator.productcard.Decorator
import decorator.productcard.SimpleZProductCardDecoratable
import app.analytics2.ClickLog
import app.analytics2.ImpressionLog

class GoodsCarouselListViewHolder(
	binding: ViewDataBinding,
	private val productListener: ResultCallback?
) : DataBindingViewHolder<CarouselUIModel>(binding), ProductTrackable, DecorationHandler {
	/**
	 * Tracking measures the product image of a goods card; any other binding, or a card with no
	 * image view, falls back to the root view.
	 */
	override fun trackingView(): View =
		(binding as? GoodsCarouselGoodsCardBinding)?.goodsCard
			?.getProductImageView()
			?: binding.root
	private var item: CarouselUIModel? = null
	private val decoratorDelegate = SimpleZProductCardDecoratable()
	/**
	 * The adapter overwrites this with its current ratio before each bind.
	 */
	var itemRatio: Float? = 3.2f

	override fun bindItem(item: CarouselUIModel) {
		this.item = item
		// Raw BR variable ids of the bound layout
		binding.setVariable(49, item)
		// The listener variable is set only when a listener was given, so otherwise the binding
		// keeps whatever value it already holds for it.
		productListener?.let { binding.setVariable(67, it) }
	}

	/**
	 * The section from the card's UBL object wins; without it, the carousel type decides: notice
	 * groups map to THEME_CAROUSEL, all groups to BEST_BRAND_ITEM, and any other type gives null.
	 */
	override fun getSection(): ObjectSection? =
		when (val uiModel = item) {
			is CarouselUIModel.CarouselGoodsCardUIModel ->
				uiModel.domainStateHolder.goodsCard.ubl?.ublObject?.section?.let { Section(it) }
					?: when (uiModel.carouselType) {
						is GoodsGroupUiModel.GoodsGroupNotice -> ComponentType.THEME_CAROUSEL
						is GoodsGroupUiModel.GoodsGroupAll -> ComponentType.BEST_BRAND_ITEM
						else -> null
					}
			else -> null
		}
	/**
	 * The log object is the bound card's product; the members below it forward to
	 * ProductTrackable's implementations.
	 */
	override fun productLogObject(): LogObject? =
		(item as? CarouselUIModel.CarouselGoodsCardUIModel)?.productLogObject()

	/**
	 * Null for items that are not goods cards, or when the card has no log path.
	 */
	override fun trackingPath(): String? =
		(item as? CarouselUIModel.CarouselGoodsCardUIModel)?.domainStateHolder?.goodsCard?.log

	override fun getUxUbl(): UxUbl? =
		(item as? CarouselUIModel.CarouselGoodsCardUIModel)?.domainStateHolder?.goodsCard?.ubl

	/**
	 * Items that are not goods cards report index 0.
	 */
	override fun getTrackingIndex(): Int =
		(item as? CarouselUIModel.CarouselGoodsCardUIModel)?.goodsPosition ?: 0

	override fun clickLog(navigation: LogNavigation): ClickLog? {
		return super<ProductTrackable>.clickLog(navigation)
	}

	override fun impressionLog(navigation: LogNavigation): ImpressionLog? {
		return super<ProductTrackable>.impressionLog(navigation)
	}

	override fun logObject(): LogObject? {
		return super<ProductTrackable>.logObject()
	}

	override fun extraData(): HashMap<LogExtraKey, Any> {
		// Only goods cards produce log data, other items an empty map. Extra data goes in after
		// the index data, so any key in both takes the extra value.
		val value = item as? CarouselUIModel.CarouselGoodsCardUIModel ?: return createParamMap()
		return createParamMap().apply {
			putAll(value.logIndex.toDataLog())
			value.logExtraData?.let { putAll(it) }
		}
	}

	override fun impressionLog(navigation: LogNavigation, viewType: ImpressionLog.ViewType): ImpressionLog? {
		return super<ProductTrackable>.impressionLog(navigation, viewType)
	}

	/**
	 * Tags come from any item that is a ProductTrackingSource, not just from goods cards.
	 */
	override fun getTags(): List<String> {
		return (item as? ProductTrackingSource)?.getTags() ?: emptyList()
	}

	/**
	 * Wraps the bound card's catalog product id; any other item gives null.
	 */
	override fun getCatalogProductIdModel(): TrackingObject.Product? {
		val value = item as? CarouselUIModel.CarouselGoodsCardUIModel ?: return null
		return TrackingObject.Product(value.domainStateHolder.goodsCard.goods.catalogProductId)
	}

	/**
	 * Decorators and targets are kept by the delegate, and this holder stores none of them itself.
	 */
	override fun addDecorator(decorator: Decorator<*>) {
		decoratorDelegate.addDecorator(decorator)
	}

	override fun removeDecorator(decorator: Decorator<*>) {
		decoratorDelegate.removeDecorator(decorator)
	}

	override fun addTarget(target: ProductBase) {
		decoratorDelegate.addTarget(target)
	}

	override val logIndex: LogIndex?
		get() = super<ProductTrackable>.logIndex
}
