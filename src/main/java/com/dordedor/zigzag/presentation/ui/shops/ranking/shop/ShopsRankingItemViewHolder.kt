/*
 * Binds one ranking item into a cell sized from the screen width, and reports tracking data for it
 * through ProductTrackable. The item stored by bindItem drives every tracking getter. Goods items
 * give their positions, log path and catalog product id, while other items give 0 or null.
 */
package com.dordedor.zigzag.presentation.ui.shops.ranking.shop

import app.analytics.LogObject
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.RankingItemUIModel
import com.dordedor.zigzag.product_tracking.ProductTrackable
import com.dordedor.zigzag.util.DpUtils
import kotlin.math.floor
import kotlin.math.roundToInt

class ShopsRankingItemViewHolder(
    binding: ViewDataBinding,
    val pageInfo: ResultCallback? = null
) : DataBindingViewHolder<RankingItemUIModel>(binding), ProductTrackable {

    companion object {
        private const val WIDTH_RATIO = 3.8f
        const val HEIGHT_RATIO = 1.2f
    }

    override fun getItemView(): View {
        return binding.root
    }

    private var item: RankingItemUIModel? = null

    override fun getTrackingIndex(): Int {
        return item?.let {
            when (it) {
                is RankingItemUIModel.GoodsUIModel -> it.goodsPosition
                else -> 0
            }
        } ?: 0
    }

    /**
     * A MoreUIModel binds its data instead of itself and sets variable 61 to 0. Other items bind
     * themselves, plus pageInfo when it is non-null.
     */
    override fun bindItem(item: RankingItemUIModel) {
        this.item = item
        // Raw numbers are data binding variable ids
        if (item is RankingItemUIModel.MoreUIModel) {
            binding.root.applyItemSize()
            binding.setVariable(49, item.data)
            binding.setVariable(61, 0)
        } else {
            binding.root.applyItemSize()
            binding.setVariable(49, item)
            pageInfo?.let {
                binding.setVariable(67, it)
            }
        }
    }

    // Sizes the item so that WIDTH_RATIO items fit across the screen width
    private fun View.applyItemSize() {

        // Example with widthPixels 1080 and toPx giving 3 px per dp: contentWidth is 1032 and
        // gapsWidth is floor(3.8) - 1 = 2. size is (1032 - 6 - 6) / 3.8 ≈ 268.4, so the width is
        // 268 and the height is 321.6, rounded to 322.
        val contentWidth =
            resources.displayMetrics.widthPixels - DpUtils.toPx(16)
        val gapsWidth = floor(WIDTH_RATIO) - 1
        val size = (contentWidth - (2 * DpUtils.toPx(1)) - (gapsWidth * DpUtils.toPx(1))) / WIDTH_RATIO
        val targetWidth = size.roundToInt()
        val targetHeight = (targetWidth * HEIGHT_RATIO).roundToInt()
        // New plain LayoutParams are set on each bind, so any margins from earlier params are
        // dropped.
        layoutParams = ViewGroup.LayoutParams(targetWidth, targetHeight)
    }

    override fun trackingPath(): String? =
        item?.let {
            when (it) {
                is RankingItemUIModel.GoodsUIModel -> it.log
                else -> null
            }
        }

    override fun getCatalogProductIdModel(): LogObject.Product? =
        (item as? RankingItemUIModel.GoodsUIModel)?.let {
            LogObject.Product(it.data?.catalogProductId)
        }


    /**
     * Pairs the shop's position with the goods position; null for every non-goods item.
     */
    override val logIndex: LogIndex?
        get() {
            return item?.let {
                when (it) {
                    is RankingItemUIModel.GoodsUIModel -> LogIndex(it.shopPosition, it.goodsPosition)
                    else -> null
                }
            }
        }
}
