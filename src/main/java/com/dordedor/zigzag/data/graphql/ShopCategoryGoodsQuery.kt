package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphRequestBody

/**
 * One page of a shop's goods of one category (SearchShopCategoryGoodsList). The fields are the
 * query's variables: the request body carries this object itself, so setArguments is called on the
 * shared instance before getRequest. An empty category or cursor means "none" and is sent as null.
 */
class ShopCategoryGoodsQuery : GraphResGraphQueries(R.string.query_search_shop_category_goods_list) {
    var shopId: String? = null
        private set
    var categoryId: String? = null
        private set
    var priceFrom: Int? = null
        private set
    var priceTo: Int? = null
        private set
    var after: String? = null
        private set

    fun setArguments(shopId: String?, categoryId: String?, priceFrom: Int?, priceTo: Int?, after: String?) {
        this.shopId = shopId
        this.categoryId = categoryId?.takeIf { it.isNotEmpty() }
        this.priceFrom = priceFrom
        this.priceTo = priceTo
        this.after = after?.takeIf { it.isNotEmpty() }
    }

    fun getRequest(): GraphRequestBody = toRequestBody()
}
