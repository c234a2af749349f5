/*
 * Passes each emitted list of module types, unchanged, to the activity, which updates its module
 * list from it.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.TalkLoungeModuleType

internal class ModuleTypeListObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(list: List<TalkLoungeModuleType>) {
        activity.updateModuleList(list)
    }
}
