/*
 * Selects the pages query resource by type and does not override dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPPagesQuery(val type: String) : GraphResGraphQueries(R.string.query_ddp_pages)
