/*
 * Enumerates two saved-folder kinds, parcelable to pass between Android components.
 */
package com.dordedor.zigzag.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SavedFolderType : Parcelable {
    DEFAULT, DROPPED_PRICE;
}
