/*
 * Keeps the style categories in a StateFlow exposed as LiveData, with at most one selected tag per
 * category held in selectedTagMap under the category id. updateCategories builds the list from
 * domain data and seeds the map. toggleStyleTag edits the map and re-derives every category's
 * selection from it. toggleStyleTag only remaps the current list, so categories must be loaded
 * first.
 */
package com.dordedor.zigzag.presentation.ui.epick.upload.style

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.dordedor.zigzag.domain.model.EPickStyleCategory
import com.dordedor.zigzag.domain.model.EPickStyleTag
import com.dordedor.zigzag.presentation.model.EPickUploadStyleCategoryUiModel
import com.dordedor.zigzag.presentation.model.EPickUploadStyleTagUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class EPickUploadStyleTagViewModel : ViewModel() {

    /**
     * Source of truth for toggles: one entry per category id, so choosing a tag replaces the
     * previous one in that category.
     */
    private val selectedTagMap = mutableMapOf<String, EPickStyleTag>()
    private val categoriesStateFlow = MutableStateFlow<List<EPickUploadStyleCategoryUiModel>>(emptyList())
    val categoriesLiveData: LiveData<List<EPickUploadStyleCategoryUiModel>> = categoriesStateFlow.asLiveData()

    fun updateCategories(styleCategoryList: List<EPickStyleCategory>, selectedStyleTagList: List<EPickStyleTag>) {
        categoriesStateFlow.update {
            styleCategoryList.map { styleCategory ->
                val selectedStyleTag = styleCategory.styleTagList.firstOrNull { styleTag ->
                    selectedStyleTagList.any { selectedStyleTag -> selectedStyleTag.id == styleTag.id }
                }

                selectedStyleTag?.let {
                    selectedTagMap[styleCategory.id] = it
                }

                EPickUploadStyleCategoryUiModel(styleCategory, selectedStyleTag)
            }
        }
    }

    fun toggleStyleTag(item: EPickUploadStyleTagUiModel) {
        // A checked tag is deselected. Otherwise it replaces the category's current tag: with A
        // selected, tapping B stores B, and A shows unchecked after the remap.
        if (item.isChecked) {
            selectedTagMap.remove(item.categoryId)
        } else {
            selectedTagMap[item.categoryId] = item.styleTag
        }

        categoriesStateFlow.update {
            it.map { items -> items.copy(selectedStyleTag = selectedTagMap[items.epickStyleCategory.id]) }
        }
    }

    /**
     * Follows category order and skips categories with no selected tag.
     */
    fun getSelectedStyleTags(): List<EPickStyleTag> = categoriesStateFlow.value.mapNotNull { it.selectedStyleTag }
}
