package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphRequestBody

/**
 * The Z-only TPO style tabs. Takes no arguments, so one shared instance serves every call.
 */
class TpoListQuery : GraphResGraphQueries(R.string.query_zonly_tpo_list) {

    fun getRequest(): GraphRequestBody = toRequestBody()
}
