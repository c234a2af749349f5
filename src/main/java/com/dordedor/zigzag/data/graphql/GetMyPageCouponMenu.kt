/*
 * Singleton that passes the query_my_page_coupon_menu string resource to GraphResGraphQueries and
 * holds no variables.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetMyPageCouponMenu : GraphResGraphQueries(
    R.string.query_my_page_coupon_menu
)
