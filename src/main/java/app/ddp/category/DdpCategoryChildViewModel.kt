/*
 * Builds the data for a horizontal row of category tabs. The categories LiveData is derived from
 * categoryList, and each emitted list goes through toComponentItems, which turns every item into a
 * carousel UI model. Each model carries the shared onClick handler, a log event and extra log
 * parameters. When no item is flagged selected, the first tab is shown as selected. The Style
 * value chooses the tab item layout, its height and its start and end spacing, but the row's own
 * viewType stays fixed.
 */
package app.ddp.category

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPCategoryItem
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.presentation.ui.ddp.BaseDDPComponentItem
import com.dordedor.zigzag.presentation.ui.ddp.component.common.DDPCategoryCarouselUIModel
import com.pelribex.logger.ks_log.createParamMap

/**
 * The component type, id and span size go to the base item unchanged; style defaults to TextStyle
 * with its default large tab height.
 */
class DdpCategoryChildViewModel(
    componentType: DDPComponentType,
    componentId: String,
    spanSize: Int,
    categoryList: LiveData<List<DDPCategoryItem>>,
    val style: Style = Style.TextStyle(),
    val onClick: (DDPCategoryCarouselUIModel) -> Unit,
) : BaseDDPComponentItem(componentType, componentId, spanSize) {

    /**
     * Returned as viewType for every style; Style.layoutRes varies the tab item layout only.
     */
    private val layoutRes = R.layout.ddp_category_child

    /**
     * Look of a category tab: item layout, height and horizontal spacings.
     */
    sealed class Style private constructor(
        @LayoutRes val layoutRes: Int,
        @DimenRes val heightRes: Int,
        @DimenRes val paddingStart: Int,
        @DimenRes val paddingEnd: Int,
    ) {
        /**
         * Styles that use the selected-tab layouts.
         */
        sealed interface SelectedStyle {
            /**
             * Unlike the two text variants below, the background colour has no default and must be
             * passed; uses 12 spacing on both sides.
             */
            data class SelectedDefaultStyle(
                @ColorRes val backgroundColorResId: Int,
            ) : Style(
                R.layout.ddp_category_tab_item_selected_default,
                R.dimen.ddp_selected_category_tab_text_height,
                R.dimen.spacing_12,
                R.dimen.spacing_12,
            ),
                SelectedStyle

            /**
             * Has no parameters, so it is a single object; it uses the same 16/8 spacings as
             * DDPRounded but the selected-tab text height.
             */
            object SelectedRoundedStyle :
                Style(
                    R.layout.ddp_category_tab_item_selected_rounded,
                    R.dimen.ddp_selected_category_tab_text_height,
                    R.dimen.spacing_16,
                    R.dimen.spacing_8,
                ),
                SelectedStyle

            /**
             * Same spacings and height as SelectedTextStyle, with zero end padding; differs only
             * in layout and a gray default background.
             */
            data class SelectedText2ndStyle(
                @ColorRes val backgroundColorResId: Int = R.color.gray_100,
            ) : Style(
                R.layout.ddp_category_tab_item_selected_2nd,
                R.dimen.ddp_selected_category_tab_text_height,
                R.dimen.spacing_6,
                R.dimen.spacing_0,
            ),
                SelectedStyle

            /**
             * Default background is white, compared with gray for SelectedText2ndStyle.
             */
            data class SelectedTextStyle(
                @ColorRes val backgroundColorResId: Int = R.color.white,
            ) : Style(
                R.layout.ddp_category_tab_item_selected,
                R.dimen.ddp_selected_category_tab_text_height,
                R.dimen.spacing_6,
                R.dimen.spacing_0,
            ),
                SelectedStyle
        }

        /**
         * default style
         */
        data class TextStyle(
            @DimenRes val categoryHeight: Int = R.dimen.z_tab_large_height,
        ) : Style(
            R.layout.ddp_category_tab_item,
            categoryHeight,
            R.dimen.spacing_10,
            R.dimen.home_recommend_category_text_left_spacing,
        )

        /**
         * Shares height and 16 start spacing with RoundedCatalogCarouselGroup; its end spacing is
         * 8 instead of 6.
         */
        data object DDPRounded : Style(
            R.layout.ddp_category_tab_item_rounded_radius_8,
            R.dimen.z_tab_large_height,
            R.dimen.spacing_16,
            R.dimen.spacing_8,
        )

        data object RoundedCatalogCarouselGroup : Style(
            R.layout.ddp_category_tab_item_rounded_radius_6,
            R.dimen.z_tab_large_height,
            R.dimen.spacing_16,
            R.dimen.spacing_6,
        )
    }

    /**
     * Does not depend on style, so rows with different styles report the same view type.
     */
    override val viewType: Int get() = layoutRes

    /**
     * Recomputed from the whole list on each emission of categoryList, so selection defaults are
     * reapplied every time.
     */
    val categories: LiveData<List<DDPCategoryCarouselUIModel>> = categoryList.map { list ->
        list.toComponentItems()
    }

    /**
     * Positions and selection come from list order, so reordering the input changes which tab is
     * selected by default and the logged ITEM_IDX.
     */
    private fun List<DDPCategoryItem>.toComponentItems(): List<DDPCategoryCarouselUIModel> {
        // Without a selected tab, the first one is shown as selected.
        val hasSelectedTab = any { it.selected }
        // Example: for [A, B, C] all unselected, A becomes selected and B and C stay unselected;
        // if B is already selected, all three items are passed through unchanged.
        return mapIndexed { index, item ->
            DDPCategoryCarouselUIModel(
                category = item.takeIf {
                    // takeIf yields null when nothing is selected, so the elvis branch replaces
                    // the item with a copy.
                    hasSelectedTab
                } ?: item.copy(
                    selected = index.isFirstItem(),
                ),
                categoryTapped = onClick,
                logObject = item.ubl?.ublObject?.let {
                    // A ubl object is preferred when present; otherwise a Category2 event is built
                    // from the title text, and both use spanCount as the index.
                    LogObject.fromUblObject(
                        ubl = it,
                        index = spanCount,
                    )
                } ?: LogObject.Category2(item.title.text).buildEvent(
                    index = spanCount,
                ),
                logExtraData = createParamMap(
                    LogParam.ITEM_IDX to index,
                    LogParam.COMPONENT_IDX to spanCount,
                    LogParam.CATEGORY_ID to item.categoryId,
                    LogParam.CATEGORY to item.title.text,
                    LogParam.SERVER_LOG to item.ubl?.serverLog,
                ),
            )
        }
    }

    /**
     * Only index 0 counts as first, so an empty list yields an empty result.
     */
    private fun Int.isFirstItem() = this == 0
}
