package ui

import model.MainBannerItem
import model.MainBannerModel

/**
 * A main banner described by its height-to-width [ratio], whether it rolls on its own and its
 * pages; it is drawn as the home main banner with those values.
 */
interface RatioBannerUiModel : MainBannerModel {
    val ratio: Float
    val isAutoRolling: Boolean
    val bannerItemList: List<MainBannerItem>

    override val heightRatio: Float
        get() = ratio

    override val isAutoScrollEnabled: Boolean
        get() = isAutoRolling

    override val banners: List<MainBannerItem>
        get() = bannerItemList
}
