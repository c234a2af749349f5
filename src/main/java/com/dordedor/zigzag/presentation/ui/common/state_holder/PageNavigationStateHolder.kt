package com.dordedor.zigzag.presentation.ui.common.state_holder

import androidx.lifecycle.LiveData
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * Holds a page's navigation title image: fetched for a page id and observed as LiveData.
 * Screens name it differently (foundation, title image); each implementation overrides one pair
 * and the others read through it.
 */
interface PageNavigationStateHolder {
    val foundation: LiveData<ImageFoundation?>
        get() = titleImage

    val titleImage: LiveData<ImageFoundation?>
        get() = foundation

    val foundationLiveData: LiveData<ImageFoundation?>
        get() = foundation

    suspend fun fetchPageNavigation(pageId: String): Unit = fetchNavigationTitleImage(pageId)

    suspend fun fetchNavigationTitleImage(page: String): Unit = fetchPageNavigation(page)
}
