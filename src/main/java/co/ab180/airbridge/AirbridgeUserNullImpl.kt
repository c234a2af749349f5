/*
 * Implements AirbridgeUser by keeping id, email and phone as nullable fields that are read and
 * replaced as given. Every alias and attribute call does nothing, and each of their getters
 * returns a new empty map, so set aliases or attributes never come back.
 */
package co.ab180.airbridge

/**
 * Placeholder user that keeps id, email and phone but ignores aliases and attributes.
 */
class AirbridgeUserNullImpl(
    private var id: String? = null,
    private var email: String? = null,
    private var phone: String? = null
) : AirbridgeUser {

    override fun getId(): String? = id

    /**
     * Null is accepted and simply clears the stored id; the same holds for email and phone.
     */
    override fun setId(id: String?) { this.id = id }

    override fun getEmail(): String? = email

    override fun setEmail(email: String?) { this.email = email }

    override fun getPhone(): String? = phone

    override fun setPhone(phone: String?) { this.phone = phone }

    override fun setAlias(key: String, value: String) = Unit

    /**
     * Returns a new empty mutable map on each call, because setAlias never stores anything.
     */
    override fun getAlias(): Map<String, String> = mutableMapOf()

    override fun removeAlias(key: String) = Unit

    override fun clearAlias() = Unit

    override fun setAttribute(key: String, value: String) = Unit

    override fun setAttribute(key: String, value: Int) = Unit

    override fun setAttribute(key: String, value: Long) = Unit

    override fun setAttribute(key: String, value: Float) = Unit

    override fun setAttribute(key: String, value: Boolean) = Unit

    override fun getAttributes(): Map<String, Any> = mutableMapOf()

    override fun removeAttribute(key: String) = Unit

    override fun clearAttributes() = Unit
}
