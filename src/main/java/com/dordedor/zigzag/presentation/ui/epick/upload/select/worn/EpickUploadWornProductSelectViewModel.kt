/*
 * Keeps the selected products and a flag for whether any is worn, both exposed as read-only state
 * flows; toggleProduct rebuilds the list and recomputes the flag together.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.select.worn

import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.domain.model.EpickSelectedProduct
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EpickUploadWornProductSelectViewModel(
    selectedProductList: List<EpickSelectedProduct>
) : ViewModel() {

    private val mutableSelectedProducts: MutableStateFlow<List<EpickSelectedProduct>> = MutableStateFlow(selectedProductList)
    val selectedProducts: StateFlow<List<EpickSelectedProduct>> = mutableSelectedProducts.asStateFlow()

    /**
     * Seeded from the constructor list so the flag matches it before any toggle.
     */
    private val mutableHasWorn: MutableStateFlow<Boolean> = MutableStateFlow(selectedProductList.any { it.isWorn() })
    val hasWorn: StateFlow<Boolean> = mutableHasWorn.asStateFlow()

    fun toggleProduct(product: EpickSelectedProduct) {
        val toggledProducts: List<EpickSelectedProduct> = selectedProducts.value.map { selectedProduct ->
            if (selectedProduct.isSameId(product)) {
                selectedProduct.copy(postProductType = selectedProduct.postProductType.toggle())
            } else {
                selectedProduct
            }
        }
        // Recomputed from the whole new list rather than flipped, so it cannot drift from
        // selectedProducts.
        mutableHasWorn.value = toggledProducts.any { it.isWorn() }
        mutableSelectedProducts.value = toggledProducts
    }
}
