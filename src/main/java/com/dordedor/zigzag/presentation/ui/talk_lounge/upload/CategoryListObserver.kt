package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.TalkLoungeCategory

/**
 * Holds the activity strongly, so instances must not outlive it.
 */
internal class CategoryListObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(list: List<TalkLoungeCategory>) {
        // Hands the whole category list to the activity on each emission.
        activity.setCategories(list)
    }
}
