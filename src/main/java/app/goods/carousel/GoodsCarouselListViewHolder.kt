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
	 * Falls back to the root view for bindings that are not a goods card.
	 */
	override val imageView: View
		get() = (binding as? GoodsCarouselGoodsCardBinding)?.goodsCard
			?.productImageView
			?: binding.root
	/**
	 * Null until the first bind, so every tracking getter below returns null, 0 or an empty list
	 * before then.
	 */
	private var item: CarouselUIModel? = null
	private val decoratorDelegate = SimpleZProductCardDecoratable()
	/**
	 * The adapter overwrites this before each bind.
	 */
	var itemRatio: Float? = 3.2f

	override fun bindItem(item: CarouselUIModel) {
		this.item = item
		// Raw BR variable ids of the bound layout
		binding.setVariable(49, item)
		// With no listener the variable is left as it was.
		productListener?.let { binding.setVariable(67, it) }
	}

	/**
	 * A section from the item's ubl takes priority. Otherwise the carousel type decides, and a
	 * card of another type, or any non-card item, has no section.
	 */
	override val trackingSection: ObjectSection?
		get() = when (val uiModel = item) {
			is CarouselUIModel.CarouselGoodsCardUIModel ->
				uiModel.domainStateHolder.state.ubl?.ublObject?.section?.let { Section(it) }
					?: when (uiModel.carouselTypeRef) {
						is GoodsGroupUiModel.GoodsGroupNotice -> ComponentType.THEME_CAROUSEL
						is GoodsGroupUiModel.GoodsGroupAll -> ComponentType.BEST_BRAND_ITEM
						else -> null
					}
			else -> null
		}
	/**
	 * These members forward to ProductTrackable's implementations.
	 */
	override val logParams: LogObject?
		get() = super<ProductTrackable>.logParams

	override val log: String?
		get() = (item as? CarouselUIModel.CarouselGoodsCardUIModel)?.domainStateHolder?.state?.log

	override val ubl: UxUbl?
		get() = (item as? CarouselUIModel.CarouselGoodsCardUIModel)?.domainStateHolder?.state?.ubl

	/**
	 * Non-card items report index 0.
	 */
	override val itemIndex: Int
		get() = (item as? CarouselUIModel.CarouselGoodsCardUIModel)?.goodsIndex ?: 0

	override fun getClickLog(navigation: LogNavigation): ClickLog? {
		return super<ProductTrackable>.getClickLog(navigation)
	}

	override fun getImpressionLog(navigation: LogNavigation): ImpressionLog? {
		return super<ProductTrackable>.getImpressionLog(navigation)
	}

	override fun getViewLog(): LogObject? {
		return super<ProductTrackable>.getViewLog()
	}

	override fun getLogExtras(): HashMap<LogExtraKey, Any> {
		return super<ProductTrackable>.getLogExtras()
	}

	override fun getLogData(): HashMap<LogExtraKey, Any>? {
		// Only goods cards produce log data. Extra data goes in after the index data, so any key
		// in both takes the extra value.
		val value = item as? CarouselUIModel.CarouselGoodsCardUIModel ?: return null
		return createParamMap().apply {
			putAll(value.logIndex.toDataLog())
			value.logExtraData?.let { putAll(it) }
		}
	}

	override fun getLogWithPayload(navigation: LogNavigation, viewType: ImpressionLog.ViewType): ImpressionLog? {
		return super<ProductTrackable>.getLogWithPayload(navigation, viewType)
	}

	override fun getTags(): List<String> {
		// Items that are not a ProductTrackingSource have no tags.
		return (item as? ProductTrackingSource)?.getTags() ?: emptyList()
	}

	override fun getTrackingObject(): TrackingObject.Product? {
		val value = item as? CarouselUIModel.CarouselGoodsCardUIModel ?: return null
		return TrackingObject.Product(value.domainStateHolder.state.goods.catalogProductId)
	}

	/**
	 * Decorator work is handed to the delegate.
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
	override val pageName: String?
		get() = super<ProductTrackable>.pageName
}
