/*
 * Models the things a screen logs as a closed set of subtypes and turns each one into the logger
 * library's LogObject record of type, id, section, index and url. Every instance-side builder
 * forwards to buildEvent, which reads type and id from the private getObjectType and getObjectId
 * mappings. fromAttributes uses the same mappings, but it takes section, index and url from an
 * extras map and consumes those entries. Every companion entry point that takes a UxUblObject goes
 * through fromUxObject, which wraps the object as a UxObject. Each call builds a new record.
 */
package app.analytics

import com.dordedor.zigzag.log.model.UxUblObject
import com.dordedor.zigzag.service.Identifiable
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.LogExtraKey

sealed class LogObject {
    object Link : LogObject()

    data object Destroy : LogObject() {
        override fun toString(): String = "Destory"
    }

    data object Finish : LogObject() {
        override fun toString(): String = "Finish"
    }

    object Start : LogObject()

    /**
     * Logged with type "button" and the id read from buttonId.id.
     */
    data class Button(val buttonId: Identifiable) : LogObject()

    data class Category(val id: String) : LogObject()

    data class Filter(val id: String? = null) : LogObject()

    data class Section(val id: String? = null) : LogObject()

    data class Shop(val shopId: String) : LogObject()

    data class Product(val catalogProductId: String?) : LogObject()

    data class Review(val id: String) : LogObject()

    data class ReviewPhoto(val id: String) : LogObject()

    data class Banner(val id: String) : LogObject()

    data class Image(val id: String?) : LogObject()

    data class Media(val id: String?) : LogObject()

    data class RangeBar(val id: String) : LogObject()

    data class Sort(val id: String) : LogObject()

    data class Tooltip(val id: String? = null) : LogObject()

    /**
     * Both fields pass straight through; a null uxObjType is logged as an empty type, not as null.
     */
    data class UxObject(val uxObjType: String?, val id: String?) : LogObject()

    /**
     * An object the screen names itself (e.g. "select_photo"), logged as a custom object with that id.
     */
    data class Custom(val id: String) : LogObject()

    /**
     * A keyword row the screen shows (e.g. the search form's suggestions); it carries no id, the
     * section and index tell which one.
     */
    data object Keyword : LogObject()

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
     * Every alias from here to get() forwards unchanged to buildEvent. The aliases without a url
     * parameter always log a null url, and get() also logs a null index.
     */
    fun createEvent(section: ObjectSection? = null, index: Int? = null, url: String? = null) = buildEvent(section, index, url)

    fun toLogObject(componentType: ObjectSection? = null, index: Int? = null, link: String? = null) = buildEvent(componentType, index, link)

    fun buildLogObject(section: ObjectSection? = null, index: Int? = null, url: String? = null) = buildEvent(section, index, url)

    fun create(section: ObjectSection? = null, index: Int? = null) = buildEvent(section, index)

    fun createButtonEvent(componentType: ObjectSection? = null, positionIndex: Int? = null) = buildEvent(componentType, positionIndex)

    fun build(component: ObjectSection? = null, objectIdx: Int? = null, url: String? = null) = buildEvent(component, objectIdx, url)

    fun createEventWithSectionIndex(section: ObjectSection? = null, sectionIndex: Int? = null) = buildEvent(section, sectionIndex)

    fun toLogData(componentType: ObjectSection? = null, itemIdx: Int? = null) = buildEvent(componentType, itemIdx)

    fun toEvent(section: ObjectSection? = null, index: Int? = null, url: String? = null) = buildEvent(section, index, url)

    fun get(section: ObjectSection? = null) = buildEvent(section)

