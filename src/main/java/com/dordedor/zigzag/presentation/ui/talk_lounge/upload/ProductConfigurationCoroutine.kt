package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.EPickSelectingProductConfiguration

class ProductConfigurationCoroutine(
    private val activity: TalkLoungeUploadActivity
) {
    suspend operator fun invoke(configuration: EPickSelectingProductConfiguration) {
        // Goes to the replace handler, not the selection handler, though both take the same
        // type.
        activity.startProductReplace(configuration)
    }
}
