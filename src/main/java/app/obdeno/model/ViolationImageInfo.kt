package app.obdeno.model

/**
 * 위반 사항이 있는 이미지 정보 (화면명 + ImageLoadInfo)
 */
data class ViolationImageInfo(
    val screenName: String,
    val imageLoadInfo: ImageLoadInfo,
)
