package co.ab180.airbridge

/**
 * Placeholder user that keeps id, email and phone but ignores aliases and attributes.
 */
class AirbridgeUserNullImpl(
    override var id: String? = null,
    override var email: String? = null,
    override var phone: String? = null
) : AirbridgeUser {

    /**
     * Alias and attribute writes are dropped, so the getters always report empty maps while id,
     * email and phone still hold values.
     */
    override fun setAlias(key: String, value: String) = Unit

    /**
     * A new empty map is built on every call, so anything a caller puts into it is never seen
     * again.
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
