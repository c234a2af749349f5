/*
 * Loads a short slide from the repository and queues a Coil image preload for each slide image,
 * preferring its webp URL over the plain one. Running invoke under the mutex makes concurrent
 * calls load one after another. fetchSlide skips both the lock and the preloading. Saved-state
 * changes go straight to the repository cache.
 */
package com.dordedor.zigzag.domain.usecase

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import com.dordedor.zigzag.domain.model.ShortSlide
import com.dordedor.zigzag.domain.repository.ShortSlideRepository
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.orhanobut.logger.Logger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GetShortSlideUseCase(
    private val context: Context,
    private val repository: ShortSlideRepository,
) : BaseUseCase() {
    // Serializes slide loading together with the image preloading it triggers.
    private val mutex = Mutex()

    suspend fun fetchSlide(id: String): ShortSlide {
        // Passes false as the repository's second argument, whereas invoke defaults it to true.
        return repository.getShortSlide(id, false)
    }

    suspend operator fun invoke(
        id: String,
        clearCache: Boolean = true,
    ): ShortSlide = mutex.withLock {
        val shortSlide = repository.getShortSlide(id, clearCache)
        shortSlide
            .slide
            .map { it.image }
            .forEach { preloadImage(it.webpUrl ?: it.url) }
        return@withLock shortSlide
    }

    private fun preloadImage(url: String) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(true)
            .build()
        // enqueue returns without waiting for the download, so the lock in invoke covers only
        // submitting requests.
        Coil.imageLoader(context).enqueue(request)
        Logger.d("preload: $url")
    }

    fun updateSavedState(
        identifiable: ProductIdentifiable,
        isSaved: Boolean,
    ) {
        repository.updateCacheSavedState(identifiable, isSaved)
    }
}
