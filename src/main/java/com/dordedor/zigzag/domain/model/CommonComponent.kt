/*
 * A parcelable component whose id may be null.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable

interface CommonComponent : Parcelable {
    val id: String?
}
