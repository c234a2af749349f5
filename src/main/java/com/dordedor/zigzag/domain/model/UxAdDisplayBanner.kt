/*
 * An ad display banner with a landing url and an optional log string.
 */
package com.dordedor.zigzag.domain.model

interface UxAdDisplayBanner {
    val id: String
    val landingUrl: String
    val log: String?
}

