/*
 * Pages a reviewer's reviews, taking limitCount entries after skipping skipCount.
 */
package com.dordedor.zigzag.domain.model

data class UserReviewListParameter(val reviewerId: String, val limitCount: Int, val skipCount: Int)
