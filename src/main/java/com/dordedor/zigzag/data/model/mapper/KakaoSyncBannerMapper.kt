/*
 * Builds a KakaoSyncBanner from the response, copying the kakaoConnected flag from its user
 * account and the banner value from its metadata, with no other transformation.
 */
package com.dordedor.zigzag.data.model.mapper

import com.dordedor.zigzag.data.response.model.KakaoSyncBannerResponse
import com.dordedor.zigzag.domain.model.mypage.KakaoSyncBanner

class KakaoSyncBannerMapper: ResponseMapper<KakaoSyncBannerResponse, KakaoSyncBanner> {

    override fun mapResponse(data: KakaoSyncBannerResponse): KakaoSyncBanner {
        return KakaoSyncBanner(
            kakaoConnected = data.userAccount.kakaoConnected,
            kakaoSyncBanner = data.metadata.kakaoSyncBanner
        )
    }
}
