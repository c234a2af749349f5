/*
 * Shows rolling banners through a data-binding adapter and fakes an endless loop when there are
 * two or more items. It keeps its own copy of the submitted list, which counts and lookups use
 * directly. getItemCount reports a huge virtual count, getItem folds any position back with
 * modulo, and getStartPosition picks a middle position so scrolling can go both ways.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_image_banner

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

internal class RollingImageBannerAdapter(
    private val viewTracker: ResultCallback? = null
) : DataBindingAdapter<RollingImageBannerItem>(
    null,
    ItemDiffCallback()
) {
    /**
     * Replaced on every submitList before the parent call, so counts and lookups switch to the new
     * list at once.
     */
    private var items: List<RollingImageBannerItem> = emptyList()

    // 2개 이상만 무한 루프되게, 아닐 시 1장만 보여야함
    private val isLooping: Boolean get() = items.size > 1

    fun getRawItemCount(): Int = items.size

    override fun getItemCount(): Int = if (isLooping) VIRTUAL_ITEM_COUNT else items.size

    override fun getItemViewType(position: Int): Int = getItem(position).stringRes

    override fun getCurrentList(): List<RollingImageBannerItem> = items

    override fun submitList(list: MutableList<RollingImageBannerItem>?) {
        items = list ?: emptyList()
        super.submitList(list)
    }

    override fun submitList(list: MutableList<RollingImageBannerItem>?, commitCallback: Runnable?) {
        items = list ?: emptyList()
        super.submitList(list, commitCallback)
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<RollingImageBannerItem> {
        return RollingImageBannerViewHolder(
            binding = binding,
            resultCallback = viewTracker
        )
    }

    /**
     * Example with three items: half of 1,000,000 is 500,000, and subtracting 500,000 % 3 = 2
     * gives 499,998, which maps to item 0.
     */
    fun getStartPosition(): Int {
        val halfCount = itemCount / 2
        return halfCount - halfCount % items.size
    }

    override fun getItem(position: Int) = items[position % items.size] // 무한루프이기 때문에 실제 아이템 마지막보다 같거나 크게 들어오면 모듈러로 계산해서 넣어줌

    companion object {
        const val VIRTUAL_ITEM_COUNT = 1_000_000
    }
}
