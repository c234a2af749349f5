package com.dordedor.zigzag.data.graphql

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R

/**
 * 라이브 커머스 공유 정보 조회
 * */
@StabilityInferred(parameters = 0)
data class FetchLiveCommerceSharingInfoQuery(val campaignKey: String?) : GraphResGraphQueries(R.string.live_commerce_fetch_sharing_info)
