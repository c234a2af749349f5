package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * 이미지 업로드를 위한 presigned url 목록 요청 쿼리
 */
data class GetEPickPresignedImageUrlListQuery(
    val extensionList: List<String>,
) : GraphResGraphQueries(
    resId = R.string.query_epick_presigned_image_url_list,
)
