package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

/**
 * 태그, 유저 이름 검색
 */
data class GetEPickSearchedTagListQuery(
    val keyword: String,
    val profileLimit: Int,
    val tagLimit: Int,
) : GraphResGraphQueries(
    resId = R.string.query_epick_searched_list,
)
