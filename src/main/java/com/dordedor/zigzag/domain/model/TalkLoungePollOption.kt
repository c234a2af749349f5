/*
 * Poll option whose text defaults to empty, which lets addOption append a blank entry.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TalkLoungePollOption(
    val text: String = "",
) : Parcelable
