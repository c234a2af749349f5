/*
 * Names the text styles the domain model can refer to, and the declaration order fixes each
 * constant's ordinal.
 */
package com.dordedor.zigzag.domain.model

enum class UxTextStyle {
    TITLE_1,
    TITLE_1_NUM,
    TITLE_1_NUM_CENTER,
    TITLE_2,
    TITLE_4,
    TITLE_4_CENTER,
    BODY_1,
    BODY_2,
    BODY_3,
    SUB_TITLE_1,
    SUB_TITLE_1_2,
    SUB_TITLE_2,
    SUB_TITLE_3,
    CAPTION,
    CAPTION_NUM,
    HEADER_18,
    HEADER_16,
}
