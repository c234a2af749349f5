/*
 * Holds a search-form quick menu as a UxItem: an optional content header above a list of menu
 * items, each with an id, image, title, ad flag, optional landing URL and optional UxUbl.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.annotations.SerializedName

data class UxSearchFormQuickMenu(
    val searchContentHeader: UxSearchFormContentHeader?,
    val menuItemList: List<SearchFormQuickMenuItem>
) : UxItem {

    /**
     * Gson maps the JSON keys small_image_url and small_title onto imageUrl and title; isAd,
     * landingUrl and ubl can be left out of Kotlin calls.
     */
    data class SearchFormQuickMenuItem(
        val id: String,
        @SerializedName("small_image_url")
        val imageUrl: UxCommonImage,
        @SerializedName("small_title")
        val title: UxCommonText,
        val isAd: Boolean = false,
        val landingUrl: String? = null,
        val ubl: UxUbl? = null
    )

}
