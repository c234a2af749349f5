/*
 * Wraps one category entry as the row model for the category carousel, giving the layouts and the
 * selectable-item interface its title, selection state and indicator flag. The companion builder
 * works out selection, the log object and the log parameter map from the entry and its positions.
 * Tap and view callbacks travel with the model so the bound row can call them. Diff identity
 * prefers categoryKey and falls back to categoryId.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.common

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.SelectableNamedItem
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import app.analytics.LogObject as UblLogObjectMapper

@StabilityInferred(parameters = 0)
data class DDPCategoryCarouselUIModel(
    val category: DDPCategoryItem,
    val categoryTapped: (DDPCategoryCarouselUIModel) -> Unit,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
    val needUsingDeSelectedStaticTextColor: Boolean = false,
    val categoryViewed: ((DDPCategoryItem) -> Unit)? = null,
    val isSubCategory: Boolean = false,
    val showIndicator: Boolean = false
) : DiffItem, SelectableNamedItem {

    /**
     * Computed once when the model is built.
     */
    override val name: TextElement = category.title.ddpTextToTextElement()

    override val isChecked: Boolean
        get() = category.selected

    /**
     * True only for a selected row in a carousel that shows an indicator.
     */
    val isIndicatorShownAndSelected: Boolean
        get() = showIndicator && isChecked

    /**
     * Prefers categoryKey and falls back to categoryId when the key is null.
     */
    val categoryKeyOrId
        get() = category.categoryKey ?: category.categoryId


    companion object {
        /**
         * Builds the row for the item at itemIdx in the component at componentIdx. When
         * applySelected is true, the incoming selected flags are overwritten, not kept.
         */
        fun DDPCategoryItem.create(
            applySelected: Boolean,
            itemIdx: Int,
            componentIdx: Int,
            categoryTapped: (DDPCategoryCarouselUIModel) -> Unit
        ): DDPCategoryCarouselUIModel {
            // When applySelected is set, only the first item is marked as selected
            val objectItem = if (applySelected) copy(selected = itemIdx == 0) else this
            // For itemIdx 2, componentIdx 1 and a null categoryId, the map holds item index 2,
            // component index 1 and an empty-string category id. logObject stays null when the
            // entry has no ubl object.
            return DDPCategoryCarouselUIModel(
                category = objectItem,
                categoryTapped = categoryTapped,
                logObject = objectItem.ubl?.ublObject?.let { UblLogObjectMapper.toLogObject(it, componentIdx) },
                logExtraData = createParamMap(
                    LogParam.ITEM_IDX to itemIdx,
                    LogParam.COMPONENT_IDX to componentIdx,
                    LogParam.CATEGORY_ID to (objectItem.categoryId ?: ""),
                    LogParam.SERVER_LOG to objectItem.ubl?.serverLog
                )
            )
        }
    }

    /**
     * Uses full data-class equality, so a different callback or log field makes two rows differ
     * even for the same category.
     */
    override fun isSameItem(other: SelectableNamedItem): Boolean {
        if(other !is DDPCategoryCarouselUIModel){
            return false
        }

        return other == this
    }

    override fun areItemsTheSame(other: DiffItem): Boolean {
        return when (other) {
            is DDPCategoryCarouselUIModel -> {
                // Ids are compared only when neither side has a key. If just one side has a key,
                // the rows are never the same; for example, keys (k, null) give false.
                if (category.categoryKey == null && other.category.categoryKey == null) {
                    category.categoryId == other.category.categoryId
                } else {
                    category.categoryKey == other.category.categoryKey
                }
            }
            else -> {
                // Other DiffItem types fall back to the interface's default comparison.
                super.areItemsTheSame(other)
            }
        }
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        // Keeps the interface's default content check.
        return super.areContentsTheSame(other)
    }
}
