package com.dordedor.zigzag.presentation.ui.talk_lounge.upload

import com.dordedor.zigzag.domain.model.TalkLoungeCategory

/**
 * Holds the activity strongly, so instances must not outlive it.
 */
internal class CategoryListObserver(private val activity: TalkLoungeUploadActivity) {
    operator fun invoke(list: List<TalkLoungeCategory>) {
        // Each emission opens the category list with the whole list.
        activity.showCategoryList(list)
    }
}
