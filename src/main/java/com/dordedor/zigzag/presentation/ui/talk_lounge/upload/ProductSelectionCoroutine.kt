/*
 * Suspending callable passing a product configuration to startProductSelect;
 * ProductConfigurationCoroutine sends the same type to startProductReplace instead.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration

class ProductSelectionCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    suspend operator fun invoke(configuration: EPickSelectingProductConfiguration) {
        activity.startProductSelect(configuration)
    }
}
