/*
 * Fetches saved product category data from a GraphQL remote source and returns domain models. Each
 * method builds a query object from its nullable id, turns it into a request body, sends it
 * through the remote data source and hands the result to unwrapData with the expected response
 * type.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.exception.ServerException
import com.dordedor.zigzag.data.graphql.GetSavedProductCategory
import com.dordedor.zigzag.data.graphql.GetSavedProductCategoryListQuery
import com.dordedor.zigzag.data.model.SavedProductCategoryListResponse
import com.dordedor.zigzag.data.model.SavedProductCategoryResponse
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.SavedProductCategory
import com.dordedor.zigzag.domain.model.SavedProductCategoryList
import com.dordedor.zigzag.domain.repository.SavedProductCategoryRepository
import com.dordedor.zigzag.extension.unwrapData

class SavedProductCategoryRepositoryImpl(
    private val remoteDataSource: GraphRemoteDataSource
) : SavedProductCategoryRepository {

    /**
     * A null category in the response throws ServerException, so this method never returns null. A
     * null catalogProductId is still passed into the query.
     */
    override suspend fun getSavedProductCategory(catalogProductId: String?): SavedProductCategory {
        return remoteDataSource.getSavedProductCategory(
            GetSavedProductCategory(catalogProductId).toRequestBody()
        ).unwrapData<SavedProductCategoryResponse>().category ?: throw ServerException()
    }

    /**
     * Unlike the single-category lookup, there is no null check here: the list is returned exactly
     * as the unwrapped response holds it.
     */
    override suspend fun getSavedProductCategoryList(folderId: String?): SavedProductCategoryList {
        return remoteDataSource.getSavedProductCategoryList(
            GetSavedProductCategoryListQuery(folderId).toRequestBody()
        ).unwrapData<SavedProductCategoryListResponse>().savedProductCategoryList
    }
}
