/*
 * Holds a UserAccount together with its Metadata as one response value.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.Metadata

data class KakaoSyncBannerResponse(
    val userAccount: UserAccount,
    val metadata: Metadata,
)
