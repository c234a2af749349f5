/*
 * Declares the template list query for a single page, identified by pageId.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

data class GetDDPTemplateListQuery(val pageId: String) : GraphResGraphQueries(
    R.string.query_ddp_template_list
)
