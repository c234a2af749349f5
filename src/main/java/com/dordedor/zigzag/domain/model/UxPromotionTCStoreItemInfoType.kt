/*
 * Kinds of store info block that a store promotion item can hold.
 */
package com.dordedor.zigzag.domain.model

enum class UxPromotionTCStoreItemInfoType {
    IMAGE,
    TITLE_LINE_1,
    TITLE_LINE_2
}
