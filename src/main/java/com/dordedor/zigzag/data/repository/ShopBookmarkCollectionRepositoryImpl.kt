/*
 * Fetches new-product collections by building a ShopUxNewProductCollectionListQuery from afterId,
 * sending it through the GraphQL remote data source and returning the result of the unwrapped
 * response.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.ShopUxNewProductCollectionListQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.repository.NewProductCollectionRepository
import com.dordedor.zigzag.extension.unwrapData

class ShopBookmarkCollectionRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : NewProductCollectionRepository {
    /**
     * The return type is inferred from the response's result field, so changing that field changes
     * this override.
     */
    override suspend fun getNewProductCollectionList(afterId: String?) = remoteDataSource.getShopUxNewProductCollectionList(ShopUxNewProductCollectionListQuery(afterId).toRequestBody()).unwrapData().result
}
