package com.dordedor.zigzag.data.graphql

import com.pelribex.network.core.graphql.GraphRequestBody

/**
 * A built GraphQL request, handed to the repositories that send it as it is.
 */
class ShopFilterInfoQuery(val request: GraphRequestBody)
