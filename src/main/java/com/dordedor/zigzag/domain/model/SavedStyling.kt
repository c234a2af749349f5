/*
 * Immutable data types in which a saved styling nests its store type and image URL.
 */
package com.dordedor.zigzag.domain.model

data class SavedStyling(
    val styling: Styling,
    val limitCount: Int,
    val isExceeded: Boolean
){
    data class Styling(
        val id: String,
        val storeType: StoreType,
        val stylingImage: StylingImage
    ){
        data class StylingImage(val imageUrl : String)
    }
}
