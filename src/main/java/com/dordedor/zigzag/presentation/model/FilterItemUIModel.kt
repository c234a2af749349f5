/*
 * Defines the sealed family of row models that a search-filter list renders, each subtype passing
 * its own layout resource up to the base. Leaf models (chip, grid cell, store, range bar,
 * breadcrumb item, search box) wrap a SearchFilterValueInput naming the filter value they edit,
 * while list models (chip list, grid list, store list, breadcrumb) group leaves into one row. Leaf
 * models that log build their event from the server-supplied ubl when it is present and otherwise
 * from a local event keyed by the lowercased input key. hasSelectedItem and areItemsTheSame let
 * callers check selection and diff rows without knowing the concrete subtype.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import app.analytics.LogObject
import app.analytics.LogParam
import app.analytics.Section
import app.analytics.StringId
import badge2.AutoCompleteBadge as StoreBadge
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.domain.model.PlaceHolder
import com.dordedor.zigzag.domain.model.SearchFilterValueInput
import com.dordedor.zigzag.domain.model.SearchRangeFilter
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.search_filter.SearchFilterListener
import com.dordedor.zigzag.util.TextFormatValidator
import com.pelribex.logger.ks_log.LogObject as LogEvent
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap

/**
 * The layout resource is stored once and also returned from getStringRes, so both report the same
 * value.
 */
