package com.dordedor.zigzag.domain.usecase.search

import com.dordedor.zigzag.data.preference.ZigZagPreference

/**
 * The lens tooltip prompt shows once: the first check answers true and stores that it was shown,
 * later checks answer false until the stored flag is removed.
 */
class PromptCountUseCase(
    private val preference: ZigZagPreference
) {
    fun shouldShowPrompt(): Boolean {
        if (preference.lensTooltipShown) return false
        preference.lensTooltipShown = true
        return true
    }
}
