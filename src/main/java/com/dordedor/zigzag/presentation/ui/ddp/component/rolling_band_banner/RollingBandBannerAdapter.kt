/*
 * Presents band banner models as an endless loop. With two or more items it reports Int.MAX_VALUE
 * positions and maps each one back onto the real list by modulo, while zero or one item is shown
 * as is. getInitialPosition gives a start near the middle so paging works in both directions, and
 * each bind hands the optional callback to the item binding before the base bind runs.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.rolling_band_banner

import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter

class RollingBandBannerAdapter(
    private val viewModel: ResultCallback?,
) : ComponentAdapter<RollingBandBannerUiModel, BindingItemViewHolder<RollingBandBannerUiModel>>(null) {

    private val hasItems: Boolean get() = currentList.isNotEmpty()
    private val canLoop: Boolean get() = currentList.size > 1

    override fun getItemCount(): Int = if (canLoop) Int.MAX_VALUE else currentList.size

    override fun getItem(position: Int): RollingBandBannerUiModel {
        return if (hasItems) {
            val virtualPosition = position % currentList.size
            currentList[virtualPosition]
        } else {
            currentList[position]
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<RollingBandBannerUiModel>, position: Int) {
        viewModel?.let { holder.binding.setVariable(67, it) }
        super.onBindViewHolder(holder, position)
    }

    fun getInitialPosition(): Int {
        return if (hasItems) {
            // Rounds the middle down to a multiple of the list size, so the start maps to index 0.
            // Five items give 1073741823 - 3 = 1073741820; one item gives itemCount 1 and a start
            // of 0.
            val initialPosition = itemCount / 2
            val reminder = initialPosition % currentList.size
            initialPosition - reminder
        } else {
            0
        }
    }
}
