/*
 * Holds a video's url, a thumbnail image that is always present, and whether sound is enabled.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvVideo(
    val isSoundEnabled: Boolean, // 사운드 출력 여부
    val thumbnailImage: CnvImage,
    val url: String,
)
