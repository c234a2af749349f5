/*
 * Holds a page id for a query whose text comes from a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class IsExposedLensIcon(
    val pageId: String
) : GraphResGraphQueries(R.string.query_lens_icon)
