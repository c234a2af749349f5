/*
 * Defines the row types of a shop-ranking list, each passing its layout resource to the sealed
 * base so an adapter can choose a view per row. Header, shop and shop-group rows also implement
 * Trackable.AtfComponent, exposing a groupId built from a fixed key, the shop id or the group
 * title. Shop rows carry ranking, bookmark and ad state, convert to a logging model, and turn an
 * optional server log string into extras. Diffing matches shop rows by shop id and hands every
 * other pair to the DiffItem default.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.LogParam
import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.ShopRanking
import com.dordedor.zigzag.domain.model.ShopRankingVariance
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopListItem
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopMarker
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.createParamMap
import log.ext.toLogExtras

sealed class ShopRankingItemModel(@LayoutRes val layoutId: Int) : ItemDiffCallback.DiffItem, ListItem {

    /**
     * A plain class rather than a data class, so two footer instances are equal only when they are
     * the same object.
     */
    class LoadingFooterUIModel : ShopRankingItemModel(R.layout.view_item_footer_loading)

    data class GuideUIModel(
        val isDividerVisible: Boolean = true,
    ) : ShopRankingItemModel(R.layout.shops_ranking_guide_item)

    data class NewShopListUIModel(
        val newShopList: List<ShopRanking>,
        val newShopMoreTap: NewShopMoreTap = NewShopMoreTap(newShopList),
    ) : ShopRankingItemModel(R.layout.shops_ranking_list_header_item), Trackable.AtfComponent {

        /**
         * The key is a fixed string, so every instance of this row type reports the same groupId.
         */
        private val groupKey: String = "c_g_n_s_l"

        class NewShopMoreTap(val newShopList: List<ShopRanking>)

        override val groupId: String
            get() = groupKey
    }

    data class FilterHeaderUIModel(
        val hasFilter: Boolean,
        val filterList: List<FilterListItemModel>,
        val rankingInfoTap: RankingInfoTap = RankingInfoTap.DefaultRankingInfoTap,
    ) : ShopRankingItemModel(R.layout.shops_ranking_filter_header), Trackable.AtfComponent {

        private val groupKey: String = "c_g_f_h"

        sealed class RankingInfoTap {
            object DefaultRankingInfoTap : RankingInfoTap()
        }

        override val groupId: String
            get() = groupKey
    }

    data class ShopUIModel(
        val data: StoreInfo,
        val variance: ShopRankingVariance?,
        val ranking: Int,
        val isFiltered: Boolean,
        val itemPosition: Int,
        val isBookmarked: Boolean,
        val goodsUIModelList: List<RankingItemUIModel>?,
        val isAd: Boolean,
        val log: String?,
    ) : ShopRankingItemModel(R.layout.shops_ranking_item), Trackable.AtfComponent {

        /**
         * Maps this row to the ranking logging model, taking shopName from data.name and
         * shopPosition from itemPosition rather than from ranking.
         */
        fun toLogModel(): ShopUiModel = ShopUiModel.ShopRankingUiModel(
            shop = data,
            isBookmarked = isBookmarked,
            shopPosition = itemPosition,
            shopName = data.name,
            ranking = ranking,
            isAd = isAd,
            log = log,
        )

        /**
         * Built once at construction from the shop id, so a shop whose id is 42 gets the key
         * c_g_42.
         */
        private val groupKey: String = "c_g_${data.shopId}"

        override val groupId: String
            get() = groupKey

        /**
         * Null when log is null; otherwise a map holding one SERVER_LOG entry with the log
         * converted through toLogExtras, computed once when the row is created.
         */
        val logExtras: HashMap<LogExtraKey, Any>? = log?.let {
            createParamMap(
                LogParam.SERVER_LOG to it.toLogExtras(),
            )
        }
    }

    data class UpdateInfoHeaderUIModel(
        val rankingUpdated: String?,
        val infoTap: UpdateInfoTap = UpdateInfoTap.DefaultUpdateInfoTap,
    ) : ShopRankingItemModel(R.layout.shops_ranking_update_info_header), Trackable.AtfComponent {

        private val groupKey: String = "c_g_u_i_h"

        sealed class UpdateInfoTap {
            object DefaultUpdateInfoTap : UpdateInfoTap()
        }

        override val groupId: String
            get() = groupKey
    }

    data class UxShopGroupUIModel(
        val totalCount: Int,
        val title: String,
        val columnCount: Float?,
        val shopList: List<SimilarShopListItem.ShopCardItem>,
    ) : ShopRankingItemModel(R.layout.view_ux_item_shop_group), SimilarShopMarker, Trackable.AtfComponent {

        /**
         * Built from the title, so two shop groups with the same title share one groupId.
         */
        private val groupKey: String = "c_g_${title}"

        override val groupId: String
            get() = groupKey
    }

    /**
     * Shop items are matched by their shop id; everything else uses the default comparison.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean =
        if (this is ShopUIModel && other is ShopUIModel) {
            // Only the shop id is compared, so the same shop keeps its row identity when its
            // ranking, bookmark state or position changes.
            this.data.shopId == other.data.shopId
        } else {
            // Reached when either side is not a shop row, including a shop row compared with a
            // header.
            super.areItemsTheSame(other)
        }
}
