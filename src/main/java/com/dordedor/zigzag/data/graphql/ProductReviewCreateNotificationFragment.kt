/*
 * A singleton fragment whose text comes from one string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewCreateNotificationFragment : GraphResFragment(R.string.fragment_product_review_create_notification)
