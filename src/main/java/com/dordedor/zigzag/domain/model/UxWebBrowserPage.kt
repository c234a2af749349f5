/*
 * Holds one web browser page: its identifier, item list and optional logo image.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class UxWebBrowserPage(

    val srpPageId: String,
    val pageItemList: List<UxWebBrowserPageItem>,
    val pageLogoImage: ImageFoundation?,

)
