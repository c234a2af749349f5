/*
 * Data class carrying a single site ID string, with value-based equality.
 */
package com.dordedor.zigzag.domain.model

data class SessionMetadata(val siteId: String)
