/*
 * Bookmark shop item fragment, listed by DDPBookmarkShopCarouselFragment; it overrides no
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPBookmarkShopItemFragment : GraphResFragment(R.string.fragment_ddp_bookmark_shop_item)
