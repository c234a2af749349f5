/*
 * Request object for the clp top component list string resource, with a required page id and two
 * optional filters.
 */
package com.dordedor.zigzag.data.graphql.search

import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries

/**
 * ddpComponentId and displayCategoryIdList may be null, but pageId may not.
 */
data class GetClpTopComponentListQuery(
    val pageId: String,
    val ddpComponentId: String?,
    val displayCategoryIdList: List<String>?
) :
    GraphResGraphQueries(R.string.query_clp_top_component_list)
