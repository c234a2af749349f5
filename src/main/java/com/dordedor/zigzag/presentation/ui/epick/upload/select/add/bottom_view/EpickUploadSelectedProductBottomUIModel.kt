/*
 * Row model for one selected product in the bottom selection strip.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.add.bottom_view

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.StringResourceItem

/**
 * index is the product's position in the list passed to setItemList, which the view uses to find
 * it on click.
 */
data class EpickUploadSelectedProductBottomUiModel(val index: Int, val product: EpickSelectedProduct) : StringResourceItem(R.layout.epick_upload_selected_product_bottom_item), ItemDiffCallback.DiffItem
