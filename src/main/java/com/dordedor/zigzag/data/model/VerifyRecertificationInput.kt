/*
 * Immutable input value that carries only a single accessPage string.
 */
package com.dordedor.zigzag.data.model

data class VerifyRecertificationInput(
    val accessPage: String
)
