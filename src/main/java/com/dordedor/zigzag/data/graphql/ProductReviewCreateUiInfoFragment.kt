/*
 * A singleton fragment defined solely by one string-resource text.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewCreateUiInfoFragment : GraphResFragment(R.string.fragment_product_review_create_ui_info)
