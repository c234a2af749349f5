/*
 * Wraps one EPickPost, declared non-null, under the epickPost field.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.EPickPost

data class EPickPostResponse(
    val epickPost: EPickPost
)
