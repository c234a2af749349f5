/*
 * GraphQL fragment from a string resource id with no dependencies, listed by
 * DDPStoryShopInfoCarouselFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPStoryShopInfoFragment  : GraphResFragment(R.string.fragment_ddp_story_shop_info)
