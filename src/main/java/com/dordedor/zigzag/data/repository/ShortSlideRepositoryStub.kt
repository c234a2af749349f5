/*
 * Implements ShortSlideRepository by forwarding each call to one ShortSlideRepositoryImpl, so
 * callers of this stub share that impl's single in-memory slide cache.
 */
package com.dordedor.zigzag.data.repository

import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.domain.repository.ShortSlideRepository
import com.dordedor.zigzag.domain.model.ProductIdentifiable

class ShortSlideRepositoryStub(private val shortSlideRepositoryImpl: ShortSlideRepositoryImpl) : ShortSlideRepository {
    override suspend fun getShortSlide(id: String, clearCache: Boolean): ShortSlide? {
        return shortSlideRepositoryImpl.getShortSlide(id, clearCache)
    }

    override suspend fun getShortSlideLiveList(id: String): List<ShortSlide?>? {
        return shortSlideRepositoryImpl.getShortSlideLiveList(id)
    }

    override fun updateCacheSavedState(identifiable: ProductIdentifiable, isSaved: Boolean) {
        // This changes the impl's cache, so a later getShortSlide here with clearCache false
        // returns the updated cards.
        shortSlideRepositoryImpl.updateCacheSavedState(identifiable, isSaved)
    }
}
