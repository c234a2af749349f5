/*
 * GraphQL fragment from a string resource id with no dependencies of its own;
 * DDPRecommendedShopCardFragment lists it.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPRecommendProductFragment  : GraphResFragment(R.string.fragment_ddp_recommended_product)
