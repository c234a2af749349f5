/*
 * Home quick menu item fragment bound to its string resource, overriding nothing.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPHomeQuickMenuItemFragment : GraphResFragment(R.string.fragment_ddp_home_quick_menu_item)
