/*
 * Holds the single boolean result returned by a migration merge.
 */
package com.dordedor.zigzag.data.response

data class MigrationMergeResponse(val result: Boolean)
