/*
 * Creates a new saved-product folder and then saves one product into it, all in one suspending
 * call. The folder repository runs first because the save needs the new folder's id. The
 * saveProductDefaults extension on the product repository then gets that id along with the folder
 * name, the navigation and the optional log extras.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.repository.SavedProductFolderRepository
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.domain.repository.saveProductDefaults
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation

/**
 * [CreateFolderAndSavedProductUseCase] creates a saved product folder
 * and saves the product into it.
 */
class CreateFolderAndSavedProductUseCase(
    private val savedProductFolderRepository: SavedProductFolderRepository,
    private val savedProductRepository: SavedProductRepository,
): BaseUseCase(){

    suspend operator fun invoke(
        navigation: LogNavigation,
        productId: ProductIdentifiable,
        newFolderName: String,
        logs: HashMap<LogExtraKey, Any>?
    ) {
        // If folder creation throws, the product save never runs.
        val newFolder = savedProductFolderRepository.createSavedProductFolder(newFolderName)
        savedProductRepository.saveProductDefaults(
            navigation,
            productId,
            newFolder.id,
            newFolderName,
            logs
        )
    }

}
