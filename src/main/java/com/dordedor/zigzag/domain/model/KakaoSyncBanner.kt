/*
 * Holds a single nullable myPage string and no other state.
 */
package com.dordedor.zigzag.domain.model

data class KakaoSyncBanner(
    val myPage: String?,
)
