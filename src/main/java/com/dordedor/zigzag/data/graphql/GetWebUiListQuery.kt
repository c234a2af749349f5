/*
 * Wraps the web UI types to request. It does not override dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.WebUiType

data class GetWebUiListQuery(
    val types: List<WebUiType>,
) : GraphResGraphQueries(R.string.query_get_web_ui_list)
