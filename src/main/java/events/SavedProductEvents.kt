/*
 * Four saved-product event types nested in an empty container class, each a data class compared by
 * its fields.
 */
package events

import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.ProductIdentifiable

class SavedProductEvents {
    data class AddSavedProductEvent(val savedProduct: SavedProduct, val folderName: String?)
    data class MoveSavedProductEvent(val savedProductList: List<SavedProduct>)
    /**
     * Here folderId may be null, but folderName is always required.
     */
    data class ChangeFolderEvent(
        val savedProductList: List<SavedProduct>,
        val folderId: String?,
        val folderName: String
    )
    /**
     * Unlike the other events here, this one holds ProductIdentifiable values instead of
     * SavedProduct.
     */
    data class RemoveSavedProductEvent(val productIdList: List<ProductIdentifiable>)
}
