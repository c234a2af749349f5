/*
 * Holds a page button whose type arrives as a raw string and is mapped to the enum on each read.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.google.gson.annotations.SerializedName

data class UxWebBrowserPageButton(

    @SerializedName("type")
    private val typeRaw: String,
    val image: ImageFoundation?,
    val landingUrl: String?,
    val ubl: UxUbl?,

) {
    /**
     * valueOf needs an exact, case-sensitive enum name, and any other string falls back to UNKNOWN
     * instead of throwing.
     */
    val type: UxWebBrowserPageButtonType
        get() = kotlin.runCatching { UxWebBrowserPageButtonType.valueOf(typeRaw) }.getOrElse {
            UxWebBrowserPageButtonType.UNKNOWN
        }
}
