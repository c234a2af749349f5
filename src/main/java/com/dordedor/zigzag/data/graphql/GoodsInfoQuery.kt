package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphRequestBody

/**
 * One page of goods for a Z-only TPO style. The fields are the query's variables: the request body
 * carries this object itself, so setParams is called on the shared instance before getRequest.
 * The arguments come in the order the recommend page query takes them (sorting, age filter, then
 * the cursor). An empty sorting id or cursor means "none" and is sent as null, so the first page
 * is asked for without a cursor.
 */
class GoodsInfoQuery : GraphResGraphQueries(R.string.query_zonly_tpo_goods_info) {
    var tpoId: String? = null
        private set
    var sortingId: String? = null
        private set
    var ageFilterId: Int? = null
        private set
    var after: String? = null
        private set

    fun setParams(tpoId: String?, sortingId: String?, ageFilterId: Int?, after: String?): GoodsInfoQuery = apply {
        this.tpoId = tpoId
        this.sortingId = sortingId?.takeIf { it.isNotEmpty() }
        this.ageFilterId = ageFilterId
        this.after = after?.takeIf { it.isNotEmpty() }
    }

    fun getRequest(): GraphRequestBody = toRequestBody()
}
