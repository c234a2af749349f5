/*
 * Singleton fragment backed by the promotion item string resource, with an empty body.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object PromotionItemFragment : GraphResFragment(R.string.fragment_promotion_item){}
