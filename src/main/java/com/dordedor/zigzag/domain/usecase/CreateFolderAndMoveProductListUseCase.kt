/*
 * Creates a saved-product folder named newFolderName, then moves the given saved products into it
 * using the new folder's id and name.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.repository.SavedProductFolderRepository
import com.dordedor.zigzag.domain.repository.SavedProductRepository

class CreateFolderAndMoveProductListUseCase(
    private val savedProductFolderRepository: SavedProductFolderRepository,
    private val savedProductRepository: SavedProductRepository,
) : BaseUseCase() {

    suspend operator fun invoke(savedProductList: List<SavedProduct>, newFolderName: String) {
        // The move runs only after folder creation returns, and an exception from either step is
        // rethrown to the caller.
        runCatching {
            val folder = savedProductFolderRepository.createSavedProductFolder(newFolderName)
            savedProductRepository.moveSavedProductFolder(savedProductList, folder.id, folder.name)
        }.getOrThrow()
    }
}
