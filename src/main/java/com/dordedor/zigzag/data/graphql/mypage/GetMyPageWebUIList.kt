/*
 * Binds the my-page web UI list query resource to the list of web UI types to request.
 */
package com.dordedor.zigzag.data.graphql.mypage

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries
import com.dordedor.zigzag.domain.model.WebUiType

data class GetMyPageWebUIList(
    val types: List<WebUiType>,
) : GraphResGraphQueries(R.string.query_my_page_web_ui_list)
