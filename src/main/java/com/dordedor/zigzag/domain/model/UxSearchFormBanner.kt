/*
 * Carries one search-form banner: a required id and title, plus an optional image, landing URL and
 * ubl. As a UxItem it can sit in lists of other items.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

data class UxSearchFormBanner(
    val bannerId: String,
    val title: TextElement,
    val image: ImageFoundation?,
    val landingUrl: String?,
    val ubl: UxUbl?
) : UxItem
