/*
 * Carries a story id, a coupon id and a save-store flag for a mutation whose text comes from a
 * string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class IssueStoryCoupon(
    val storyId: String,
    val couponId: String,
    val withSaveStore: Boolean
) : GraphResGraphQueries(R.string.mutation_issue_story_coupon)
