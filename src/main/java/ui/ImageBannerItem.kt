package ui

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * One page of an image banner group: its image, the smaller thumbnail, where a tap leads and the
 * image's own ratio (null when the group's ratio applies).
 */
interface ImageBannerItem {
    val image: ImageFoundation
    val thumbnail: ImageFoundation
    val landingUrl: String?
    val imageRatio: Float?
}
