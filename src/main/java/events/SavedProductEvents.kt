package events

import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.ProductIdentifiable

class SavedProductEvents {
    data class Add(val savedProduct: SavedProduct, val folderName: String?)
    data class Move(val savedProductList: List<SavedProduct>)
    /**
     * folderId may be null, but folderName must always be supplied.
     */
    data class ChangeFolder(
        val savedProductList: List<SavedProduct>,
        val folderId: String?,
        val folderName: String
    )
    /**
     * Takes identifiers only, not full SavedProduct values as Add and Move do.
     */
    data class Remove(val productIdList: List<ProductIdentifiable>)
}
