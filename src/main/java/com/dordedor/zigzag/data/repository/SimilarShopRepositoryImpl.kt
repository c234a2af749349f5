/*
 * Requests similar-shop recommendations from the GraphQL source, seeding the query with an
 * optional bookmarked shop id followed by recently entered shop ids. The recent list is stored in
 * preferences as JSON. Once saved, it is also held in an in-memory field, so later reads skip
 * preferences.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.data.graphql.SimilarStoreRecommendationQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.data.preference.AppPreference
import com.dordedor.zigzag.data.response.model.SimilarShopListResponse
import com.dordedor.zigzag.domain.model.SimilarShopListScene
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.domain.model.UxShopGroup
import com.dordedor.zigzag.domain.repository.ShopListRepository
import com.dordedor.zigzag.extension.unwrapData
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class SimilarShopRepositoryImpl(private val preferences: AppPreference, private val remoteDataSource: GraphRemoteDataSource) : ShopListRepository {

    /**
     * Stays null until saveEnterShopListRecently is called, so before that every read parses the
     * preference again.
     */
    private var visitedShopList: List<String>? = null

    override suspend fun fetchShopList(
        bookmarkShopId: String?,
        scene: SimilarShopListScene,
    ): UxShopGroup {
        val shopIdList = mutableListOf<String>()

        // The bookmark id, when given, goes first. It is not removed from the recent ids, so it
        // can appear twice.
        bookmarkShopId?.let { shopIdList.add(it) }
        shopIdList.addAll(getEnterShopListRecently())

        val graphRequestBody = SimilarStoreRecommendationQuery(shopIdList, scene.name).toRequestBody()
        val response = remoteDataSource.fetchSimilarShopList(graphRequestBody)

        // A null simsShopList is reported as NoDataException rather than returned.
        return response.unwrapData<SimilarShopListResponse>().simsShopList ?: throw NoDataException()
    }

    override fun getEnterShopListRecently(): List<String> =
        visitedShopList ?: preferences.enterShopListRecently.let {
            // If parsing yields null, the method falls back to an empty list, so the query always
            // receives a non-null list.
            Gson().fromJson<List<String>?>(it, object : TypeToken<List<String>>() {}.type)
        } ?: emptyList()

    override fun saveEnterShopListRecently(visitedShopList: List<String>) {
        this.visitedShopList = visitedShopList
        // The field and the preference are written in the same call, so reads from this instance
        // match what was persisted.
        preferences.enterShopListRecently = Gson().toJson(visitedShopList)
    }
}
