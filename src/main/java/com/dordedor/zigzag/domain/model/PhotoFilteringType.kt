/*
 * Kinds of photo filtering; only screenshot filtering is defined.
 */
package com.dordedor.zigzag.domain.model

enum class PhotoFilteringType {
    SCREEN_SHOT
}
