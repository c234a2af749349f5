/*
 * Holds the raw profile in a nested response type and converts it to the EPickProfile domain
 * model.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.EPickProfile
import com.dordedor.zigzag.domain.model.EPickProfileStatus

data class EPickProfileDataResponse(val epickProfile: EPickProfileResponse) {
    /**
     * Passes the six fields by position, so their order must match the order of the EPickProfile
     * constructor's parameters.
     */
    fun toDomain(): EPickProfile = EPickProfile(
        epickProfile.id,
        epickProfile.status,
        epickProfile.nickname,
        epickProfile.profileImageUrl,
        epickProfile.defaultProfileImageUrl,
        epickProfile.settingDeeplinkUrl
    )

    /**
     * Of these fields, only profileImageUrl is declared nullable; defaultProfileImageUrl is a
     * non-null String.
     */
    data class EPickProfileResponse(
        val id: String,
        val status: EPickProfileStatus,
        val nickname: String,
        val profileImageUrl: String?,
        val defaultProfileImageUrl: String,
        val settingDeeplinkUrl: String,
    )
}
