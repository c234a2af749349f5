package com.dordedor.zigzag.domain.usecase.search

import com.dordedor.zigzag.domain.model.search.DetectedItem
import com.dordedor.zigzag.domain.repository.LensSearchRepository

class LensSearchUseCase(
    private val repository: LensSearchRepository
) {

    /** The items detected in the image; isCroppedImage tells whether the image is a crop. */
    suspend operator fun invoke(imageUrl: String, isCroppedImage: Boolean): List<DetectedItem> =
        repository.getLensSearch(imageUrl, isCroppedImage).orEmpty()
}
