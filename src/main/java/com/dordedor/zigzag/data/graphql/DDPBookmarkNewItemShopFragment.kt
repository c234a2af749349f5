/*
 * Singleton fragment for a bookmarked new-item shop; it overrides no dependencies.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPBookmarkNewItemShopFragment : GraphResFragment(R.string.fragment_ddp_bookmark_new_item_shop)
