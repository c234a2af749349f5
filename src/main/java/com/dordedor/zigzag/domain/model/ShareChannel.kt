/*
 * Lists the two share targets, whose string form is lowercase.
 */
package com.dordedor.zigzag.domain.model

enum class ShareChannel {
    LINK,
    KAKAOTALK
    ;

    /**
     * Lowercases the constant name, so KAKAOTALK becomes "kakaotalk".
     */
    override fun toString(): String = name.lowercase()
}
