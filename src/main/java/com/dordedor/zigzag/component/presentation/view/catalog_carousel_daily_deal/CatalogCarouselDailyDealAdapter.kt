/*
 * Supplies ProductItem rows to the carousel's RecyclerView. It creates one
 * CatalogCarouselDailyDealItemView per holder and binds it with the item's info and the shared
 * column count. New lists are diffed through ListAdapter, while a column-count change rebinds the
 * current list in place. Each holder looks up its item from its current adapter position when its
 * image finishes loading, when it is clicked, and when the tracker asks for its id.
 */
package com.dordedor.zigzag.component.presentation.view.catalog_carousel_daily_deal

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.R as R2
import tracking2.Trackable
import tracking2.ViewTrackable
import app.ui.ProductItem

/**
 * The constructor's columnCount is only the starting value. Later changes go through
 * updateColumnCount, so the equality check and the rebind always run together.
 */
class CatalogCarouselDailyDealAdapter(
    var resultCallback: ResultCallback? = null,
    columnCount: Float,
) : ListAdapter<ProductItem, CatalogCarouselDailyDealAdapter.ItemViewHolder>(
    // DiffUtil을 통해 최소한으로 데이터 업데이트 보장
    object : DiffUtil.ItemCallback<ProductItem>() {
        /**
         * DiffUtil compares contents only for pairs this returns true for. A false here makes the
         * row count as removed and inserted rather than changed.
         */
        override fun areItemsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
            return oldItem.isSameItem(newItem)
        }

        override fun areContentsTheSame(oldItem: ProductItem, newItem: ProductItem): Boolean {
            return oldItem.hasSameContent(newItem)
        }
    },
) {
    // Read when a click happens rather than captured when the holder is created, so assigning it
    // later also reaches existing rows.
    var onItemClickListener: CatalogCarouselDailyDealView.OnItemClickListener? = null

    var columnCount: Float = columnCount
        private set

    /**
     * [CatalogCarouselDailyDealView.setItem] 호출되고
     * [columnCount]가 변경되었을 시, [submitList]를 호출하지 않고 기존 리스트 재표시하기 위해 사용
     */
    fun updateColumnCount(columnCount: Float) {
        // Equal values return early, so repeated setItem calls with the same count do not rebind
        // every row. For example, 2.1 then 2.1 does nothing, while 2.1 then 3.0 rebinds.
        if (columnCount == this.columnCount) return
        this.columnCount = columnCount
        // Rebinding all rows makes each holder call bind with the new count, which recomputes the
        // image width while keeping the same list.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns this one value, so there is a single view type and any holder can
        // show any position.
        return R2.layout.catalog_carousel_daily_deal_item
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it, columnCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val baseView = CatalogCarouselDailyDealItemView(parent.context)
        // Lets the holder look up its item for tracking. It yields null instead of indexing with
        // NO_POSITION when the holder is no longer bound.
        val holder = ItemViewHolder(baseView) {
            if (it != RecyclerView.NO_POSITION) {
                getItem(it)
            } else {
                null
            }
        }
        baseView.setImageLoadListener(object : CatalogCarouselDailyDealItemView.ImageLoadListener {
            override fun onLoaded(success: Boolean) {
                // Image loads finish later, when the holder may already be unbound. Without this
                // check, getItem would be called with NO_POSITION.
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return
                // The position is read when the callback fires, so the reported item is the one
                // the holder is bound to at that moment.
                val item = getItem(holder.absoluteAdapterPosition)
                resultCallback?.onResult(item)
            }
        })
        baseView.setOnClickListener {
            val position = holder.absoluteAdapterPosition
            // Clicks during removal or relayout can arrive with no position and are ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(position)

            onItemClickListener?.onItemClick(item)
        }
        return holder
    }

    /**
     * [CatalogCarouselDailyDealItemView]에 dataset 바인딩
     *
     * @param getItem 트래킹 구현을 위한 dataset 추출 함수,
     * `null` 반환 시, [id]의 값으로 `null`이 사용될 것
     */
    class ItemViewHolder(
        view: CatalogCarouselDailyDealItemView,
        private val getItem: (Int) -> ProductItem?,
    ) : RecyclerView.ViewHolder(view), ViewTrackable {
        override fun trackingView(): View? =
            (itemView as? Trackable)?.trackingView

        /**
         * 트래킹 구현을 위해 구현
         */
        override fun id(): Any? {
            // The tracker receives the ProductItem itself as the id, or null through the adapter's
            // lambda when the holder is unbound.
            return getItem(absoluteAdapterPosition)
        }

        override fun impressionRatio(): Float {
            return super.impressionRatio()
        }

        fun bind(data: ProductItem, columnCount: Float) {
            (itemView as? CatalogCarouselDailyDealItemView)?.apply {
                // Only the card info and the width factor are passed on; any other view type makes
                // the cast fail and nothing is bound.
                bind(columnCount, data.info)
            }
        }
    }
}
