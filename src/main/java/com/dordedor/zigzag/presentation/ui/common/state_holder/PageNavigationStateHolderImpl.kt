/*
 * Fetches a page's navigation logo from the repository, maps it to an ImageFoundation and exposes
 * it as LiveData that starts at null, so each fetch replaces the last value.
 */
package com.dordedor.zigzag.presentation.ui.common.state_holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dordedor.zigzag.domain.repository.NavigationTitleImageRepository
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

internal class PageNavigationStateHolderImpl(
    private val pageNavigationRepository: NavigationTitleImageRepository
) : PageNavigationStateHolder {

    private val mutableFoundation: MutableLiveData<ImageFoundation?> = MutableLiveData(null)
    override val foundation: LiveData<ImageFoundation?> = mutableFoundation

    override suspend fun fetchPageNavigation(pageId: String) {
        // A thrown error, a missing response or a missing logo all end as null, which clears any
        // earlier image.
        val result = runCatching {
            pageNavigationRepository.getUxNavigationTitleImage(pageId)
                ?.logoImage
                ?.uxCommonImageToImageFoundation()
        }

        mutableFoundation.value = result.getOrNull()
    }
}
