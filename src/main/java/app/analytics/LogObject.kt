package app.analytics

import com.dordedor.zigzag.log.model.UxUblObject
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey

sealed class ZLogObject {
    object Link : ZLogObject()

    data object Destroy : ZLogObject() {
        override fun toString(): String = "Destory"
    }

    data object Finish : ZLogObject() {
        override fun toString(): String = "Finish"
    }

    object Start : ZLogObject()

    data class Button(val buttonId: Identifiable) : ZLogObject()

    data class Category(val id: String) : ZLogObject()

    data class Filter(val id: String? = null) : ZLogObject()

    data class Section(val id: String? = null) : ZLogObject()

    data class Shop(val shopId: String) : ZLogObject()

    data class Product(val catalogProductId: String?) : ZLogObject()

    data class Review(val id: String) : ZLogObject()

    data class ReviewPhoto(val id: String) : ZLogObject()

    data class Banner(val id: String) : ZLogObject()

    data class Image(val id: String?) : ZLogObject()

    data class Media(val id: String?) : ZLogObject()

    data class RangeBar(val id: String) : ZLogObject()

    data class Sort(val id: String) : ZLogObject()

    data class Tooltip(val id: String? = null) : ZLogObject()

    data class UxObject(val uxObjType: String?, val id: String?) : ZLogObject()

    @JvmOverloads
    fun buildEvent(
        section: ObjectSection? = null,
        index: Int? = null,
        url: String? = null
    ) = com.pelribex.logger.ks_log.LogObject(
        getObjectType(),
        getObjectId(),
        section?.toString(),
        index,
        url
    )

    /**
     * Takes section, index and url from the extras (keys matched in lower case)
     * and removes the matched entries from the map.
     */
    fun fromAttributes(extras: HashMap<LogExtraKey, Any?>?): com.pelribex.logger.ks_log.LogObject {
        /**
         * Keys are matched case-insensitively through this lower-cased copy. It is built before
         * any removal, so the lookups below are unaffected when entries are removed. If two keys
         * lower-case to the same text, only one of their values is kept.
         */
        val lowerExtra = extras?.mapKeys { it.key.toString().lowercase() }
        val section = lowerExtra?.get(ExtraKey.OBJECT_SECTION.toString().lowercase())?.let {
            // Entries are removed only when a non-null value was found. Only the enum key and the
            // lower-cased custom key are removed; a key in any other casing stays in the map.
            extras?.remove(ExtraKey.OBJECT_SECTION)
            extras?.remove(CustomExtraKey(ExtraKey.OBJECT_SECTION.toString().lowercase()))
            it.toString()
        }
        val idx = lowerExtra?.get(ExtraKey.OBJECT_IDX.toString().lowercase())?.let {
            // A value that doesn't parse as an Int stays in the map and gives a null index.
            it.toString().toIntOrNull()?.also {
                extras?.remove(ExtraKey.OBJECT_IDX)
                extras?.remove(CustomExtraKey(ExtraKey.OBJECT_IDX.toString().lowercase()))
            }
        }
        val url = lowerExtra?.get(ExtraKey.OBJECT_URL.toString().lowercase())?.let {
            extras?.remove(ExtraKey.OBJECT_URL)
            extras?.remove(CustomExtraKey(ExtraKey.OBJECT_URL.toString().lowercase()))
            it.toString()
        }
        return com.pelribex.logger.ks_log.LogObject(
            getObjectType(),
            getObjectId(),
            section,
            idx,
            url
        )
    }

    fun getSectionName(): String? = when (this) {
        is ZLogObject.Banner -> "banner"
        is ZLogObject.Button -> "button"
        is ZLogObject.Category -> "category"
        is ZLogObject.Filter -> "filter"
        is ZLogObject.Image -> "image"
        // Link and Start are plain objects matched by equality. Start falls to the else branch.
        Link -> "link"
        is ZLogObject.Media -> "media"
        is ZLogObject.Product -> "catalog"
        is ZLogObject.Review -> "review"
        is ZLogObject.Section -> "section"
        is ZLogObject.Shop -> "shop"
        is ZLogObject.Sort -> "sort"
        is ZLogObject.Tooltip -> "tooltip"
        is ZLogObject.UxObject -> getObjectType()
        else -> null
    }

    /**
     * Object types with no mapping, such as Start, yield "" rather than null.
     */
    private fun getObjectType(): String = when (this) {
        is ZLogObject.Banner -> "banner"
        is ZLogObject.Button -> "button"
        is ZLogObject.Category -> "category"
        is ZLogObject.Filter -> "filter"
        is ZLogObject.Image -> "image"
        Link -> "link"
        is ZLogObject.Media -> "media"
        is ZLogObject.Product -> "catalog"
        is ZLogObject.Review -> "review"
        is ZLogObject.ReviewPhoto -> "review_photo"
        is ZLogObject.Section -> "section"
        is ZLogObject.Shop -> "shop"
        is ZLogObject.Sort -> "sort"
        is ZLogObject.Tooltip -> "tooltip"
        is ZLogObject.UxObject -> uxObjType ?: ""
        is ZLogObject.Finish -> "finish"
        is ZLogObject.Destroy -> "destroy"
        else -> ""
    }

    /**
     * Types without an id field, such as Link, Start, Finish and Destroy, give a null id.
     */
    private fun getObjectId(): String? = when (this) {
        is ZLogObject.Banner -> id
        is ZLogObject.Button -> buttonId.id
        is ZLogObject.Category -> id
        is ZLogObject.Filter -> id
        is ZLogObject.Image -> id
        is ZLogObject.Media -> id
        is ZLogObject.Product -> catalogProductId
        is ZLogObject.RangeBar -> id
        is ZLogObject.Review -> id
        is ZLogObject.Section -> id
        is ZLogObject.Shop -> shopId
        is ZLogObject.Sort -> id
        is ZLogObject.Tooltip -> id
        is ZLogObject.UxObject -> id
        else -> null
    }

    companion object {
        const val CATALOG_NAME = "catalog"

        /**
         * An explicit index wins over the object's own idx. For example, index 3 with idx 7 logs
         * 3.
         */
        fun UxUblObject.fromUxObject(index: Int? = null): com.pelribex.logger.ks_log.LogObject {
            val objectSection = section
            return UxObject(type, id).buildEvent(
                objectSection?.let { ObjectSectionName(it) },
                index ?: idx,
                url
            )
        }
    }
}
