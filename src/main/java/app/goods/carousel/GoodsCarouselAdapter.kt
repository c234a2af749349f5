/*
 * Feeds a horizontal carousel of goods cards and a trailing "more" item, binding each one through
 * data binding. View types come from each item's layout resource combined with the current item
 * ratio, so changing the ratio gives the same layouts new view types. The measured width of a
 * bound card is cached and reused to size the spacer of the "more" item. When no card width is
 * known yet, the spacer width is computed from the screen width and dimension resources instead.
 */
package app.goods.carousel

import actions.ActionMediator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.GoodsCarouselGoodsCardBinding
import com.dordedor.zigzag.databinding.GoodsCarouselMoreBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.GoodsCarouselListUIModel as CarouselUIModel
import com.pelribex.design.utils.ViewPool
import kotlin.math.floor
import kotlin.math.roundToInt

class GoodsCarouselAdapter(
	actionMediator: ActionMediator? = null,
	private val productSource: ResultCallback? = null
) : DataBindingAdapter<CarouselUIModel>(actionMediator, ItemDiffCallback()) {
	private var recycledViewPool: ViewPool? = null
	/**
	 * Maps a layout id plus the ratio offset to a sequential view type; keyByViewType holds the
	 * reverse, from that view type back to the plain layout id used for inflation.
	 */
	private val viewTypeByKey = hashMapOf<Long, Int>()
	private val keyByViewType = hashMapOf<Int, Int>()
	private var cachedWidth: Int? = null
	private var viewTypeOffset: Long = 0
	private var itemRatio = 3.2f

	fun setRecycledViewPool(pool: ViewPool) {
		recycledViewPool = pool
	}

	fun setItemRatio(ratio: Float) {
		// Scales the ratio to thousandths and multiplies in Long, so 3.2 gives 3200 *
		// Int.MAX_VALUE; the same layout under a different ratio then forms a different key in
		// getItemViewType.
		viewTypeOffset = (ratio * 1000L).toLong() * Int.MAX_VALUE
		itemRatio = ratio
	}

	override fun getItemViewType(position: Int): Int {
		val layout = getItem(position).layoutRes
		val key = layout + viewTypeOffset
		// An unseen key takes the next free number, the map's current size, so view types run 0,
		// 1, 2 in order of first appearance; both maps are filled together.
		return viewTypeByKey[key] ?: viewTypeByKey.size.also {
			viewTypeByKey[key] = it
			keyByViewType[it] = layout
		}
	}

	override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<CarouselUIModel> {
		return GoodsCarouselListViewHolder(binding, productSource)
	}

	override fun onBindViewHolder(holder: DataBindingViewHolder<CarouselUIModel>, position: Int) {
		(holder as? GoodsCarouselListViewHolder)?.itemRatio = itemRatio
		when (val binding = holder.binding) {
			is GoodsCarouselGoodsCardBinding -> {
				binding.ratio = itemRatio
				cachedWidth = binding.root.measuredWidth				// cachedWidth for later spacer width change
			}
			is GoodsCarouselMoreBinding -> {
				// A missing or zero width means no card has been measured yet, so the spacer width
				// is computed instead.
				if ((cachedWidth ?: 0) <= 0) {
					binding.spacer.layoutParams.width = calculateItemWidth(binding.spacer, itemRatio)
				} else {
					binding.spacer.layoutParams.width = cachedWidth!!
				}
			}
		}
		super.onBindViewHolder(holder, position)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): DataBindingViewHolder<CarouselUIModel> {
		// A view type not issued by getItemViewType is treated as a layout id itself.
		val layoutId = keyByViewType[viewType] ?: viewType
		val inflater = LayoutInflater.from(parent.context)
		val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)!!
		return createViewHolder(binding)
	}

	/**
	 * Takes padding off both sides and floor(ratio) - 1 gaps from the screen width, then divides
	 * by the ratio; 1080 px with 16 px padding, 8 px spacing and ratio 3.2 gives (1080 - 32 - 16)
	 * / 3.2 = 322.5, rounded to 323.
	 */
	private fun calculateItemWidth(view: View, ratio: Float): Int {
		val horizontalPadding = view.context.getHorizontalPadding()
		return (
				(view.resources.displayMetrics.widthPixels - horizontalPadding * 2
						- view.context.getHorizontalSpacing(ratio) * (floor(ratio) - 1)) / ratio
				).roundToInt()
	}

	private fun Context.getHorizontalPadding() =
		resources.getDimensionPixelSize(R.dimen.card_product_horizontal_padding)

	/**
	 * Ratios below 3 use the regular spacing; 3 and above use the small one.
	 */
	private fun Context.getHorizontalSpacing(ratio: Float): Int = when {
		ratio < 3 -> resources.getDimensionPixelSize(R.dimen.card_product_horizontal_spacing)
		else -> resources.getDimensionPixelSize(R.dimen.card_product_horizontal_spacing_small)
	}

}
