/*
 * Carries one flag telling whether the lens icon is exposed.
 */
package com.dordedor.zigzag.data.response.model

data class LensIconResponse(
    val isExposedZigzagLensIcon: Boolean,
)
