/*
 * Two-value enum that picks the promotion design type, either store or event.
 */
package com.dordedor.zigzag.domain.model

enum class UxPromotionTCDesignType {
    STORE, EVENT
}
