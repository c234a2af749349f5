/*
 * Wraps a String as a parcelable single-value foundation that also works as a CharSequence,
 * delegating length and indexing to value.
 */
package com.dordedor.zigzag.paris.foundation

import android.os.Parcelable
import com.dordedor.zigzag.domain.paris.Foundation
import kotlinx.parcelize.Parcelize

@Parcelize
data class StringFoundation(override val value: String = "") : Foundation.SingleValue<String>, Parcelable, CharSequence by value {

    /**
     * Returns just the text, so string templates show the raw value rather than the data-class
     * form.
     */
    override fun toString(): String = value

    companion object {
        fun empty(): StringFoundation = StringFoundation("")
    }
}
