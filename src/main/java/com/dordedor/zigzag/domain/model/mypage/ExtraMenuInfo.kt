/*
 * Groups titled menu entries, each with a link, a new flag and an optional UxUbl.
 */
package com.dordedor.zigzag.domain.model.mypage

import com.dordedor.zigzag.log.model.UxUbl

data class ExtraMenuInfo(
    val sectionTitle: String,
    val items: List<Menu>,
) {
    data class Menu(
        val title: String,
        val url: String,
        val isNew: Boolean,
        val ubl: UxUbl?,
    )
}
