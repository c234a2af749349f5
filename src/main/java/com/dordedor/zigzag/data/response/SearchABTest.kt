/*
 * Pairs a search A/B test key with a group name, both non-null strings.
 */
package com.dordedor.zigzag.data.response

data class SearchABTest(val key: String, val group: String)
