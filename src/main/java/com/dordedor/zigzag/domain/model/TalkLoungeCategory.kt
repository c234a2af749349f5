/*
 * Immutable category data with an id, name, description and styled body placeholder; @Parcelize
 * generates its Parcelable code.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import com.dordedor.zigzag.paris.element.TextElement
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkLoungeCategory(
    val id: String,
    val name: String,
    val bodyPlaceholder: TextElement,
    val description: String,
): Parcelable
