/*
 * Loads product detail page info for a web URL by forwarding the URL and the requested URL types
 * unchanged to the web page info repository.
 */
package com.dordedor.zigzag.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.WebProductDetailPageInfo
import com.dordedor.zigzag.domain.model.pdp.PdpUrlType
import com.dordedor.zigzag.domain.repository.WebPageInfoRepository

@StabilityInferred(parameters = 0)
class WebProductDetailPageUseCase(
    private val repository: WebPageInfoRepository,
) : BaseUseCase() {

    suspend operator fun invoke(
        url: String,
        types: List<PdpUrlType>,
    ): WebProductDetailPageInfo {
        return repository.getWebPageInfo(
            url,
            types,
        )
    }
}
