/*
 * Four kinds of review filter component, carried as each option's type.
 */
package com.dordedor.zigzag.domain.model

enum class ReviewComponentType {
    CHECK_OPTION_LIST,
    RADIO_OPTION_LIST,
    OPTION,
    RANGE_OPTION,
}
