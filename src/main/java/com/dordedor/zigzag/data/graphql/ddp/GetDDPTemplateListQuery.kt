package com.dordedor.zigzag.data.graphql.ddp

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * 템플릿 목록 조회 쿼리
 * @property pageId 페이지 아이디
 */
data class GetDDPTemplateListQuery(
    val pageId :String,
): GraphResGraphQueries(R.string.query_ddp_template_list)
