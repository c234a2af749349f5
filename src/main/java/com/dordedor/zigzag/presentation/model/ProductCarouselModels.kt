package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.domain.model.UxThemeRanking
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.shared_model.ux.UxCommonText

/**
 * UI models of the product carousel components: a banner over a goods carousel, a theme ranking
 * with its chips, product cards of a carousel and the simple promotion banner.
 */
object ProductCarouselModels {

    /**
     * A banner (image or video) over a goods carousel. groupId keys the carousel's impression
     * group.
     */
    open class Item(
        val banner: Banner?,
        val data: Goods,
        val groupId: String,
    ) {
        /**
         * The goods shown in the carousel under the banner; null or empty hides the carousel.
         */
        data class Goods(val itemList: List<GoodsCarouselListUIModel>?)
    }

    /**
     * The media of an item's banner. ratio is the height over the width.
     */
    sealed class Banner {
        abstract val ratio: Float

        data class Image(
            val url: String,
            override val ratio: Float,
            val tap: Tap.Link?,
        ) : Banner()

        /**
         * stillImageUrl is shown until the video is ready; with showOnlyImage the video is never
         * played.
         */
        data class Video(
            val url: String,
            val stillImageUrl: String?,
            val showOnlyImage: Boolean,
            override val ratio: Float,
            val tap: Tap.Link?,
        ) : Banner()

        sealed class Tap {
            /**
             * A tap on the banner opens url.
             */
            data class Link(val url: String) : Tap()
        }

        /**
         * Items whose banner carries a nudge badge; the badge text is shown over the banner.
         */
        class Nudge private constructor() {
            data class NudgeBadge(val text: String?)

            class NudgeBadgeItem(
                banner: Banner?,
                data: Item.Goods,
                groupId: String,
                val nudgeBadge: NudgeBadge?,
            ) : Item(banner, data, groupId)

            class NudgeBadgeAltItem(
                banner: Banner?,
                data: Item.Goods,
                groupId: String,
                val nudgeBadge: NudgeBadge?,
            ) : Item(banner, data, groupId)
        }
    }

    /**
     * A theme ranking: a row of theme chips over one goods carousel holding the goods of every
     * chip in order.
     */
    data class ThemeRanking(
        val chipList: List<ChipWithScrollPosition>,
        val goodsCarouselList: List<GoodsCarouselListUIModel>,
    ) {
        /**
         * Goods position -> index in chipList of the chip those goods belong to. Each chip owns the
         * positions from its startPositionInGoods up to the next chip's start (the last chip: up to
         * the end of goodsCarouselList). For example, starts 0, 3 over 5 goods give 0..2 -> 0 and
         * 3..4 -> 1.
         */
        val positionInfoMap: Map<Int, Int> by lazy {
            buildMap {
                chipList.forEachIndexed { chipIndex, chip ->
                    val end = chipList.getOrNull(chipIndex + 1)?.startPositionInGoods ?: goodsCarouselList.size
                    for (position in chip.startPositionInGoods until end) put(position, chipIndex)
                }
            }
        }

        /**
         * A chip and the position in goodsCarouselList of its first goods.
         */
        data class ChipWithScrollPosition(
            val themeChipFilterItem: UxThemeRanking.ThemeChipFilterItem,
            val startPositionInGoods: Int,
        )

        /**
         * The chip was tapped.
         */
        data class ChipClicked(val themeChipFilterItem: UxThemeRanking.ThemeChipFilterItem)

        /**
         * Scrolling the goods carousel reached the goods of this chip.
         */
        data class ChipScrolled(val themeChipFilterItem: UxThemeRanking.ThemeChipFilterItem)
    }

    /**
     * A product card of a carousel; goodsPosition is its position in the carousel.
     */
    data class ProductItem(
        val data: Card,
        val goodsPosition: Int,
    ) {
        data class Card(val model: UxGoodsCard)

        /**
         * A product card whose save button was tapped.
         */
        data class SavedProductItem(
            val data: UxGoodsCard,
            val goodsPosition: Int,
        )
    }

    /**
     * A brand chip product group: rows of brand chips over one goods carousel that shows the
     * goods of the selected chip. columnCount is the number of cards visible per row, lineCount
     * the number of chip rows.
     */
    data class Model(
        val columnCount: Float?,
        val lineCount: Int?,
        val brandChipList: List<BrandChipItem>?,
        val groupId: String?,
    )

    /**
     * A brand chip and the goods shown while it is selected.
     */
    data class BrandChipItem(
        val brandChip: BrandChipDefaultUIModel,
        val data: List<GoodsCarouselListUIModel>,
    ) {
        /**
         * Same chip as shown: compared as the chips compare themselves (for the default chip, every
         * field including the selection).
         */
        fun areItemsTheSame(other: BrandChipItem): Boolean = brandChip.isSameItem(other.brandChip)
    }

    /**
     * A one-line promotion banner: an optional icon, a title, and the key color of its border.
     */
    data class PromotionBanner(
        val icon: String?,
        val title: UxCommonText?,
        val keyColor: ColorFoundation,
    )
}
