/*
 * Carries a single Boolean, isExposedZigzagLensIcon, with no other fields.
 */
package com.dordedor.zigzag.data.response

data class LensIconResponse(
    val isExposedZigzagLensIcon: Boolean,
)
