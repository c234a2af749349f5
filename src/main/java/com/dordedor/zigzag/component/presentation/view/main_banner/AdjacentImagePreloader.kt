/*
 * Turns each emitted pager index into image requests for the banners just before and after the
 * current one, wrapping at both ends, so that swiped-to images are already cached. The
 * caller-owned preloadedUrls set means each URL is enqueued at most once.
 */
package com.dordedor.zigzag.component.presentation.view.main_banner

import android.content.Context
import coil.ImageLoader
import coil.memory.MemoryCache
import coil.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector
import app.ui.BannerItem

/**
 * 현재 페이지의 이전/다음 배너 이미지를 프리로딩.
 */
internal class AdjacentImagePreloader(
    private val maxPageCount: Int,
    private val banners: List<BannerItem>,
    private val preloadedUrls: MutableSet<String>,
    private val loader: ImageLoader,
    private val context: Context,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        preloadNeighborImages(value)
    }

    private fun preloadNeighborImages(pageIndex: Int) {
        val actualIndex = pageIndex % maxPageCount
        val previousIndex = (actualIndex - 1 + maxPageCount) % maxPageCount
        val nextIndex = (actualIndex + 1) % maxPageCount
        // Index 12 with five banners gives 2, so the neighbours are 1 and 3. With one or two
        // banners, both neighbours are the same banner, and distinct keeps just one.
        val indices = listOf(previousIndex, nextIndex).distinct()

        for (index in indices) {
            val imageUrl = banners[index].image.let { it.webpUrl ?: it.url }
            if (imageUrl.isNotEmpty() && preloadedUrls.add(imageUrl)) {
                val request =
                    ImageRequest.Builder(context)
                        .data(imageUrl)
                        .memoryCacheKey(MemoryCache.Key(imageUrl))
                        .build()
                loader.enqueue(request)
            }
        }
    }
}
