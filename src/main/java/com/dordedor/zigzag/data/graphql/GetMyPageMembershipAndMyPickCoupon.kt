/*
 * Singleton for query_my_page_membership_and_my_pick_coupon whose dependencies getter builds a new
 * one-element set holding UxCommonTextFragment on each read.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R
import com.pelribex.network.core.graphql.GraphElements

object GetMyPageMembershipAndMyPickCoupon : GraphResGraphQueries(
    R.string.query_my_page_membership_and_my_pick_coupon
) {
    override val dependencies: Set<GraphElements> get() = setOf(UxCommonTextFragment)
}
