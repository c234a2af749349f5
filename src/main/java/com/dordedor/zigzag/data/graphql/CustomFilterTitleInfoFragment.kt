/*
 * Singleton fragment whose text comes from the custom filter title info resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object CustomFilterTitleInfoFragment : GraphResFragment(R.string.fragment_custom_filter_title_info)