sealed class FilterItemUIModel(
    @LayoutRes private val layoutRes: Int,
): StringResourceItem(layoutRes), ItemDiffCallback.DiffItem {

    override fun getStringRes(): Int = layoutRes

    /**
     * Only a pair of search boxes gets key-based identity here; every other pair, including a
     * search box compared with any other subtype, goes to the parent's comparison.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Search boxes are the same item when they edit the same filter key
        if (this is SearchBoxUIModel && other is SearchBoxUIModel) {
            return this.input.key == other.input.key
        }
        return super.areItemsTheSame(other)
    }

    /**
     * List rows check their children's isSelected, a range bar counts once either bound is set,
     * and a breadcrumb row is always true. Leaf rows, messages and search boxes fall to the else
     * branch and report false even when the leaf itself is selected; an empty itemList also gives
     * false.
     */
    fun hasSelectedItem(): Boolean {
        return when (this) {
            is ChipListUIModel -> {
                this.itemList.any { it.isSelected }
            }
            is GridListUIModel -> {
                this.itemList.any { it.isSelected }
            }
            is StoreListUIModel -> {
                this.itemList.any { it.isSelected }
            }
            is RangeBarUIModel -> {
                // Either bound alone is enough, so selectedMin = 10 with selectedMax = null still
                // yields true.
                this.selectedMin != null || this.selectedMax != null
            }
            is BreadcrumbUIModel -> true
            else -> false
        }
    }

    data class ChipUIModel constructor(
        val parentId: String,
        val name: String,
        val count: Int,
        val isSelected: Boolean = false,
        val isDisabled: Boolean = false,
        val icon: SearchFilterIcon? = null,
        val input: SearchFilterValueInput,
        override val ubl: UxUbl?
    ) : FilterItemUIModel(R.layout.filter_item_chip_item),
        SearchFilterHost.SearchFilterHostWithLog {

        /**
         * Recomputed on each read from count, passing 999 as the cap to the formatter.
         */
        val countText: String
            get() = TextFormatValidator.formatCount(count, 999)

        override fun getSearchFilterValueInput(): SearchFilterValueInput = input

        /**
         * Prefers the ubl object converted through LogObject. Only when ubl or its ublObject is
         * null does it build a Button2 event with the chip name as action and the lowercased key
         * as section, so key COLOR gives section color.
         */
        override fun getLogEvent(): LogEvent {
            return ubl?.ublObject?.let {
                with(LogObject) { it.fromUxObject() }
            } ?: LogObject.Button2(
                action = StringId(name)
            ).createEvent(
                Section(getSearchFilterValueInput().key.lowercase())
            )
        }

        /**
         * Returns null when there is no server log, so callers get no extra data rather than an
         * empty map.
         */
        override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
            return ubl?.serverLog?.let {
                createParamMap(
                    LogParam.SERVER_LOG to it
                )
            }
        }
    }

    data class ChipListUIModel constructor(
        val title: String? = null,
        val itemList: List<ChipUIModel>,
        val maxLine: Int? = null,
        val emptyMessage: String? = null,
    ) : FilterItemUIModel(R.layout.filter_item_chip_list_item)

    /**
     * Same logging contract as ChipUIModel, but isDisabled comes before count here, so positional
     * construction differs between the two.
     */
    data class GridUIModel constructor(
        val parentId: String,
        val name: String,
        val isDisabled: Boolean = false,
        val count: Int,
        val isSelected: Boolean = false,
        val input: SearchFilterValueInput,
        override val ubl: UxUbl?,
    ) : FilterItemUIModel(R.layout.filter_item_grid_item),
        SearchFilterHost.SearchFilterHostWithLog {

        override fun getSearchFilterValueInput(): SearchFilterValueInput = input

        override fun getLogEvent(): LogEvent {
            return ubl?.ublObject?.let {
                with(LogObject) { it.fromUxObject() }
            } ?: LogObject.Button2(
                action = StringId(name)
            ).createEvent(
                Section(getSearchFilterValueInput().key.lowercase()),
            )
        }

        override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
            return ubl?.serverLog?.let {
                createParamMap(
                    LogParam.SERVER_LOG to it
                )
            }
        }
    }

    /**
     * spanCount travels with the cells for the grid layout; hasSelectedItem looks only at
     * itemList.
     */
    data class GridListUIModel constructor(
        val spanCount: Int,
        val itemList: List<GridUIModel>,
    ) : FilterItemUIModel(R.layout.filter_item_grid_list_item)

    data class StoreUIModel(
        val storeName: String,
        val count: Int,
        val isSelected: Boolean,
        val isDisabled: Boolean,
        val input: SearchFilterValueInput,
        val typicalImageUrl: String,
        val styleList: List<String>,
        val badgeList: List<StoreBadge>,
        override val ubl: UxUbl?
    ) : FilterItemUIModel(R.layout.filter_item_store_item),
        SearchFilterHost.SearchFilterHostWithLog {

        /**
         * These values are computed once at construction, unlike ChipUIModel.countText, and since
         * they sit outside the primary constructor they take no part in the data class equals or
         * copy comparison.
         */
        val hasBadge: Boolean = badgeList.isNotEmpty()

        val hasStyle: Boolean = styleList.isNotEmpty()

        val countText = TextFormatValidator.formatCount(count, 999)

        override fun getSearchFilterValueInput(): SearchFilterValueInput = input

        /**
         * The fallback event uses storeName as its action, since this model has no name field.
         */
        override fun getLogEvent(): LogEvent {
            return ubl?.ublObject?.let {
                with(LogObject) { it.fromUxObject() }
            } ?: LogObject.Button2(
                action = StringId(storeName)
            ).createEvent(
                Section(getSearchFilterValueInput().key.lowercase())
            )
        }

        override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
            return ubl?.serverLog?.let {
                createParamMap(
                    LogParam.SERVER_LOG to it
                )
            }
        }
    }

    data class StoreListUIModel(
        val title: String? = null,
        val itemList: List<StoreUIModel>,
    ) : FilterItemUIModel(R.layout.filter_item_store_list_item)

    /**
     * A null selectedMin or selectedMax stands for no chosen bound, which is how hasSelectedItem
     * reads it.
     */
    data class RangeBarUIModel(
        val min: Int,
        val max: Int,
        val interval: SearchRangeFilter,
        val selectedMin: Int? = null,
        val selectedMax: Int? = null,
        val input: SearchFilterValueInput,
        val rangeTextReplacement: String?,
        val contentDescriptionTitle: String,
        override val ubl: UxUbl?
    ) : FilterItemUIModel(R.layout.filter_item_range_bar_list_item),
        SearchFilterHost.SearchFilterHostWithLog {

        override fun getSearchFilterValueInput(): SearchFilterValueInput = input

        /**
         * The fallback id is the lowercased key plus _range, so key PRICE gives id price_range in
         * section price.
         */
        override fun getLogEvent(): LogEvent {
            return ubl?.ublObject?.let {
                with(LogObject) { it.fromUxObject() }
            } ?: LogObject.RangeBar(
                id = "${input.key.lowercase()}_range"
            ).createEvent(
                Section(getSearchFilterValueInput().key.lowercase())
            )
        }

        /**
         * Unlike the other models this never returns null: the filter start and end from
         * input.minValue and input.maxValue are always present, and the server log joins the same
         * map only when it exists.
         */
        override fun getLogExtraData(): HashMap<LogExtraKey, Any> {
            val param = createParamMap(
                LogParam.FILTER_START to input.minValue,
                LogParam.FILTER_END to input.maxValue,
            )
            ubl?.serverLog?.let {
                param[LogParam.SERVER_LOG] = it
            }
            return param
        }
    }

    /**
     * Implements only SearchFilterHost, so it has no log event even though it carries ubl; the
     * diff treats it as the same item whenever its input key matches.
     */
    data class SearchBoxUIModel(
        val placeHolder: PlaceHolder,
        val name: String? = null,
        val text: String? = null,
        val input: SearchFilterValueInput,
        val parentPosition: Int,
        val listener: SearchFilterListener?,
        override val ubl: UxUbl?,
    ) : FilterItemUIModel(R.layout.filter_item_search_box_list_item),
        SearchFilterHost {
        /**
         * Built once from the parentPosition given at construction and kept out of equals, as it
         * is not a constructor property.
         */
        val searchBoxState = FilterUIModel.ScrollToPosition(parentPosition)

        /**
         * Search is the only SearchBoxMode declared here, and this property is fixed to it.
         */
        val mode: SearchBoxMode = SearchBoxMode.Search

        override fun getSearchFilterValueInput(): SearchFilterValueInput = input

        interface SearchBoxMode {
            data object Search : SearchBoxMode
        }
    }

    data class MessageUIModel constructor(
        val text: String,
    ) : FilterItemUIModel(R.layout.filter_item_message_list_item)

    data class BreadcrumbItemUIModel constructor(
        val id: String,
        val name: String,
        val input: SearchFilterValueInput,
        val isDisabled: Boolean,
        @ColorRes val textColorRes: Int = R.color.gray_400,
        override val ubl: UxUbl?,
    ) : FilterItemUIModel(R.layout.filter_item_breadcrumb_item_list_item),
        SearchFilterHost.SearchFilterHostWithLog {

        override fun getSearchFilterValueInput(): SearchFilterValueInput = input

        /**
         * The fallback section appends _header to the lowercased key, so key CATEGORY gives
         * category_header, keeping these events apart from chip and grid events that use the bare
         * key.
         */
        override fun getLogEvent(): LogEvent {
            return ubl?.ublObject?.let {
                with(LogObject) { it.fromUxObject() }
            } ?: LogObject.Button2(
                action = StringId(name)
            ).createEvent(
                Section("${input.key.lowercase()}_header"),
            )
        }

        override fun getLogExtraData(): HashMap<LogExtraKey, Any>? {
            return ubl?.serverLog?.let {
                createParamMap(
                    LogParam.SERVER_LOG to it
                )
            }
        }
    }

    /**
     * Groups breadcrumb items into one row with its own layout, separate from the per-item layout
     * each BreadcrumbItemUIModel passes up.
     */
    data class BreadcrumbUIModel(
        val itemList: List<BreadcrumbItemUIModel>,
    ) : FilterItemUIModel(R.layout.filter_item_breadcrumb_list_item)
}
