/*
 * A singleton fragment read from a string resource, with no overridden dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object MyProductReviewFragment : GraphResFragment(R.string.fragment_my_product_review)
