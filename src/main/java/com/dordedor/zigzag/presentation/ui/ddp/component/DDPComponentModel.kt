package com.dordedor.zigzag.presentation.ui.ddp.component

import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

/**
 * One cell of a DDP carousel list (DDPComponentAdapter, CarouselRecyclerView): a product card or the
 * see-more card. The adapter inflates [layoutResId] and diffs the cells as DiffItems.
 */
interface DDPComponentModel : ItemDiffCallback.DiffItem {
    val layoutResId: Int
}
