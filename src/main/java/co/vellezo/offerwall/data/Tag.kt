/*
 * Models a tag whose equality and hash code depend only on id. Two tags with id 3 but different
 * names count as equal in sets, maps and list lookups.
 */
package co.vellezo.offerwall.data

import com.google.gson.annotations.JsonAdapter

class Tag(
    var name: String,
    var slug: String,
    var id: Int,
    @JsonAdapter(AdListDisplayTypeDeserializer::class) var adListDisplayTypeId: AdListDisplayType,
    var viewItems: TabViewItems?
) {
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Tag) {
            return false
        }

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
