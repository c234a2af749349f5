/*
 * Binds the Kakao sync banner query resource to a required platform string and data version
 * number.
 */
package com.dordedor.zigzag.data.graphql.mypage

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

data class GetMyPageKakaoSyncBanner(
    val platform: String,
    val dataVersion: Int,
) : GraphResGraphQueries(R.string.query_my_page_kakao_sync_banner)
