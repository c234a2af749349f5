/*
 * Wraps a goods card with its tap and save callbacks and its logging data. On construction it
 * derives the display state, item state holder, accessibility description and tracking id that
 * list diffing, tracking and screen readers consume.
 */
package pdp.component.singlehorizontalcardgroup

import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.accessibility.ScreenReadable
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ProductCardUxItemStateHolder
import com.dordedor.zigzag.presentation.util.convertGoodsCard
import com.dordedor.zigzag.util.tagKeyOfLogIndex
import com.pelribex.design.z_components.product.model.ProductCardLike
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject

data class PDPSingleHorizontalProductCardUIModel(
	val card: UxGoodsCard,
	val cardTapped: (UxGoodsCard) -> Unit,
	val saveTapped: (UxGoodsCard) -> Unit,
	val logObject: LogObject?,
	val logData: HashMap<LogExtraKey, Any>? = null,
	val logIndex: LogIndex,
) : ItemDiffCallback.DiffItem, Trackable.TrackableItem, ScreenReadable {
	val cardState = card.convertGoodsCard()
	val cardMeta = ProductCardUxItemStateHolder(card)
	override val contentDescription = card.goods.name
	/**
	 * Derived only from logIndex, not from the card's own fields.
	 */
	override val trackingId = tagKeyOfLogIndex(logIndex)
	/**
	 * Both comparisons defer to the DiffItem interface defaults.
	 */
	override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
		return super.areContentsTheSame(other)
	}
	override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
		return super.areItemsTheSame(other)
	}
	/**
	 * Created with visible set to false for every instance.
	 */
	val productState = ProductCardLike(visible = false)
}
