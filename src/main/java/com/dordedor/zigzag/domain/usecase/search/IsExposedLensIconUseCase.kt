package com.dordedor.zigzag.domain.usecase.search

import com.dordedor.zigzag.domain.repository.LensSearchRepository

/**
 * Whether the lens (image search) icon shows on the search page with this page id. A failed
 * request counts as not exposed.
 */
class IsExposedLensIconUseCase(
    private val repository: LensSearchRepository
) {
    suspend operator fun invoke(pageId: String): Boolean {
        return runCatching { repository.isExposedLensIcon(pageId) }.getOrDefault(false)
    }
}
