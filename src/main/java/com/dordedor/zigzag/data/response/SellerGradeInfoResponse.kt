/*
 * Wraps a GradeInfoResponse in a single non-null result field.
 */
package com.dordedor.zigzag.data.response

data class SellerGradeInfoResponse(
    val result: GradeInfoResponse
)