    /**
     * Takes section, index and url from the extras (keys matched in lower case)
     * and removes the matched entries from the map.
     */
    fun fromAttributes(extras: HashMap<LogExtraKey, out Any?>?): com.pelribex.logger.ks_log.LogObject {
        // mapKeys builds a separate lowercased copy, so the removals below don't disturb the
        // lookups. If two keys lowercase to the same string, only one of their values survives in
        // the copy.
        val lowerExtra = extras?.mapKeys { it.key.toString().lowercase() }
        // Removal happens only when the copy holds a non-null value. Both the ExtraKey form and
        // the lowercase StringValue form are removed, so the entry can't be logged a second time
        // as an extra.
        val section = lowerExtra?.get(ExtraKey.OBJECT_SECTION.toString().lowercase())?.let {
            extras?.remove(ExtraKey.OBJECT_SECTION)
            extras?.remove(StringValue(ExtraKey.OBJECT_SECTION.toString().lowercase()))
            it.toString()
        }
        // The index is consumed only if it parses. A value of "7" gives 7 and is removed; "seven"
        // gives a null index and stays in the map.
        val idx = lowerExtra?.get(ExtraKey.OBJECT_IDX.toString().lowercase())?.let {
            it.toString().toIntOrNull()?.also {
                extras?.remove(ExtraKey.OBJECT_IDX)
                extras?.remove(StringValue(ExtraKey.OBJECT_IDX.toString().lowercase()))
            }
        }
        // The url is consumed the same way as the section: any non-null value is kept as its
        // toString().
        val url = lowerExtra?.get(ExtraKey.OBJECT_URL.toString().lowercase())?.let {
            extras?.remove(ExtraKey.OBJECT_URL)
            extras?.remove(StringValue(ExtraKey.OBJECT_URL.toString().lowercase()))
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

    /**
     * Gives the same strings as getObjectType for the listed types. Types without a branch here,
     * such as ReviewPhoto, Custom or Keyword, give null. UxObject never gives null: it yields its
     * uxObjType or an empty string.
     */
    fun getSectionName(): String? = when (this) {
        is LogObject.Banner -> "banner"
        is LogObject.Button -> "button"
        is LogObject.Category -> "category"
        is LogObject.Filter -> "filter"
        is LogObject.Image -> "image"
        // Link is an object, so it is matched by equality rather than with is.
        Link -> "link"
        is LogObject.Media -> "media"
        is LogObject.Product -> "catalog"
        is LogObject.Review -> "review"
        is LogObject.Section -> "section"
        is LogObject.Shop -> "shop"
        is LogObject.Sort -> "sort"
        is LogObject.Tooltip -> "tooltip"
        is LogObject.UxObject -> getObjectType()
        else -> null
    }

    /**
     * Supplies the type field of every record. Types with no branch, such as Start, fall to the
     * else branch and get an empty string.
     */
    private fun getObjectType(): String = when (this) {
        is LogObject.Banner -> "banner"
        is LogObject.Button -> "button"
        is LogObject.Category -> "category"
        is LogObject.Filter -> "filter"
        is LogObject.Image -> "image"
        Link -> "link"
        is LogObject.Media -> "media"
        is LogObject.Product -> "catalog"
        is LogObject.Review -> "review"
        is LogObject.ReviewPhoto -> "review_photo"
        is LogObject.Section -> "section"
        is LogObject.Shop -> "shop"
        is LogObject.Sort -> "sort"
        is LogObject.Tooltip -> "tooltip"
        is LogObject.UxObject -> uxObjType ?: ""
        is LogObject.Finish -> "finish"
        is LogObject.Destroy -> "destroy"
        is LogObject.Custom -> "custom"
        is LogObject.Keyword -> "keyword"
        else -> ""
    }

    /**
     * Supplies the id field. Link, Start, Finish, Destroy and Keyword have no branch and log a
     * null id.
     */
    private fun getObjectId(): String? = when (this) {
        is LogObject.Banner -> id
        is LogObject.Button -> buttonId.id
        is LogObject.Category -> id
        is LogObject.Filter -> id
        is LogObject.Image -> id
        is LogObject.Media -> id
        is LogObject.Product -> catalogProductId
        is LogObject.RangeBar -> id
        is LogObject.Review -> id
        is LogObject.ReviewPhoto -> id
        is LogObject.Section -> id
        is LogObject.Shop -> shopId
        is LogObject.Sort -> id
        is LogObject.Tooltip -> id
        is LogObject.UxObject -> id
        is LogObject.Custom -> id
        else -> null
    }

    companion object {
        /**
         * Equals the type string that getObjectType gives Product.
         */
        const val CATALOG_NAME = "catalog"

        /**
         * Button2 and ObjectId both build a Button, so both log type "button".
         */
        fun Button2(action: Identifiable) = Button(action)

        /** An object logged by its id alone, as a button is. */
        fun ObjectId(id: Identifiable) = Button(id)

        fun Product2(catalogProductId: String?) = Product(catalogProductId)

        fun Shop2(shopId: String) = Shop(shopId)

        fun Category2(label: String) = Category(label)

        fun Banner2(value: String) = Banner(value)

        fun Image2(value: String?) = Image(value)

        fun Filter2(id: String? = null) = Filter(id)

        /**
         * Returns the same Link singleton on every read.
         */
        val Link2 get() = Link

        /**
         * Overload resolution picks this version for a UxUblObject and the next one for a
         * LogObject.
         */
        fun createEvent(uxObject: UxUblObject, componentIndex: Int? = null) = uxObject.fromUxObject(componentIndex)

        /**
         * Unlike the instance aliases, this version always passes a null section.
         */
        fun createEvent(types: LogObject, position: Int? = null, url: String? = null) = types.buildEvent(null, position, url)

        fun toLogObject(ublObject: UxUblObject, index: Int? = null) = ublObject.fromUxObject(index)

        /**
         * As a companion member, this extension has the same JVM parameters as
         * toLogObject(UxUblObject, Int?) above. The distinct JvmName keeps the two signatures from
         * clashing.
         */
        @JvmName("toLogObjectOn")
        fun UxUblObject.toLogObject(index: Int? = null) = this.fromUxObject(index)

        /**
         * Renamed so it doesn't clash on the JVM with the extension fromUxObject, which takes the
         * same parameters.
         */
        @JvmName("fromUxObjectOf")
        fun fromUxObject(ubl: UxUblObject, index: Int? = null) = ubl.fromUxObject(index)

        fun fromUbl(ubl: UxUblObject, index: Int? = null) = ubl.fromUxObject(index)

        fun fromUblObject(ubl: UxUblObject, index: Int? = null) = ubl.fromUxObject(index)

        fun create(ubl: UxUblObject, index: Int? = null) = ubl.fromUxObject(index)

        fun create(logObject: LogObject, component: ObjectSection? = null, index: Int? = null) = logObject.buildEvent(component, index)

        fun createLogObject(ubl: UxUblObject, index: Int? = null) = ubl.fromUxObject(index)

        fun createEventWithSectionIndex(ubl: UxUblObject, index: Int? = null) = ubl.fromUxObject(index)

        fun createEventFromUbl(ubl: UxUblObject, index: Int? = null) = ubl.fromUxObject(index)

        fun createButtonEvent(logObject: LogObject) = logObject.buildEvent()

        fun createEventWithSection(logObject: LogObject, component: ObjectSection? = null, index: Int? = null) = logObject.buildEvent(component, index)

        fun buildEvent(objectKey: LogObject, objectSection: ObjectSection? = null, objectIdx: Int? = null) = objectKey.buildEvent(objectSection, objectIdx)

        /**
         * An explicit index overrides the object's own idx. For example, an object with idx 2
         * gives index 5 when called with 5, and index 2 when called with null. The object's
         * section, when non-null, is wrapped before it is passed on.
         */
        fun UxUblObject.fromUxObject(index: Int? = null): com.pelribex.logger.ks_log.LogObject {
            val objectSection = section
            // The fully qualified name is needed because an unqualified Section inside LogObject
            // would resolve to the nested LogObject.Section data class, not to the ObjectSection
            // that buildEvent takes.
            return UxObject(type, id).buildEvent(
                objectSection?.let { app.analytics.Section(it) },
                index ?: idx,
                url
            )
        }
    }
}
