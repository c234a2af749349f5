/*
 * Holds a product's shop and catalog ids together with the folder to save it into. The companion's
 * create takes both ids from a ProductIdentifiable and the folder details from the caller.
 */
package com.dordedor.zigzag.data.model

import com.dordedor.zigzag.domain.model.ProductIdentifiable

data class SavedUxProductInput(
    val shopId: String,
    val catalogProductId: String?,
    val folderId: String?,
    val folderName: String?,
) {
    companion object {
        /**
         * create requires a non-null folder name even though the field allows null, while folderId
         * may still be null.
         */
        fun create(
            productIdentifiable: ProductIdentifiable,
            folderId: String?,
            folderName: String,
        ): SavedUxProductInput {
            return SavedUxProductInput(
                shopId = productIdentifiable.shopId,
                catalogProductId = productIdentifiable.catalogProductId,
                folderId = folderId,
                folderName = folderName,
            )
        }
    }
}
