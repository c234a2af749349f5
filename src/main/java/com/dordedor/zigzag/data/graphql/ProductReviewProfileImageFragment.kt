/*
 * Singleton fragment built only from a string resource; overrides nothing here.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object ProductReviewProfileImageFragment : GraphResFragment(R.string.fragment_product_review_profile_image)
