/*
 * Holds custom-filter state: two flags, an optional CustomFilterTitleInfo title, and a non-null
 * but possibly empty list of ReviewComponent entries.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.CustomFilterTitleInfo

data class UserCustomFilterInfo(val myCustomFilterExists: Boolean,
                                val myCustomFilterChecked: Boolean,
                                val myCustomFilterTitle: CustomFilterTitleInfo?,
                                val componentList: List<ReviewComponent>)
