/*
 * Models a best-product carousel whose category chips decide which goods list and column count are
 * shown. The selected category id is the key into both goodsCarouselMap and columnCountMap, so
 * those maps are expected to use the same ids as categoryList. The nested category model converts
 * domain filter chips and picks each chip's text style from its selection state.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable as Atf
import com.dordedor.zigzag.domain.model.UxFilterChip
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.util.groupKeyOfLogIndex
import app.ui.CnvCarouselItem

data class UxBestProductCarouselUIModel(
    val header: HeaderModel,
    val categoryList: List<BestProductCarouselCategoryUIModel>,
    val goodsCarouselMap: Map<String, List<CnvCarouselItem>>,
    val columnCountMap: Map<String, Float>,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel, Atf.AtfComponent {
    override val layoutId: Int = R.layout.view_ux_best_product_carousel
    /**
     * Computed once, when the model is built, from the log index, so it stays fixed for this
     * instance.
     */
    override val groupId: String = groupKeyOfLogIndex(logIndex)

    /**
     * Wraps the header element's button as a tap icon when there is one, and is null when the
     * header has no button.
     */
    val headerButton: HeaderModel.Integrated.TapIcon?
        get() = header.element.button?.let { HeaderModel.Integrated.TapIcon(it) }

    // The first selected category, otherwise the fallback category from the list.
    val selectedCategoryId: String
        get() = categoryList.firstOrNull { it.isSelected }?.id ?: categoryList.lastOrNull()?.id.orEmpty()

    /**
     * Null when the selected id has no entry in columnCountMap.
     */
    val selectedColumnCount: Float?
        get() = columnCountMap[selectedCategoryId]

    /**
     * Falls back to an empty list when the selected id has no goods entry, so the carousel always
     * gets a list.
     */
    val selectedGoods: List<CnvCarouselItem>
        get() = goodsCarouselMap[selectedCategoryId] ?: emptyList()

    data class BestProductCarouselCategoryUIModel(
        val id: String,
        val name: String,
        val isSelected: Boolean,
        val ubl: UxUbl?,
    ) : BaseBindingModel(R.layout.ux_best_product_carousel_category_item), ItemDiffCallback.DiffItem {
        // A selected chip uses the semibold body style, and any other chip uses the medium one.
        val textStyleResId: Int
            get() = if (isSelected) R.style.Body_13_SemiBold else R.style.Body_13_Medium

        companion object {
            /**
             * Copies id, name, selection state and ubl straight from the domain chip.
             */
            fun fromDomain(domain: UxFilterChip): BestProductCarouselCategoryUIModel {
                return BestProductCarouselCategoryUIModel(
                    id = domain.id,
                    name = domain.name,
                    isSelected = domain.selected,
                    ubl = domain.ubl,
                )
            }
        }
    }
}
