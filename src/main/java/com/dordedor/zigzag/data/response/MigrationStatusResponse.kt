/*
 * Carries a migration status as a boolean result plus an integer status.
 */
package com.dordedor.zigzag.data.response

data class MigrationStatusResponse(val result: Boolean, val status: Int)
