/*
 * Binds the page info query to a page id and does not override dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPPageInfoQuery(val pageId: String) : GraphResGraphQueries(R.string.query_ddp_page_info)
