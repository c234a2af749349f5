package com.dordedor.zigzag.presentation.model

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.NotiStatus
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.domain.model.SaleComponent.SaleComponentType
import com.dordedor.zigzag.domain.model.SaleComponent.SaleFilterItem
import com.dordedor.zigzag.domain.exception.NoDataException
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.extension.parseColorOrNull
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.sale.SaleRaffleProductCardUIModel
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * One row of the sale page lists. [viewType] is the row's layout, which the data binding adapters
 * use as the view type and inflate. The nested ViewHolderItem classes are the click payloads the
 * rows hand to the page's item binding.
 */
sealed class SaleListItem(@LayoutRes val viewType: Int) : ItemDiffCallback.DiffItem {

    data class NotificationItem(
        val title: UxCommonText?,
        val adNotiTitle: String?,
        val adNotiStatus: NotiStatus,
    ) : SaleListItem(R.layout.sale_component_notification) {
        data class ViewHolderItem(val data: NotificationItem)

        val messageText: UxCommonText? get() = title
        val buttonText: String? get() = adNotiTitle
        val notification: ViewHolderItem get() = ViewHolderItem(this)
    }

    /**
     * The tab row; [withTabId] moves the selection to the tab with that id.
     */
    data class SaleTabListModel(
        val itemList: List<ProductShopItem>,
        /** Id of the tab component, the key its rendered tabs are tracked under. */
        val groupId: String? = null,
    ) : SaleListItem(R.layout.sale_tab_component) {
        fun withTabId(tabId: String?): SaleTabListModel {
            if (tabId == null) return this
            return copy(itemList = itemList.map { it.copy(selected = it.data.id == tabId) })
        }
    }

    data class ProductShopItem(
        val data: SaleComponent.SaleTabItem,
        val selected: Boolean = data.selected,
    ) : SaleListItem(R.layout.sale_tab_item) {
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            other is ProductShopItem && other.data.id == data.id
    }

    data class SaleTimeDealModel(
        val title: String,
        val dateDeadline: Long,
        val endTitle: String,
        val snackbarInfo: SaleComponent.SaleSnackBarInfo?,
    ) : SaleListItem(R.layout.sale_component_time_deal_deadline)

    /**
     * The notice banner. [backgroundColorInt] is set by [bindContext]: the dark color in night
     * mode when there is one, else the normal color; null when none parses.
     */
    data class NoticeItem(
        val image: UxCommonImage,
        val backgroundColor: UxCommonColor,
    ) : SaleListItem(R.layout.sale_component_notice) {
        var backgroundColorInt: Int? = null
            private set

        fun bindContext(context: Context) {
            val isDark = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            val color = if (isDark) backgroundColor.dark ?: backgroundColor.normal else backgroundColor.normal
            backgroundColorInt = color?.parseColorOrNull()
        }
    }

    /**
     * The segment row. [selected] marks the copy shown as the sticky header.
     */
    data class SaleSegmentTabItem(
        val groupId: String,
        val type: SaleComponentType,
        val filterItems: List<SaleFilterItem>,
        val selected: Boolean,
    ) : SaleListItem(R.layout.sale_segment_tab_view_holder) {
        fun withSelectedId(selectedId: String?): SaleSegmentTabItem {
            if (selectedId == null) return this
            return copy(filterItems = filterItems.map { it.copy(selected = it.id == selectedId) })
        }

        data class SelectAction(val data: SaleFilterItem)

        data class ViewHolderItem(val data: SaleFilterItem)
    }

    data class QuickMenuItem(
        val groupId: String,
        val type: SaleComponentType,
        val filters: List<QuickMenuFilterItem>,
        val selected: Boolean,
    ) : SaleListItem(R.layout.sale_quick_menu_view_holder) {
        fun withSelectedId(selectedId: String?): QuickMenuItem {
            if (selectedId == null) return this
            return copy(filters = filters.map { QuickMenuFilterItem(it.data.copy(selected = it.data.id == selectedId)) })
        }
    }

    data class QuickMenuFilterItem(
        val data: SaleFilterItem,
    ) : SaleListItem(R.layout.sale_quick_menu_item_view_holder) {
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            other is QuickMenuFilterItem && other.data.id == data.id

        data class ViewHolderItem(val data: SaleFilterItem)

        /** The filter is the selected one. */
        val isSelected: Boolean get() = data.selected

        /** The label's text appearance: semibold for the selected filter, regular otherwise. */
        val appearance: Int get() = if (data.selected) R.style.Caption_12_SemiBold else R.style.Caption_12_Regular

        /** The label's colour resource, by the same selection. */
        val color: Int get() = if (data.selected) R.color.text_color_selected else R.color.text_color_unselected

        /** What a tap hands to the handler: the filter as a [ViewHolderItem]. */
        val clickTarget: ViewHolderItem get() = ViewHolderItem(data)
    }

