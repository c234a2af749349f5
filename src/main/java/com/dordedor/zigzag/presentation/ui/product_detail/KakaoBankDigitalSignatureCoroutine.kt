package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.presentation.util.handleUrlShowingError

internal suspend fun kakaoBankDigitalSignatureCoroutine(
    productDetailActivity: ProductDetailActivity) {
    // This opens the fixed scheme URL without first checking that KakaoBank is installed.
    productDetailActivity.handleUrlShowingError("kakaobank://news")
}
