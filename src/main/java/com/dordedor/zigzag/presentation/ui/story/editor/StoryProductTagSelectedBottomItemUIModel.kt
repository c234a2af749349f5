/*
 * Wraps one DDPProductCard as a bindable row item tied to the selected-product bottom item layout,
 * and marks it as a DiffItem for the binding diff callback.
 */
package com.dordedor.zigzag.presentation.ui.story.editor

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback as BindingDiffUtil
import com.dordedor.zigzag.presentation.model.BaseBindingModel

data class StoryProductTagSelectedBottomItemUiModel(
    val productCard: DDPProductCard
): BaseBindingModel(R.layout.story_product_tag_selected_product_bottom_item), BindingDiffUtil.DiffItem
