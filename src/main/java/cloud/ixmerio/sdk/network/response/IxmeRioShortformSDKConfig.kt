/*
 * Holds the shortform SDK settings parsed from JSON, where any setting may be missing. Each
 * private nullable field is bound to its JSON key by @SerializedName, and a matching public getter
 * returns that value or a fixed default, so callers never see null. All four preview margins come
 * from one nested object.
 */
package cloud.ixmerio.sdk.network.response

import androidx.annotation.Keep
import cloud.ixmerio.sdk.common.IxmeRioPreviewPositionConfig
import com.google.gson.annotations.SerializedName

@Keep
data class IxmeRioShortformSDKConfig(
    val detailUrl: String?,
    val ugcUrl: String?,
    val youtubeUrl: String?,
    @SerializedName("detailApiInitializeCount") private val _detailApiInitializeCount: Int?,
    @SerializedName("detailApiPaginationCount") private val _detailApiPaginationCount: Int?,
    @SerializedName("listApiInitializeCount") private val _listApiInitializeCount: Int?,
    @SerializedName("listApiPaginationCount") private val _listApiPaginationCount: Int?,
    @SerializedName("previewMargin") private val _previewMargin: IxmeRioShortformPreviewSizeConfig?,
    @SerializedName("previewMaxSize") private val _previewMaxSize: Int?,
    @SerializedName("previewRadius") private val _previewRadius: Int?,
    @SerializedName("previewPosition") private val _previewPosition: IxmeRioPreviewPositionConfig?,
    @SerializedName("enabledSwipeOut") private val _enabledSwipeOut: Boolean?,
    @SerializedName("previewUseCloseButton") private val _previewUseCloseButton: Boolean?,
    @SerializedName("previewDetailCollectionListAll") private val _previewDetailCollectionListAll: Boolean?,
    @SerializedName("mixWithOthers") private val _mixWithOthers: Boolean?,
    @SerializedName("isCached") private val _isCached: Boolean?,
    @SerializedName("previewIsMuted") private val _previewIsMuted: Boolean?,
) {

    /**
     * Defaults are applied on every read, not stored. A missing detailApiInitializeCount reads as
     * 3, while a sent 0 stays 0.
     */
    val detailApiInitializeCount: Int get() = _detailApiInitializeCount ?: 3
    val detailApiPaginationCount: Int get() = _detailApiPaginationCount ?: 10
    val listApiInitializeCount: Int get() = _listApiInitializeCount ?: 10
    val listApiPaginationCount: Int get() = _listApiPaginationCount ?: 10

    val previewMaxSize: Int get() = _previewMaxSize ?: 180
    val previewRadius: Int get() = _previewRadius ?: 10
    val previewPosition: IxmeRioPreviewPositionConfig get() = _previewPosition ?: IxmeRioPreviewPositionConfig.BOTTOM_RIGHT
    /**
     * A null previewMargin makes all four sides 16. Otherwise each side comes from it, falling
     * back to 16 where that side is null.
     */
    val previewMarginTop: Int get() = _previewMargin?.top ?: 16
    val previewMarginBottom: Int get() = _previewMargin?.bottom ?: 16
    val previewMarginLeft: Int get() = _previewMargin?.left ?: 16
    val previewMarginRight: Int get() = _previewMargin?.right ?: 16
    /**
     * Only a missing flag takes the default. A false sent in the JSON is kept. Every flag defaults
     * to true except previewDetailCollectionListAll.
     */
    val previewUseCloseButton: Boolean get() = _previewUseCloseButton ?: true
    val previewDetailCollectionListAll: Boolean get() = _previewDetailCollectionListAll ?: false

    val enabledSwipeOut: Boolean get() = _enabledSwipeOut ?: true

    val isCached: Boolean get() = _isCached ?: true
    val previewIsMuted: Boolean get() = _previewIsMuted ?: true

    val mixWithOthers: Boolean get() = _mixWithOthers ?: true
}