    data class ChipFilterListItem(
        val groupId: String,
        val type: SaleComponentType,
        val items: List<ChipFilterItem>,
        val selected: Boolean,
    ) : SaleListItem(R.layout.sale_chip_filter_view_holder) {
        fun withSelectedId(selectedId: String?): ChipFilterListItem {
            if (selectedId == null) return this
            return copy(items = items.map { ChipFilterItem(it.data.copy(selected = it.data.id == selectedId)) })
        }
    }

    data class ChipFilterItem(
        val data: SaleFilterItem,
    ) : SaleListItem(R.layout.sale_chip_filter_item_view_holder) {
        /** What a tap hands to the handler: the chip's category as a [CategoryItem.ViewHolderItem]. */
        val itemId: CategoryItem.ViewHolderItem get() = CategoryItem.ViewHolderItem(data)

        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            other is ChipFilterItem && other.data.id == data.id
    }

    data class SaleHeaderModel(
        val header: SaleComponent.SaleListHeader,
    ) : SaleListItem(R.layout.sale_header_ui_item)

    /**
     * A list-header filter check box at [index].
     */
    data class SaleListHeaderItem(
        val saleFilterItem: SaleFilterItem,
        val index: Int,
    ) : SaleListItem(R.layout.sale_list_header_check_box_item) {
        val filter: com.dordedor.zigzag.domain.model.Filter
            get() = com.dordedor.zigzag.domain.model.Filter(
                id = index,
                strId = saleFilterItem.id,
                name = saleFilterItem.name.orEmpty(),
                selected = saleFilterItem.selected,
                position = index,
                disabled = saleFilterItem.disabled,
                ubl = saleFilterItem.ubl,
            )
        val clickTarget: ToggleFilterItem.ViewHolderItem get() = ToggleFilterItem.ViewHolderItem(saleFilterItem)
    }

    data class HeaderItem(
        val headerElement: HeaderElement,
        val onButtonClick: () -> Unit,
    ) : SaleListItem(R.layout.sale_header_element_view_holder) {
        // The click lambda is recreated on every mapping, so only the header is compared.
        override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            other is HeaderItem && other.headerElement == headerElement
    }

    data class ProductCarouselItem(
        val id: String,
        val itemList: List<SaleRaffleProductCardUIModel>,
    ) : SaleListItem(R.layout.sale_raffle_carousel_view_holder) {
        override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
            other is ProductCarouselItem && other.id == id
    }

    data object Loading : SaleListItem(R.layout.sale_components_loading)

    /**
     * Error rows: [Error] replaces the whole page, [ErrorWithType] keeps the rows above the filter
     * level [typeValue] that failed, [StatusError] and [PagingError] come from the component list.
     */
    sealed class ItemViewModel(open val throwable: Throwable) : SaleListItem(R.layout.sale_component_error_item) {
        /**
         * The empty view's error: a NoDataException's own type (SERVER when it has none), NETWORK for
         * a network failure, else SERVER.
         */
        val errorType: ErrorType
            get() = throwable.let { e ->
                when {
                    e is NoDataException -> e.action ?: ErrorType.SERVER
                    e.isNetworkError -> ErrorType.NETWORK
                    else -> ErrorType.SERVER
                }
            }

        data class Error(override val throwable: Throwable) : ItemViewModel(throwable)

        data class ErrorWithType(
            val typeValue: SaleComponentType?,
            override val throwable: Throwable,
        ) : ItemViewModel(throwable)

        data class StatusError(override val throwable: Throwable) : ItemViewModel(throwable)

        data class PagingError(override val throwable: Throwable) : ItemViewModel(throwable)
    }

    object SaleTabItem {
        data class ViewHolderItem(val data: SaleComponent.SaleTabItem)
    }

    object SaleSnackBarInfo {
        data class ViewHolderItem(val data: SaleComponent.SaleSnackBarInfo?)
    }

    object ToggleFilterItem {
        data class ViewHolderItem(val data: SaleFilterItem)
    }

    object CategoryItem {
        data class ViewHolderItem(val data: SaleFilterItem)
    }

    object SaleSortingItem {
        data class ViewHolderItem(val data: List<SaleComponent.SaleSortingItem>)
    }

    object BannerItem {
        data object ViewHolderItem
    }
}
