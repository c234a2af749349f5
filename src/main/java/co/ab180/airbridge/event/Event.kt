package co.ab180.airbridge.event

/**
 * class that stores information required to track app event
 */
open class Event {

    /**
     * event category tracked by Airbridge
     */
    val category: String

    /**
     * action associated with `category` to further describe `category`
     */
    var action: String? = null

    /**
     * label associated with `action` to further describe `action`
     */
    var label: String? = null

    /**
     * value associated with `category` corresponding to the active currency at the time of tracking
     */
    var value: Number? = null

    /**
     * attributes containing event-related information not predefined by Airbridge
     */
    private var _customAttributes: Map<String, Any>? = null
    var customAttributes: Map<String, Any>?
        get() = _customAttributes
        set(newAttributeMap) {
            // Copied into a new HashMap, so later changes to the caller's map do not reach this
            // event. Null clears the attributes.
            _customAttributes = newAttributeMap?.let { HashMap(it) }
        }

    private var _semanticAttributes: Map<String, Any>? = null
    var semanticAttributes: Map<String, Any>?
        get() = _semanticAttributes
        set(attributeMap) {
            // Same copy-on-set rule as customAttributes.
            _semanticAttributes = attributeMap?.let { HashMap(it) }
        }

    /**
     * Generates Java overloads that leave off trailing arguments, which then default to null.
     */
    @JvmOverloads
    constructor(
        category: String,
        action: String? = null,
        label: String? = null,
        value: Number? = null,
        customAttributes: Map<String, Any>? = null,
        semanticAttributes: Map<String, Any>? = null
    ) {
        this.category = category
        this.action = action
        this.label = label
        this.value = value
        // Passing through the setter copies the map again, so the event never shares the caller's
        // instance.
        this.customAttributes = customAttributes?.toMutableMap()
        this.semanticAttributes = semanticAttributes?.toMutableMap()
    }

    /**
     * Only the category's string is stored; from() maps it back to the constant.
     */
    @JvmOverloads
    constructor(
        category: StandardEventCategory,
        action: String? = null,
        label: String? = null,
        value: Number? = null,
        customAttributes: Map<String, Any>? = null,
        semanticAttributes: Map<String, Any>? = null
    ) :
            this(
                category.category,
                action,
                label,
                value,
                customAttributes,
                semanticAttributes
            )
}
