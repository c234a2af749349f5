/*
 * Parcelable store kind; toString gives the lowercased name plus a fixed suffix.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class StoreType : Parcelable {
    SINGLE,
    MULTI
    ;

    /**
     * For example, MULTI becomes multi_store.
     */
    override fun toString(): String {
        return this.name.lowercase() + SUFFIX_STORE_QUERY_PARAMETER
    }

    companion object {

        private const val SUFFIX_STORE_QUERY_PARAMETER = "_store"

    }
}
