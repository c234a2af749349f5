/*
 * Fixed set of five promotion kinds; a new kind needs a new constant here.
 */
package com.dordedor.zigzag.data.response

enum class PromotionType {
    BOGO, FIRST_ORDER, RAFFLE, BOGO_DISCOUNT, EXPERIENCE_GROUP
}
