/*
 * A Parcelable map from string keys to any values, backed by a HashMap and printed as its plain
 * contents.
 */
package com.dordedor.zigzag.log.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class CrJson :
    MutableMap<String, Any?> by HashMap(),
    Parcelable {
    override fun toString(): String = this.toMap().toString()
}
