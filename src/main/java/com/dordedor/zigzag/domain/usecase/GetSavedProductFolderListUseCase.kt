/*
 * Builds the saved product folder list by putting the default folder before the fetched folders,
 * then pairs it with the dropped-price status from a second repository and the login state.
 */
package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.SavedProductFolder
import com.dordedor.zigzag.domain.model.SavedProductFolderListAndStatus
import com.dordedor.zigzag.domain.repository.SavedProductFolderRepository
import com.dordedor.zigzag.domain.repository.SavedProductRepository
import com.dordedor.zigzag.service.AccountManager

/**
 * 저장한 상품 폴더 리스트 가져 오기
 */
class GetSavedProductFolderListUseCase(
    private val savedProductFolderRepository: SavedProductFolderRepository,
    private val savedProductRepository: SavedProductRepository,
) : BaseUseCase() {
    suspend operator fun invoke(): SavedProductFolderListAndStatus {
        val folderList = savedProductFolderRepository.fetchSavedProductFolderList()
        val hasNewDroppedPrice = savedProductRepository.getUxSavedProductHasNewDroppedPrice()

        // Only whether hasNewDroppedPrice is present is checked here, not its content; the raw
        // value is still passed on in the result.
        val showNewDroppedPrice = AccountManager.isLoggedIn() && hasNewDroppedPrice != null

        // 기본 폴더를 항상 맨 앞에 둔다
        val list = mutableListOf(SavedProductFolder.default())
        folderList?.let {
            list.addAll(it)
        }

        // Reports whether the fetch returned a list; on null the result still holds the default
        // folder alone.
        val hasFolderList = folderList != null

        return SavedProductFolderListAndStatus(list, hasFolderList, showNewDroppedPrice, hasNewDroppedPrice)
    }
}
