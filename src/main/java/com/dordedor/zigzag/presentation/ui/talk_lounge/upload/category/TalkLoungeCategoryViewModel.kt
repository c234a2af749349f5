/*
 * Keeps the category list it was built with, mapped to TalkLoungeCategoryUiModel, and exposes it
 * as a read-only StateFlow that the dialog fragment collects. Nothing in this class changes the
 * list after construction.
 */
package com.dordedor.zigzag.presentation.ui.talk_lounge.upload.category

import com.dordedor.zigzag.domain.model.TalkLoungeCategory
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.presentation.model.TalkLoungeCategoryUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class TalkLoungeCategoryViewModel(
    categoryList: List<TalkLoungeCategory>
) : DisposableViewModel() {

    private val mutableCategories = MutableStateFlow(categoryList.map { TalkLoungeCategoryUiModel(it) })
    val categories: StateFlow<List<TalkLoungeCategoryUiModel>> = mutableCategories.asStateFlow()

}
