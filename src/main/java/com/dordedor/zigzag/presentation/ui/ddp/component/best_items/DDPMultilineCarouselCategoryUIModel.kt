/*
 * Builds a selectable category chip for a multiline carousel and ties each tap to analytics. The
 * companion extension create copies a DDPCategoryItem so that it is selected only when its
 * categoryId equals the menu string. It then builds one log object and one extra map and stores
 * both on the model. The caller's two-argument tap callback is wrapped into a one-argument one
 * that also passes a RequestSendLog holding that same log data.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.best_items

import app.analytics.LogObject as LogObjectType
import app.analytics.LogParam
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.extension.ddpTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.RequestSendLog
import com.dordedor.zigzag.presentation.ui.ddp.base.DDPComponentTypeMapper
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import com.pelribex.logger.ks_log.createParamMap
import log.ext.applyUbl
import app.ui.SelectableNamedItem

/**
 * isSameItem compares the category's id and key only, so a model rebuilt with a fresh lambda, a
 * new selection or new log data still matches the old one.
 */
data class DDPMultilineCarouselCategoryUIModel(
    val category: DDPCategoryItem,
    val categoryTapped: (String) -> Unit,
    val logObject: LogObject? = null,
    val logExtraData: HashMap<LogExtraKey, Any>? = null,
) : ItemDiffCallback.DiffItem, SelectableNamedItem {
    /**
     * Computed once from category.title at construction, so it reflects the title the model was
     * built with.
     */
    override val name: TextElement = category.title.ddpTextToTextElement()

    /**
     * Reads the selected flag that create sets by comparing categoryId with menu.
     */
    override val isChecked: Boolean get() {
        return category.selected
    }

    override fun isSameItem(other: SelectableNamedItem) = other is DDPMultilineCarouselCategoryUIModel &&
        category.categoryId == other.category.categoryId && category.categoryKey == other.category.categoryKey

    companion object {
        fun DDPCategoryItem.create(
            componentType: DDPComponentType,
            componentIdx: Int,
            selectedCategoryId: DDPCategoryItem?,
            menu: String?,
            ages: String?,
            itemIdx: Int,
            categoryTapped: (String, RequestSendLog) -> Unit,
        ): DDPMultilineCarouselCategoryUIModel {
            // The server log comes from the ubl of selectedCategoryId, not from this category.
            val extra = createParamMap(
                LogParam.COMPONENT_IDX to componentIdx,
                LogParam.CATEGORY_ID to menu,
                LogParam.AGES to ages,
                LogParam.SERVER_LOG to selectedCategoryId?.ubl?.serverLog,
                LogParam.ITEM_IDX to itemIdx,
            )
            // With a null menu no log object is built, so the model and every RequestSendLog it
            // sends carry null.
            val logObject = menu?.let {
                LogObjectType.Category2(it)
                    .toLogObject(DDPComponentTypeMapper.toComponentGroup(componentType), componentIdx)
                    .applyUbl(selectedCategoryId?.ubl)
            }
            // For example, menu "12" marks only the category whose categoryId is "12"; the
            // RequestSendLog reuses the logObject and extra captured here on every tap.
            return DDPMultilineCarouselCategoryUIModel(
                category = copy(selected = (categoryId == menu)),
                categoryTapped = { categoryTapped(it, RequestSendLog(logObject, extra)) },
                logObject = logObject,
                logExtraData = extra,
            )
        }
    }
}
