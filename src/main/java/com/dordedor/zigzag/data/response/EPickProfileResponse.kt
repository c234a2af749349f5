/*
 * Holds one profile as received; profileImageUrl is nullable, while defaultProfileImageUrl is
 * declared non-null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.EPickProfileStatus

data class EPickProfileResponse(
    val id: String,
    val status: EPickProfileStatus,
    val nickname: String,
    val profileImageUrl: String?,
    val defaultProfileImageUrl: String,
    val settingDeeplinkUrl: String,
)
