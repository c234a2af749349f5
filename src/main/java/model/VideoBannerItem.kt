package model

/**
 * A main banner page that plays a video over its image, with a sound button when
 * [isSoundButtonVisible] is true.
 */
interface VideoBannerItem : MainBannerItem {
    val videoUrl: String
    val isSoundButtonVisible: Boolean?
}
