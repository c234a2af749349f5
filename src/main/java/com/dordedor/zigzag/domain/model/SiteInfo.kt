/*
 * Pairs a site id with a map of string keys to site names.
 */
package com.dordedor.zigzag.domain.model

data class SiteInfo(val siteId: String, val siteNameMap: Map<String, String>)
