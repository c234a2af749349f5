/*
 * Holds one band banner's data: the title text is required, while the icon, shop name, landing URL
 * and ubl may be null.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class DDPBandBanner(
    val iconImage: UxCommonImage?,
    val title: UxCommonText,
    val shopName: UxCommonText?,
    val landingUrl: String?,
    val ubl: UxUbl?
)
