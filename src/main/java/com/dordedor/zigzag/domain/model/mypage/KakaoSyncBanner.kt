/*
 * Pairs a connection flag with an optional banner model.
 */
package com.dordedor.zigzag.domain.model.mypage

data class KakaoSyncBanner(
    val kakaoConnected: Boolean,
    val kakaoSyncBanner: com.dordedor.zigzag.domain.model.KakaoSyncBanner?,
)
