/*
 * Implements NewProductCollectionRepository by passing each call unchanged to
 * ShopBookmarkCollectionRepositoryImpl.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.repository.NewProductCollectionRepository

class ShopBookmarkCollectionRepositoryStub(
    private val repositoryImpl: ShopBookmarkCollectionRepositoryImpl
) : NewProductCollectionRepository {
    /**
     * The inferred return type follows the impl's, so both change together.
     */
    override suspend fun getNewProductCollectionList(afterId: String?) = repositoryImpl.getNewProductCollectionList(afterId)
}
