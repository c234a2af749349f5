/*
 * Tracks one selected product as an observable StateFlow alongside a plain id, and drops the
 * stored product when the id changes.
 */
package app.product

import com.dordedor.zigzag.presentation.model.ReviewFilterOptionUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelectedProduct {

  private val mutableSelectedProduct = MutableStateFlow<ReviewFilterOptionUiModel?>(null)
  val selectedProduct = mutableSelectedProduct.asStateFlow()

  private var selectedProductId: String? = null

  fun clear() {
    selectedProductId = null
    mutableSelectedProduct.value = null
  }

  fun setProductId(productId: String) {
    // Only a change between two non-null ids clears; setting the first id, or the same id again,
    // keeps the current product.
    if (selectedProductId != null && selectedProductId != productId) {
      clear()
    }

    selectedProductId = productId
  }

  fun setProduct(product: ReviewFilterOptionUiModel?) {
    mutableSelectedProduct.value = product
  }
}
