package com.dordedor.zigzag.domain.usecase.search

import com.dordedor.zigzag.domain.repository.LensSearchRepository

class LensSearchFacetUseCase(
    private val repository: LensSearchRepository
) {

    /** Whether the lens entry is shown on the given landing; a failed request hides it. */
    suspend operator fun invoke(landing: String): Boolean =
        runCatching { repository.isExposedLensIcon(landing) == true }.getOrDefault(false)
}
