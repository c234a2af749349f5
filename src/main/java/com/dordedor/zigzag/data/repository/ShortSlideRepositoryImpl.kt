/*
 * Fetches short slides and their live lists from the GraphQL remote data source and keeps the last
 * fetched ShortSlide in memory. getShortSlide returns that cached value unless clearCache is true
 * or nothing is cached. updateCacheSavedState rewrites the saved flag of matching cards inside the
 * cache, so later cached reads show the new state.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.component.data.query.GetShortSlideLiveListQuery
import com.dordedor.zigzag.component.data.query.GetShortSlideQuery
import com.dordedor.zigzag.data.network.GraphRemoteDataSource
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.domain.repository.ShortSlideRepository
import com.dordedor.zigzag.extension.unwrapData
import com.dordedor.zigzag.domain.model.ProductIdentifiable

class ShortSlideRepositoryImpl(private val remoteDataSource: GraphRemoteDataSource) : ShortSlideRepository {
    /**
     * A single cached slide serves the whole instance and is not keyed by id, so a call with id
     * "B" after id "A" still returns A's slide unless clearCache is true.
     */
    private var shortSlideCache: ShortSlide? = null

    override suspend fun getShortSlide(id: String, clearCache: Boolean): ShortSlide? {
        if (clearCache) shortSlideCache = null
        return if (shortSlideCache != null) {
            shortSlideCache
        } else {
            // A null result is stored as well, which leaves the cache empty so the next call
            // fetches again.
            shortSlideCache = remoteDataSource.getShortSlide(GetShortSlideQuery(id).toRequestBody()).unwrapData().result
            shortSlideCache
        }
    }

    override suspend fun getShortSlideLiveList(id: String): List<ShortSlide?>? {
        // Live lists are never cached and are fetched again on every call.
        return remoteDataSource.getShortSlideLiveList(GetShortSlideLiveListQuery(id).toRequestBody()).unwrapData().result
    }

    override fun updateCacheSavedState(identifiable: ProductIdentifiable, isSaved: Boolean) {
        // Does nothing when no slide is cached. Only cards whose product has the same id get the
        // new flag, and a null slide list becomes an empty list.
        shortSlideCache = shortSlideCache?.let { shortSlide ->
            shortSlide.copy(
                slide = shortSlide.slide?.map { slide ->
                    slide.copy(
                        itemList = slide.itemList.map { card ->
                            if (card.product.isSameId(identifiable)) {
                                card.copy(isSavedProduct = isSaved)
                            } else {
                                card
                            }
                        }
                    )
                } ?: listOf()
            )
        }
    }
}
