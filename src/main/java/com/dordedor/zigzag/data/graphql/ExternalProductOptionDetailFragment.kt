/*
 * GraphQL fragment from a string resource id with no dependencies, listed by
 * ExternalProductReviewFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ExternalProductOptionDetailFragment  : GraphResFragment(R.string.fragment_external_product_option_detail)
