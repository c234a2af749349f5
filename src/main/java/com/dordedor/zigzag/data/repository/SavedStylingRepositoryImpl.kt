/*
 * Implements the saved-styling repository on top of a GraphQL remote data source. Each method
 * builds a query object, serialises it with toRequestBody, and sends it through the matching
 * data-source call. It then unwraps the response into the typed payload. Create and list return
 * domain models, while merge and remove return the payload's isSuccess flag. The methods share no
 * state and need no call order.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.CreateSaveStylingQuery
import com.dordedor.zigzag.data.graphql.GetSavedStylingListQuery
import com.dordedor.zigzag.data.graphql.MergeSavedStylingQuery
import com.dordedor.zigzag.data.graphql.RemoveSaveStylingQuery
import com.dordedor.zigzag.data.model.SavedStylingListInput
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.response.SavedStylingListResponse
import com.dordedor.zigzag.data.response.SavedStylingMutationResponse
import com.dordedor.zigzag.data.response.SavedStylingResponse
import com.dordedor.zigzag.domain.model.SavedStyling
import com.dordedor.zigzag.domain.model.SavedStylingList
import com.dordedor.zigzag.extension.unwrapData
import repository.SavedStylingRepository

class SavedStylingRepositoryImpl(
    val remoteDataSource: GraphRemoteDataSource
) : SavedStylingRepository {
    override suspend fun createSaveStyling(stylingId: String): SavedStyling {
        val query = CreateSaveStylingQuery(stylingId).toRequestBody()
        val response = remoteDataSource.createSavedStyling(query)
        return response.unwrapData<SavedStylingResponse>().saveStyling
    }

    /**
     * endCursor goes into SavedStylingListInput unchanged, null included, and selects which page
     * the query asks for.
     */
    override suspend fun fetchSavedStylingList(endCursor: String?): SavedStylingList {
        val savedStylingListInput = SavedStylingListInput(endCursor)
        val query = GetSavedStylingListQuery(savedStylingListInput).toRequestBody()
        val response = remoteDataSource.getSavedStylingList(query)
        return response.unwrapData<SavedStylingListResponse>().stylingList
    }

    override suspend fun mergeSavedStyling(): Boolean {
        // MergeSavedStylingQuery is used as a single object with no arguments, so the merge
        // request carries no ids.
        val query = MergeSavedStylingQuery.toRequestBody()
        val response = remoteDataSource.mergeSavedStyling(query)
        return response.unwrapData<SavedStylingMutationResponse>().isSuccess
    }

    override suspend fun removeSaveStyling(ids: List<String>): Boolean {
        // All ids are sent together in one request, and an empty list is still sent.
        val query = RemoveSaveStylingQuery(ids).toRequestBody()
        val response = remoteDataSource.removeSavedStyling(query)
        return response.unwrapData<SavedStylingMutationResponse>().isSuccess
    }
}
