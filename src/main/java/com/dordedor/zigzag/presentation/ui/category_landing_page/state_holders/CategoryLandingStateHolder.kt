/*
 * Exposes a category landing page's full-width banner model and loading flag as LiveData; setItems
 * passes in the page's UxItem list, which may be null.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders

import androidx.lifecycle.LiveData

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.presentation.model.FullWidthImageBannerOldUIModel

interface CategoryLandingStateHolder {

    val stateLive: LiveData<FullWidthImageBannerOldUIModel>

    val loadingLive: LiveData<Boolean>

    fun setItems(list: List<out UxItem>?)

}

