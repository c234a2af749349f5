package ui

/**
 * A group of image banners shown as pages: the fixed height (null to follow the aspect ratio),
 * the banners in page order and whether the pages roll on their own.
 */
interface ImageBannerGroupItem {
    val height: Float?
    val imageBannerList: List<ImageBannerItem>
    val isAutoRolling: Boolean
}
