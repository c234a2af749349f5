/*
 * Models a tab whose tags are read from the JSON key "tags" and whose display type is decoded by
 * AdListDisplayTypeDeserializer.
 */
package co.vellezo.offerwall.data

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class Tab(
    var id: Int,
    var name: String,
    var slug: String,
    @SerializedName("tags") var tagList: List<Tag>,
    @JsonAdapter(AdListDisplayTypeDeserializer::class) var adListDisplayTypeId: AdListDisplayType,
    var viewItems: TabViewItems?
) {
    /**
     * Declared in the body rather than the constructor, so it starts as false.
     */
    var selected: Boolean = false
    var viewUrl: String? = null
}
