/*
 * Singleton GraphQL query built on a string resource id that declares no fragment dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetCartItemsCountQuery  : GraphResGraphQueries(R.string.query_cart_items_count)
