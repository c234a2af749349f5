/*
 * Three bare variant constants, A, B and C, carrying no data.
 */
package com.dordedor.zigzag.domain.model

enum class SavedVariantNew {
    A, B, C
}
