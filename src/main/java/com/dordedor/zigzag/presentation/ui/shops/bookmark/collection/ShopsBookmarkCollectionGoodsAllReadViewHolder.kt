/*
 * Binds a CollectionItemModel to its layout and, for the all-read item only, lets a tap on its
 * animation view play the animation.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark.collection

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.ShopsBookmarkCollectionGoodsAllReadBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.CollectionItemModel
import org.koin.core.component.KoinComponent

class ShopsBookmarkCollectionGoodsAllReadViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<CollectionItemModel>(binding), KoinComponent {

    override fun bindItem(item: CollectionItemModel) {
        // 49 is the data binding variable id of the item
        binding.setVariable(49, item)

        // The cast below is reached only for the all-read item, whose layout must produce this
        // binding class or it throws.
        when (item) {
            is CollectionItemModel.AllReadItemModel -> {
                (binding as ShopsBookmarkCollectionGoodsAllReadBinding).animationView.apply {
                    setOnClickListener {
                        // Taps made while the animation runs are ignored rather than restarting
                        // it.
                        if (!isAnimating) {
                            playAnimation()
                        }
                    }
                }
            }
            else -> {}
        }
    }
}
