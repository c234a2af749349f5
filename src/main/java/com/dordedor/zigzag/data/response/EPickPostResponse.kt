/*
 * Wraps a single EPickPost value in a one-field holder.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.EPickPost

data class EPickPostResponse(
    val epickPost: EPickPost
)
