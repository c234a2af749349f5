/*
 * Binds query_my_page_kakao_sync_banner to platform and dataVersion; as a plain class, instances
 * compare by identity, not value.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

class GetMyPageKakaoSyncBanner(
    val platform: String,
    val dataVersion: Int
) : GraphResGraphQueries(R.string.query_my_page_kakao_sync_banner)
