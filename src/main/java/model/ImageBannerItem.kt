package model

/**
 * A main banner page that shows only its image.
 */
interface ImageBannerItem : MainBannerItem
