/*
 * GraphQL fragment from a string resource id with no dependencies, listed by
 * DDPStylingCardItemFragment.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object DDPStylingStyleTagFragment  : GraphResFragment(R.string.fragment_ddp_styling_style_tag)
