/*
 * Holds the sort order chosen for goods search, as a SearchFilter of type SORT. SortOrder maps
 * each order to a GraphQL order type, a localized title and a short string value. Assigning
 * selectOrder notifies onSelectedChanged, and setQuery copies the chosen order's apiType into a
 * SearchGoodsQuery. Parceling stores no order, so an instance rebuilt from a parcel starts at the
 * first order again.
 */
package com.dordedor.zigzag.service

import android.os.Parcel
import android.os.Parcelable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.graphql.api.type.SearchedGoodsOrderType
import com.dordedor.zigzag.service.models.SearchGoodsQuery

class GoodsSortManager : SearchFilter(), Parcelable {
    enum class SortOrder {
        SCORE_DESC,
        REVIEW_COUNT_DESC,
        DATE_CREATE_DESC,
        PRICE_ASC,
        PRICE_DESC;

        val apiType: SearchedGoodsOrderType
            get() = when (this) {
                GoodsSortManager.SortOrder.SCORE_DESC -> SearchedGoodsOrderType.SCORE_DESC
                GoodsSortManager.SortOrder.REVIEW_COUNT_DESC -> SearchedGoodsOrderType.REVIEW_COUNT_DESC
                // Names differ for this one case: DATE_CREATE_DESC maps to DATE_CREATED_DESC.
                GoodsSortManager.SortOrder.DATE_CREATE_DESC -> SearchedGoodsOrderType.DATE_CREATED_DESC
                GoodsSortManager.SortOrder.PRICE_ASC -> SearchedGoodsOrderType.PRICE_ASC
                GoodsSortManager.SortOrder.PRICE_DESC -> SearchedGoodsOrderType.PRICE_DESC
            }

        /**
         * Looked up through ResourceUtils.resourceProvider on every read rather than cached.
         */
        val title: String
            get() = when (this) {
                GoodsSortManager.SortOrder.SCORE_DESC -> ResourceUtils.resourceProvider.getString(R.string.sort_score_desc)
                GoodsSortManager.SortOrder.REVIEW_COUNT_DESC -> ResourceUtils.resourceProvider.getString(R.string.sort_review_count_desc)
                GoodsSortManager.SortOrder.DATE_CREATE_DESC -> ResourceUtils.resourceProvider.getString(R.string.sort_date_create_desc)
                GoodsSortManager.SortOrder.PRICE_ASC -> ResourceUtils.resourceProvider.getString(R.string.sort_price_asc)
                GoodsSortManager.SortOrder.PRICE_DESC -> ResourceUtils.resourceProvider.getString(R.string.sort_price_desc)
            }

        /**
         * A leading minus marks descending order, so PRICE_ASC is the only value without one.
         */
        val value: String
            get() = when (this) {
                GoodsSortManager.SortOrder.SCORE_DESC -> "-score"
                GoodsSortManager.SortOrder.REVIEW_COUNT_DESC -> "-reviewCount"
                GoodsSortManager.SortOrder.DATE_CREATE_DESC -> "-date"
                GoodsSortManager.SortOrder.PRICE_ASC -> "price"
                GoodsSortManager.SortOrder.PRICE_DESC -> "-price"
            }
    }

    /**
     * Starts at the first declared constant, SCORE_DESC.
     */
    var selectOrder = SortOrder.values().first()
        set(value) {
            // Assigning the current order again returns early, so only a real change pushes true
            // to onSelectedChanged.
            if (field == value) return
            field = value
            onSelectedChanged.onNext(true)
        }

    override val filterType: FilterType
        get() = FilterType.SORT

    override fun setQuery(query: SearchGoodsQuery) {
        // Overwrites any order already set on the query.
        query.order = selectOrder.apiType
    }

    override val isSelectable: Boolean
        get() = true

    override fun toString(): String = ResourceUtils.resourceProvider.getString(R.string.sort)

    /**
     * Empty, so a reset leaves selectOrder unchanged.
     */
    override fun reset() {}

    override fun describeContents(): Int = 0

    /**
     * Writes only the constant 1; the selected order is not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsSortManager> = object : Parcelable.Creator<GoodsSortManager> {
            override fun createFromParcel(parcel: Parcel): GoodsSortManager {
                // Reads back the single int written by writeToParcel so the parcel position stays
                // in step. The new instance starts at SCORE_DESC.
                parcel.readInt() // dummy
                return GoodsSortManager()
            }

            override fun newArray(size: Int) = arrayOfNulls<GoodsSortManager>(size)
        }
    }
}
