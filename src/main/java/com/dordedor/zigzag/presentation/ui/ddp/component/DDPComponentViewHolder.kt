/*
 * Generic data-binding view holder for DDP component items that also reports an identity for view
 * tracking. id() chooses that identity by binding type: the log object id for a more-button card,
 * otherwise the catalog product id from a product card or carousel icon item, or null.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.databinding.DdpComponentCatalogCarouselIconItemBinding
import com.dordedor.zigzag.databinding.GoodsCardBinding
import com.dordedor.zigzag.databinding.GoodsCardsMoreBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import tracking2.ViewTrackable

class DDPComponentViewHolder<T : DDPComponentModel>(
    binding: ViewDataBinding,
    private val atfTracker: ResultCallback? = null
) : DataBindingViewHolder<T>(binding), ViewTrackable {
    override fun trackingView(): View = itemView

    override fun id(): Any? {
        val productIdComponent = when (val binding = binding) {
            is GoodsCardBinding -> {
                binding.component?.savedState
            }

            is DdpComponentCatalogCarouselIconItemBinding -> {
                binding.carouselItem?.savedState
            }

            else -> null
        }
        val productCard = productIdComponent?.product

        // A more-button binding gets null from the first lookup, so its id comes from its log
        // object instead.
        return when (val binding = binding) {
            is GoodsCardsMoreBinding -> {
                binding.viewModel?.logObject?.id
            }
            else -> productCard?.product?.catalogProductId
        }
    }

    override fun bindItem(item: T) {
        // 바인딩 변수 id 49: 아이템, 67: ATF 트래커
        binding.setVariable(49, item)
        // The tracker variable is set only when one was supplied, which leaves the binding's
        // existing value in place otherwise.
        if (atfTracker != null) {
            binding.setVariable(67, atfTracker)
        }
    }
}
