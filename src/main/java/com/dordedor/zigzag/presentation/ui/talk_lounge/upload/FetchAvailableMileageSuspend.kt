/*
 * Asks the repository for available mileage and returns null if the call throws.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

internal suspend fun TalkLoungeUploadViewModel.fetchAvailableMileage(): Int? = runCatching {
    talkLoungeRepository.getAvailableMileage()
}.getOrNull()
