package model

/**
 * The home main banner: its height as a share of its width, whether it rolls on its own, and the
 * banners it pages through.
 */
interface MainBannerModel {
    val heightRatio: Float
    val isAutoScrollEnabled: Boolean
    val banners: List<MainBannerItem>
}
