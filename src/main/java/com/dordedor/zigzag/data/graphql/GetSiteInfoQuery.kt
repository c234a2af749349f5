/*
 * A singleton request with no properties; its query text comes from a string resource.
 */
package com.dordedor.zigzag.data.graphql

import com.dordedor.zigzag.R

object GetSiteInfoQuery : GraphResGraphQueries(R.string.query_site_info)
