/*
 * Line component response carrying only the overridden item type and a nullable position.
 */
package com.dordedor.zigzag.data.response

data class UxLineResponse(
    override val type: UxItemType,
    override val position: Int?,
) : UxComponentResponse
