/*
 * Maps a response whose sharing data sits one level down into the flat domain
 * LiveCommerceSharingInfo. The nested android and ios execution values are rebuilt as a domain
 * LiveCommerceSharingInfoParams. All fields are non-null strings, so the mapping does no
 * defaulting or checks.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.LiveCommerceSharingInfo
import com.dordedor.zigzag.domain.model.LiveCommerceSharingInfoParams

data class LiveCommerceSharingMetaInfoResponse(
    val ixmerioSharingMetaInfo: LiveCommerceSharingInfoResponse,
) {
    /**
     * Flattens the nested ixmerioSharingMetaInfo into the domain model; every field is copied as
     * is.
     */
    fun toDomain(): LiveCommerceSharingInfo {
        return LiveCommerceSharingInfo(
            title = ixmerioSharingMetaInfo.title,
            thumbnailImageUrl = ixmerioSharingMetaInfo.thumbnailImageUrl,
            description = ixmerioSharingMetaInfo.description,
            buttonTitle = ixmerioSharingMetaInfo.buttonTitle,
            executionParams = LiveCommerceSharingInfoParams(
                android = ixmerioSharingMetaInfo.executionParams.android,
                ios = ixmerioSharingMetaInfo.executionParams.ios,
            )
        )
    }

    data class LiveCommerceSharingInfoResponse(
        val title: String,
        val thumbnailImageUrl: String,
        val description: String,
        val buttonTitle: String,
        val executionParams: LiveCommerceSharingInfoParamsResponse,
    ) {

        data class LiveCommerceSharingInfoParamsResponse(
            val android: String,
            val ios: String,
        )
    }
}
