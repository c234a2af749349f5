/*
 * Pairs a user account with domain Metadata, with no conversion logic.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.Metadata

data class KakaoSyncBannerResponse(
    val userAccount: UserAccount,
    val metadata: Metadata,
)
